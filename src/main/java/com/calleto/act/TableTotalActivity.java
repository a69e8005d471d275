/*
 * Lists leagues with standings and asks the DataConnector for them again on a timer while the page
 * is in front. onResume starts a background thread that sleeps, then posts a request and brings
 * back the loading bar on the main thread. onPause, finish or opening a league clears the shared
 * flag and interrupts the thread. Results come back through setViewComing, which swaps the list
 * data and hides the bar. A league list kept in Resources, if present, is shown at once.
 */
package com.calleto.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.calleto.container.ListContainer;
import com.calleto.data.DataConnector;
import com.calleto.data.Resources;
import com.calleto.listener.OnElemementListener;
import com.calleto.ui.HeaderLabelLayout;
import com.calleto.ui.LeagueElementLayout;
import com.calleto.ui.MenuLayout;

import java.util.Vector;

/**
 * League list that re-requests "m03" every Resources.refresh seconds. Refreshing starts on each
 * onResume and stops on pause, on finish or when a league is opened.
 */
public class TableTotalActivity extends Activity implements
		OnElemementListener, Runnable {

	/* Panel */
	private LinearLayout allPanel;
	private LinearLayout loadingData;

	/* Container */
	private ListContainer listContain;

	/* Connector */
	private DataConnector mData;

	/* Share param */
	private Vector<View> mLeagueView;
	private MenuLayout mMenuLayout;

	/* Refresh thread */
	private boolean isThreadAlive;
	/**
	 * Holds only the newest refresh thread; an older thread sees it is no longer this one and
	 * exits its loop.
	 */
	private Thread refreshTableTotal;
	private Handler mHandler;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mHandler = new Handler();
		HeaderLabelLayout headerLayout;
		if (Resources.isEN) {
			headerLayout = new HeaderLabelLayout(this, "Tables", Resources.TABLE_PAGE);
		} else {
			headerLayout = new HeaderLabelLayout(this, "ตารางคะแนน", Resources.TABLE_PAGE);
		}

		/* Loading data UI */
		loadingData = new LinearLayout(getBaseContext());
		loadingData.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		loadingData.setBackgroundColor(Color.GRAY);
		loadingData.setPadding(5, 2, 5, 2);
		TextView loadingText = new TextView(getBaseContext());
		loadingText.setTextColor(Color.WHITE);
		if (Resources.isEN)
			loadingText.setText("Retrieving data...");
		else
			loadingText.setText("โหลดข้อมูล...");

		loadingData.addView(loadingText);

		/* Create content container */
		mLeagueView = new Vector<View>();

		/* Check for reload from others page */
		if (Resources.getTempTableTotalElement() != null) {
			mLeagueView = Resources.getTempTableTotalElement();
		}

		/* setup connector */
		mData = new DataConnector(this);
		mData.connectTo(DataConnector.TABLE_ID, true);

		/* Footer menu */
		mMenuLayout = new MenuLayout(this, Resources.TABLE_PAGE);

		/* Create content container */
		listContain = new ListContainer(this, mLeagueView);
		listContain.setOnElementListener(this);

		/* Main layout */
		allPanel = new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);

		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		this.setContentView(allPanel);

	}

	/**
	 * Each resume starts a new thread, and the one stopped by the matching onPause has already
	 * been told to quit.
	 */
	@Override
	public void onResume() {
		startRefreshThread();
		super.onResume();
	}

	@Override
	public void onPause() {
		destroyThread();
		super.onPause();
	}

	@Override
	public void finish() {
		destroyThread();
		super.finish();
	}

	/**
	 * Stops refreshing before leaving, so no request is posted while the standings page is in
	 * front.
	 */
	public void OnElementClick(View v, int position) {
		if (v instanceof LeagueElementLayout) {
			destroyThread();
			LeagueElementLayout leagueElem = (LeagueElementLayout) v;
			Intent intent = new Intent(getApplicationContext(),
					TableActivity.class);
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, leagueElem.getLeagueId());
			intent.putExtra(Resources.EXTRA_LEAGUE_COUNTRY_ID, leagueElem.getCountryId());
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_TABLE_PAGE);

			startActivity(intent);
			// Records this activity on a shared stack in Resources after the new page has been
			// started.
			Resources.addActivityStack(this);
		}
	}

	/**
	 * Index 2 puts the bar back after the header and list and before the menu; removing it first
	 * keeps it from being added twice.
	 */
	public void reLoadingUI() {
		allPanel.removeView(loadingData);
		allPanel.addView(loadingData, 2);
	}

	public void disableLoadingData() {
		allPanel.removeView(loadingData);
	}

	public void toastAlert(String text) {
		Toast.makeText(TableTotalActivity.this, text, Toast.LENGTH_LONG).show();
	}

	public void setViewComing(Vector<View> view) {
		disableLoadingData();
		mLeagueView = view;
		listContain.setAllData(mLeagueView);
		listContain.notifyDataSetChanged();
	}

	/****************************************************************
	 * * Automatic refresh data every ... * *
	 ***************************************************************/

	private void startRefreshThread() {
		isThreadAlive = true;
		refreshTableTotal = new Thread(this);
		refreshTableTotal.start();
	}

	/**
	 * Runs off the main thread, so all UI and connector work is posted through mHandler.
	 */
	public void run() {
		// The thread check ends a superseded thread even while the shared flag is true again for a
		// newer one.
		while (isThreadAlive && refreshTableTotal == Thread.currentThread()) {
			try {
				if (isThreadAlive) {
					// Resources.refresh is in seconds, so a value of 30 sleeps 30000 ms between
					// requests.
					Thread.sleep(Resources.refresh * 1000);
					// The posted task can still run once after destroyThread if it was queued
					// before the flag was cleared.
					mHandler.post(new Runnable() {
						public void run() {
							mData.connectTo(DataConnector.TABLE_ID, true);
							reLoadingUI();
						}
					});
				} else
					break;
			} catch (InterruptedException e) {
				// An interrupt is only logged, and the loop carries on while the flag is set and
				// no newer refresh thread has started.
				System.out.println("IntterruptException " + e.toString());
			}
		}
	}

	/**
	 * Clearing the flag first means an interrupted sleep sees it false on the next loop check and
	 * the thread ends.
	 */
	private void destroyThread() {
		isThreadAlive = false;
		refreshTableTotal.interrupt();
	}
}
