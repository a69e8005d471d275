/*
 * Asserts nothing of its own. It runs the launch path, idles through the 3 s splash delay, waits
 * for the splash to finish, follows to Live and prints the header and each row to standard output;
 * only waitFor or follow can fail it.
 */
package com.calleto.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

/**
 * The host's start, outside the test run: launches SplashActivity as Android starts the launcher
 * activity, lets its 3 s and the operator check pass, follows to Live and prints what it shows.
 */
public class StartApp extends AppHelper {

	@Test
	public void start() {
		Activity splash = start(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(splash::isFinishing);
		LiveActivity live = follow(splash, LiveActivity.class);
		System.out.println("== " + header(live));
		for (String row : rows(live))
			System.out.println(row);
	}
}
