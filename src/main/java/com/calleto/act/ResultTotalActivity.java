/*
 * Lists results grouped by league, either today's or all of them as Resources.isToday selects, and
 * refreshes them while the screen is visible. onCreate shows the cached rows from Resources when
 * there are any, builds the same header, list, loading bar and menu panel as ResultActivity, and
 * starts a fetch. setViewComing replaces the rows and removes the loading bar. A background
 * thread, started in onResume and stopped by onPause, finish or a league click, posts the fetch to
 * the main thread every Resources.refresh seconds. A league row opens ResultActivity for that
 * league, and a result row opens MatchDetailActivity.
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
import com.calleto.ui.ResultLayout;

import java.util.Vector;

/**
 * Serves as both the list's click listener and the refresh thread's Runnable, so clicks and run()
 * work on the same flag and thread fields.
 */
public class ResultTotalActivity extends Activity implements OnElemementListener , Runnable {
	/**
	 * Holds either the cached rows or an empty vector, and is replaced when setViewComing delivers
	 * new rows.
	 */
	private Vector<View> mLeagueView;
	private ListContainer listContain;
	private MenuLayout mMenuLayout;
	private DataConnector mData;
	private LinearLayout allPanel;
	private LinearLayout loadingData;
	/**
	 * Only the newest refresh thread is kept here; run() exits in any other thread, and
	 * destroyThread interrupts only this one.
	 */
	private Thread refreshResultTotal;
	private Handler mHandler;
	
	//Control Thread
	private boolean isThreadAlive = true;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Bound to the main thread because it is built in onCreate; the refresh thread hands its
		// work to it.
		mHandler = new Handler();

		HeaderLabelLayout headerLayout;
		if(Resources.isEN) {
			headerLayout = new HeaderLabelLayout(this, "Results", Resources.RESULT_TOTAL_PAGE);
		} else {
			headerLayout = new HeaderLabelLayout(this, "ผลการแข่งขัน", Resources.RESULT_TOTAL_PAGE);
		}
		
		loadingData = new LinearLayout(this.getBaseContext());
		loadingData.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		loadingData.setBackgroundColor(Color.GRAY);
		loadingData.setPadding(5, 2, 5, 2);
		
		TextView loadingText = new TextView(this.getBaseContext());
		loadingText.setTextColor(Color.WHITE);
		if(Resources.isEN) {
			loadingText.setText("Retrieving data...");
		} else {
			loadingText.setText("โหลดข้อมูล...");
		}
		loadingData.addView(loadingText);
		
		//Load from Cache
		mLeagueView = new Vector<View>();
		// A cached vector is shown at once, so the list is not blank while the fetch below is
		// under way.
		if(Resources.getTempResultTotalElement() != null) {
			mLeagueView = Resources.getTempResultTotalElement();
		}
		
		mData = new DataConnector(this);
		// RESULTTODAY_ID is fetched when isToday is true, RESULTALL_ID otherwise; run() checks
		// isToday again on each pass, so a change applies at the next refresh.
		if(Resources.isToday) {
			mData.connectTo(DataConnector.RESULTTODAY_ID, true);
		} else {
			mData.connectTo(DataConnector.RESULTALL_ID, true);
		}
		
		mMenuLayout = new MenuLayout(this, Resources.RESULT_TOTAL_PAGE);
		
		listContain = new ListContainer(this, mLeagueView);
		listContain.setOnElementListener(this);
		
		allPanel = new LinearLayout(this.getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		// Index 2, between list and menu, is where reLoadingUI puts the bar back, so this order
		// must be kept.
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);
		
		//Style
		this.getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		this.setContentView(allPanel);
	}
	
	public void onResume() {
		startRefreshThread();
		super.onResume();
	}
	
	public void onPause() {
		destroyThread();
		super.onPause();
	}

	public void finish() {
		//Kill the thread
		destroyThread();
		super.finish();
	}
	
	public void OnElementClick(View v, int location) {
		if(v instanceof LeagueElementLayout) {
			//Kill the thread
			destroyThread();
			
			LeagueElementLayout leagueElem = (LeagueElementLayout)v;
			Intent intent = new Intent(this.getApplicationContext(), ResultActivity.class);
			// RESULT_PAGE is read back by ResultActivity as from_page and passed to its
			// MenuLayout.
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, leagueElem.getLeagueId());
			intent.putExtra(Resources.EXTRA_LEAGUE_COUNTRY_ID, leagueElem.getCountryId());
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.RESULT_PAGE);
			this.startActivity(intent);
			
			//Add activity into Android manage
			Resources.addActivityStack(this);
		} else if(v instanceof ResultLayout) {
			// Unlike the league branch, this branch does not stop the thread; onPause stops it
			// once MatchDetailActivity comes to the front.
			ResultLayout result = (ResultLayout)v;
			Intent intent = new Intent(this, MatchDetailActivity.class);
			intent.putExtra(Resources.EXTRA_MATCH_ID, result.getMatchId());
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, result.getLeagueId());
			intent.putExtra(Resources.EXTRA_HOME_NAME, result.getHomeText());
			intent.putExtra(Resources.EXTRA_AWAY_NAME, result.getAwayText());
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_RESULT_PAGE);
			
			//Start new activity
			this.startActivity(intent);
			
			//Add activity into Android manage
			Resources.addActivityStack(this);
		}
	}
	
	public void disableLoadingData() {
		allPanel.removeView(loadingData);
	}
	
	public void toastAlert(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
	
	public void reLoadingUI() {
		allPanel.removeView(loadingData);
		// The remove comes first because a view that still has a parent cannot be added again; it
		// also lets this work whether or not setViewComing already hid the bar.
		allPanel.addView(loadingData, 2);
	}
	
	public void reConnectData(String id) {
		// Fetches whatever id is given; the refresh thread still chooses its id from isToday, not
		// from this call.
		mData.connectTo(id, true);
	}
	
	public void setViewComing(Vector<View> view) {
		//Remove loading text
		disableLoadingData();
		
		mLeagueView = view;
		listContain.setAllData(mLeagueView);
		listContain.notifyDataSetChanged();
	}
	
	private void startRefreshThread() {
		// Setting the flag back to true means an older thread that wakes after a quick pause and
		// resume is stopped by the identity check in run().
		isThreadAlive = true;
		refreshResultTotal = new Thread(this);
		refreshResultTotal.start();
	}

	/**
	 * The loop ends once isThreadAlive is false or a newer refresh thread has started; an
	 * interrupt is logged and the loop goes on.
	 */
	public void run() {
		while(true) {
			try {
				if(isThreadAlive && refreshResultTotal == Thread.currentThread()) {
					// The interval is in seconds, so refresh = 60 gives 60000 ms; an interrupt
					// ends it early and the loop checks the flag again.
					Thread.sleep(Resources.refresh * 1000);
					
					// This loop is off the main thread, so the fetch and the view update are
					// posted to mHandler.
					mHandler.post(new Runnable() {
						public void run() {
							if(Resources.isToday) {
								mData.connectTo(DataConnector.RESULTTODAY_ID, true);
							} else {
								mData.connectTo(DataConnector.RESULTALL_ID, true);
							}
							reLoadingUI();
						}
					});
				} else {
				    break;
				}
			} catch (InterruptedException e) {
				System.out.println("IntterruptException " + e.toString());
			}
		}
	}

	private void destroyThread() {
		isThreadAlive = false;
		// The interrupt cuts the current sleep short, so the thread stops without waiting a full
		// interval.
		refreshResultTotal.interrupt();
	}
}
