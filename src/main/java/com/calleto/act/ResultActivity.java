/*
 * Shows the match results for one league, chosen by the league and country ids in the launching
 * intent, and keeps them current while the screen is visible. onCreate stacks a header, the result
 * list, a grey loading bar and the menu in one vertical panel, then asks DataConnector for the
 * match list. setViewComing swaps new rows into the ListContainer and removes the loading bar.
 * From onResume until onPause, finish or a row click, a background thread wakes every
 * Resources.refresh seconds and posts a reload to the main thread, which fetches again and shows
 * the loading bar again. Tapping a result opens MatchDetailActivity for that match.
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
import com.calleto.ui.MenuLayout;
import com.calleto.ui.ResultLayout;

import java.util.Vector;

/**
 * Acts as its own row-click listener and as the Runnable of the refresh thread, so the click
 * handler and run() share the flag and thread fields.
 */
public class ResultActivity extends Activity implements OnElemementListener, Runnable {
	/**
	 * Starts empty and is handed to the ListContainer; setViewComing replaces it with each new set
	 * of rows.
	 */
	private Vector<View> mResultView;
	private ListContainer listContain;
	private MenuLayout mMenuLayout;
	private DataConnector mData;
	private LinearLayout allPanel;
	private LinearLayout loadingData;
	/**
	 * Holds only the most recently started refresh thread; destroyThread interrupts this one, and
	 * run() stops in any thread that no longer matches it.
	 */
	private Thread refreshResult;
	private Handler mHandler;
	
	//Control Thread
	private boolean isThreadAlive = true;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Created on the main thread, so runnables posted to it from the refresh thread run on the
		// main thread, where views may be changed.
		mHandler = new Handler();
		HeaderLabelLayout headerLayout;
		if(Resources.isEN) {
			headerLayout = new HeaderLabelLayout(this, "Results", Resources.IN_RESULT_PAGE);
		} else {
			headerLayout = new HeaderLabelLayout(this, "ผลการแข่งขัน", Resources.IN_RESULT_PAGE);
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
		
		//Receive value from activity
		int from_page = 0;
		int league_id = 0, league_country_id = 0;
		// Without extras all three values stay 0, and getInt also returns 0 for a key missing from
		// the Bundle.
		if(this.getIntent().getExtras() != null) {
			from_page = this.getIntent().getExtras().getInt(Resources.EXTRA_FROM_PAGE);
			league_id = this.getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_ID);
			league_country_id = this.getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_COUNTRY_ID);
		} 
		
		mData = new DataConnector(this);
		mData.setLeagueId(league_id);
		mData.setLeagueCountryId(league_country_id);
		// The first fetch happens here, before any refresh thread exists; the thread only repeats
		// it.
		mData.connectTo(DataConnector.MATCHLIST_ID, true);
		
		mResultView = new Vector<View>();
		mMenuLayout = new MenuLayout(this, from_page);
		
		listContain = new ListContainer(this, mResultView);
		listContain.setOnElementListener(this);
		
		allPanel = new LinearLayout(this.getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		// The loading bar must stay at child index 2, between the list and the menu, because
		// reLoadingUI puts it back at that index.
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);
		
		//Style
		this.getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		this.setContentView(allPanel);
	}

	public void onResume() {
		// Each resume starts a new thread; finish, a pause and a row click clear the flag, so
		// returning here starts refreshing again.
		startRefreshThread();
		super.onResume();
	}
	
	public void onPause() {
		destroyThread();
		super.onPause();
	}
	
	public void finish() {
		//Kill thread first
		destroyThread();
		super.finish();
	}
	
	public void OnElementClick(View v, int location) {
		if(v instanceof ResultLayout) {
			//Kill thread first
			destroyThread();
			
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
		// Removing first lets the bar be re-added whether or not it is showing, since a view that
		// still has a parent cannot be added again; index 2 puts it above the menu (header 0, list
		// 1).
		allPanel.removeView(loadingData);
		allPanel.addView(loadingData, 2);
	}
	
	public void setViewComing(Vector<View> view) {
		//Remove loading text
		disableLoadingData();
		
		mResultView = view;
		listContain.setAllData(mResultView);
		listContain.notifyDataSetChanged();
	}
	
	private void startRefreshThread() {
		// Because the flag is set back to true here, a thread from before a pause that wakes late
		// is stopped only by the identity check in run().
		isThreadAlive = true;
		refreshResult = new Thread(this);
		refreshResult.start();
	}

	/**
	 * The loop ends once isThreadAlive is false or a newer refresh thread has started; an
	 * interrupt is logged and the loop goes on.
	 */
	public void run() {
		while(true) {
			try {
				if(isThreadAlive && refreshResult == Thread.currentThread()) {
					// With refresh = 30 this sleeps 30 * 1000 = 30000 ms; destroyThread's
					// interrupt ends the sleep early, and the catch below returns to the check
					// above.
					Thread.sleep(Resources.refresh * 1000);
					
					// The fetch and the view change are posted, not run here, because this loop
					// runs off the main thread.
					mHandler.post(new Runnable() {
						public void run() {
							mData.connectTo(DataConnector.MATCHLIST_ID, true);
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
		// The interrupt wakes the thread from its sleep at once, so it reaches the flag check
		// without waiting out the interval.
		refreshResult.interrupt();
	}
}
