/*
 * Shows the live score list and keeps it refreshed. onCreate stacks a header, the list, a loading
 * bar and the menu in one vertical panel, then asks DataConnector for either the filtered or the
 * full live feed. While the activity is resumed, a background thread sleeps Resources.refresh
 * seconds and then posts a new request to the UI thread, re-showing the loading bar each time.
 * setViewComing swaps in the received rows and hides the bar. onPause, finish and a click that
 * opens match details each stop that thread.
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

public class LiveActivity extends Activity implements OnElemementListener, Runnable{
	
	private DataConnector	mData;
	/**
	 * Starts from the rows cached in Resources, if any, so the list has content while the first
	 * request runs.
	 */
	private Vector<View>	mLiveView;
	private ListContainer	listContain;
	private MenuLayout		mMenuLayout;
	private LinearLayout	allPanel;
	private LinearLayout	loadingData;
	private Handler			mHandler;
	private Thread			refreshLive;
	private boolean			isThreadAlive = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mHandler = new Handler();
		
		HeaderLabelLayout headerLayout = null;

		if(Resources.isEN)
			headerLayout = new HeaderLabelLayout(this, "Live", Resources.LIVE_PAGE);
		else
			headerLayout = new HeaderLabelLayout(this, "สด", Resources.LIVE_PAGE);
			
		loadingData = new LinearLayout(getBaseContext());
		loadingData.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
															LinearLayout.LayoutParams.WRAP_CONTENT));
		loadingData.setBackgroundColor(Color.GRAY);
		loadingData.setPadding(5, 2, 5, 2);
		TextView loadingText = new TextView(getBaseContext());
		loadingText.setTextColor(Color.WHITE);
		if(Resources.isEN)
			loadingText.setText("Retrieving data..."); 
		else
			loadingText.setText("โหลดข้อมูล...");
		loadingData.addView(loadingText);
		
		mLiveView = new Vector<View>();
		if(Resources.getTempLiveElement()!=null)
			mLiveView = Resources.getTempLiveElement();
		
		//config datacon
		mData = new DataConnector(this);
		
		// The filtered feed is used only when the filter list is non-empty and holds at least one
		// false entry; an empty or all-true filter loads the full live feed.
		if(Resources.mLiveFilter.size() != 0 && Resources.mLiveFilter.contains(false))
			mData.connectTo(DataConnector.LIVEFILTER_SCORE_ID, true);
		else
			mData.connectTo(DataConnector.LIVESCORE_ID, true);
		
		mMenuLayout = new MenuLayout(this, Resources.LIVE_PAGE);
		
		listContain = new ListContainer(this, mLiveView);
		listContain.setOnElementListener(this);
		
		allPanel = new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
															LinearLayout.LayoutParams.FILL_PARENT));
		// Child order matters: reLoadingUI puts the loading bar back at index 2, between the list
		// and the menu.
		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);
		
		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		setContentView(allPanel);
	}
	
	@Override
	public void onResume(){
		startRefreshThread();
		super.onResume();
	}
	
	@Override
	public void onPause(){
		destroyThread();
		super.onPause();
	}
	
	@Override
	public void finish(){
		destroyThread();
		super.finish();
	}

	@Override
	public void OnElementClick(View v, int position) {
		if(v instanceof ResultLayout){
			
			destroyThread();
			ResultLayout result = (ResultLayout)v;
			
			Intent intent = new Intent(this, MatchDetailActivity.class);
			intent.putExtra(Resources.EXTRA_MATCH_ID, result.getMatchId());
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, result.getLeagueId());
			intent.putExtra(Resources.EXTRA_HOME_NAME, result.getHomeText());
			intent.putExtra(Resources.EXTRA_AWAY_NAME, result.getAwayText());
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_LIVE_PAGE);
			
			Resources.addActivityStack(this);
			
			startActivity(intent);
		}
	}
	
	public void reLoadingUI(){
		// Removing before adding keeps the bar from being added while it still has a parent, which
		// ViewGroup.addView rejects. The bar returns at index 2 whether or not it was showing.
		allPanel.removeView(loadingData);
		allPanel.addView(loadingData, 2);
	}
	
	public void reConnectData(String filterID){
		mData.connectTo(filterID, true);
	}
	
	public void disableLoadingData(){
		allPanel.removeView(loadingData);
	}
	
	public void toastAlert(String text){
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Takes the new rows, hides the loading bar and makes the list redraw from them.
	 */
	public void setViewComing(Vector<View> view){
		disableLoadingData();
		mLiveView = view;
		listContain.setAllData(mLiveView);
		listContain.notifyDataSetChanged();
	}
	
	private void startRefreshThread(){
		isThreadAlive = true;
		// Each resume makes a new thread. run compares refreshLive with the current thread, so a
		// thread from an earlier resume that is still sleeping exits once it wakes.
		refreshLive = new Thread(this);
		refreshLive.start();
	}

	@Override
	public void run() {
		while(isThreadAlive && refreshLive == Thread.currentThread()){
			try{
				if(isThreadAlive){
					// Sleeps for Resources.refresh seconds; for example, 30 gives a 30000 ms pause
					// between reloads.
					Thread.sleep(Resources.refresh * 1000);
					// The request and the view change are posted to mHandler, created on the UI
					// thread in onCreate, so they run there rather than on this worker.
					mHandler.post(new Runnable() {
						
						@Override
						public void run() {
							if(Resources.mLiveFilter.size() != 0 && Resources.mLiveFilter.contains(false))
								mData.connectTo(DataConnector.LIVEFILTER_SCORE_ID, true);
							else
								mData.connectTo(DataConnector.LIVESCORE_ID, true);
							reLoadingUI();
						}
					});
				}
			}catch(InterruptedException e){
				// An interrupt from destroyThread lands here; the loop then sees isThreadAlive
				// false and ends.
				System.out.println("IntterruptException "+e.toString());
			}
		}
	}
	
	private void destroyThread(){
		// Clearing the flag ends the loop, and interrupt cuts short a sleep in progress instead of
		// waiting it out.
		isThreadAlive = false;
		refreshLive.interrupt();
	}
}
