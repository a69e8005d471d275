/*
 * Shows a full-screen splash image picked by screen shape and loads saved settings into Resources,
 * then after a fixed delay starts a DataConnector request for "m00".
 */
package com.calleto.act;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calleto.data.DataConnector;
import com.calleto.data.Resources;

public class SplashActivity extends Activity {

	/**
	 * Delay in milliseconds, so the splash stays up for three seconds before loading starts.
	 */
	private final int SPLASH_DISPLAY_LENGHT = 3000;
	private DataConnector mData;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Must run before setContentView, because window features can no longer be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout allPanel = new LinearLayout(getBaseContext());
		allPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		ImageView splash = new ImageView(getBaseContext());
		splash.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		// A taller-than-wide display gets the portrait title image; a square or landscape display
		// gets the landscape image.
		if (width < height) {
			splash.setImageResource(R.drawable.titlescreen);
		} else {
			splash.setImageResource(R.drawable.splash_lan);
		}
		allPanel.addView(splash);

		setContentView(allPanel);
		
		
		
		/* keep data to object in package com.calleto.data */
		Resources.setSettingData();
		Resources.openPreference(this);
		Resources.openLanguage(this);
		Resources.openRefreshRate(this);
		Resources.setLeagueLang(Resources.isEN);
		
		
		// The handler posts to the main thread, so the connector is created and called there once
		// the delay has passed.
		new Handler().postDelayed(new Runnable() {

			public void run() {
				/* Start loading the initial data after the splash delay. */
				mData = new DataConnector(SplashActivity.this);
				mData.connectTo("m00", true);
			}
		}, SPLASH_DISPLAY_LENGHT);

	}
}
