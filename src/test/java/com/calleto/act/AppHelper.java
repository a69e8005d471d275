/*
 * Shared steps for every screen test: freshStart resets the static Resources state, start and
 * follow open activities under Robolectric, and waitFor runs the main looper while replies arrive
 * on other threads. The view helpers walk the view tree depth first, and rows, tap, header and
 * shows all read screens through text. refreshesOnOneThreadOnlyWhileResumed reads a screen's
 * Thread field by reflection to follow it across pause and resume.
 */
package com.calleto.act;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calleto.data.Resources;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared steps of the tests: app state as a fresh start leaves it, starting screens, waiting
 * for the stand-in's replies, and reading what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHelper {

	/**
	 * Resources holds settings, the live filter, the Today mode and the temporary elements in
	 * static fields, so they are set back before every test; otherwise a filter or mode left by
	 * one test would change what the next one shows.
	 */
	@Before
	public void freshStart() {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		Resources.setSettingData();
		Resources.openPreference(app);
		Resources.openLanguage(app);
		Resources.openRefreshRate(app);
		Resources.setLeagueLang(Resources.isEN);
		Resources.mLiveFilter.clear();
		Resources.mLeagueName.clear();
		Resources.isFilter = false;
		Resources.isToday = true;
		Resources.resultComplete = false;
		Resources.setTempLiveElement(null);
		Resources.setTempScheduleTotalElement(null);
		Resources.setTempResultTotalElement(null);
		Resources.setTempTableTotalElement(null);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the activity asked for last, as Android would. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// The next started intent is taken off the shadow's list; null, or an intent naming
		// another class, fails with what was started.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null || !next.getComponent().getClassName().equals(screen.getName()))
			fail("expected " + screen.getSimpleName() + ", started " + next);
		return start(screen, next);
	}

	static void waitFor(BooleanSupplier done) {
		// Up to 300 rounds of 50 ms, about 15 s. Each round first runs the main looper's pending
		// work, so that UI work posted from other threads happens before the check.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out");
	}

	/** The screen's list. */
	static ListView list(Activity screen) {
		return all(screen.getWindow().getDecorView(), ListView.class).get(0);
	}

	/** The rows of the screen's list, once the stand-in's reply has filled it. */
	static List<String> rows(Activity screen) {
		ListView list = list(screen);
		waitFor(() -> list.getCount() > 0);
		return rows(list);
	}

	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			rows.add(text((View) list.getAdapter().getItem(i)));
		return rows;
	}

	/** Taps the list row whose text starts with the given text. */
	static void tap(Activity screen, String row) {
		ListView list = list(screen);
		for (int i = 0; i < list.getCount(); i++) {
			View v = (View) list.getAdapter().getItem(i);
			if (text(v).startsWith(row)) {
				list.performItemClick(v, i, i);
				return;
			}
		}
		fail("no row " + row + " in " + rows(list));
	}

	/**
	 * Preorder walk, with a view before its children, so results follow layout order; callers
	 * using get(0) take the first match and throw when there is none.
	 */
	static <T extends View> List<T> all(View v, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(v))
			found.add(type.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				found.addAll(all(((ViewGroup) v).getChildAt(i), type));
		return found;
	}

	/** The texts a view shows, in order, two spaces apart. */
	static String text(View v) {
		List<String> texts = new ArrayList<>();
		// Empty texts are skipped, so a row of 67', Arsenal, 1-0, Liverpool and a blank label
		// reads "67'  Arsenal  1-0  Liverpool".
		for (TextView t : all(v, TextView.class))
			if (!t.getText().toString().isEmpty())
				texts.add(t.getText().toString());
		return String.join("  ", texts);
	}

	static String header(Activity screen) {
		return text(all(screen.getWindow().getDecorView(), com.calleto.ui.HeaderLabelLayout.class).get(0));
	}

	/** Pausing the screen ends its refresh thread; after a pause and a resume only the newest runs. */
	static void refreshesOnOneThreadOnlyWhileResumed(Class<? extends Activity> screen, Intent intent) throws Exception {
		// Trace: setup starts the first thread and pause must end it; resume starts a second one;
		// an immediate pause and resume must end that one too, while the thread the screen holds
		// afterwards is alive.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
		Thread first = refreshThread(controller.get());
		controller.pause();
		waitFor(() -> !first.isAlive());
		Thread second = refreshThread(controller.resume().get());
		controller.pause().resume();
		waitFor(() -> !second.isAlive());
		assertTrue(refreshThread(controller.get()).isAlive());
	}

	static Thread refreshThread(Activity screen) throws Exception {
		// Takes the first field of type Thread declared on the screen's own class; superclass
		// fields are not searched.
		for (Field f : screen.getClass().getDeclaredFields())
			if (f.getType() == Thread.class) {
				f.setAccessible(true);
				return (Thread) f.get(screen);
			}
		throw new NoSuchFieldException("no refresh thread");
	}

	static boolean shows(Activity screen, String text) {
		return all(screen.getWindow().getDecorView(), TextView.class).stream()
				.anyMatch(t -> t.getText().toString().equals(text));
	}
}
