/*
 * Drives SplashActivity on the main looper's clock: the title image shows and nothing starts
 * before 3 s. After that, wifi decides between going on to Live and showing a refusal dialog.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start and operator check. */
public class SplashTest extends AppHelper {

	@Test
	public void onWifiTheSplashGoesOnToLive() {
		SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		ImageView image = all(splash.getWindow().getDecorView(), ImageView.class).get(0);
		assertEquals(R.drawable.titlescreen, shadowOf(image.getDrawable()).getCreatedFromResId());

		// At 2900 ms nothing has started; 100 ms more reach the 3 s mark, and waitFor then lets
		// the splash finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		waitFor(splash::isFinishing);
		assertEquals("Live", header(follow(splash, LiveActivity.class)));
	}

	@Test
	public void offWifiTheRefusalClosesTheApp() {
		SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		((WifiManager) splash.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry", shadowOf(dialog).getTitle());
		assertEquals("Only for ExampleTel customer.", shadowOf(dialog).getMessage());
		assertFalse(splash.isFinishing());
		// The neutral button finishes the splash without starting another screen.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
