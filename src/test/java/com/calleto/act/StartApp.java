package com.calleto.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's start, outside the test run: launches SplashActivity as Android starts the launcher
 * activity, lets its 3 s and the operator check pass, follows to Live and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity live = Robolectric.buildActivity(LiveActivity.class, next).setup().get();
		ListView list = null;
		for (int i = 0; i < 100 && (list == null || list.getCount() == 0); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			list = find(live.getWindow().getDecorView(), ListView.class);
		}
		System.out.println("== " + find(live.getWindow().getDecorView(), TextView.class).getText());
		for (int i = 0; i < list.getCount(); i++)
			System.out.println(texts((View) list.getAdapter().getItem(i)).trim());
	}

	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v) && !(v instanceof android.widget.Button))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "  ";
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}
}
