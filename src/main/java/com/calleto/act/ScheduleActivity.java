/*
 * Shows the fixture list for one league, whose ids come from the launching Intent, and reloads it
 * on a timer while the screen is visible. onCreate builds a vertical column of header, list,
 * loading bar and menu, then starts the first load through DataConnector. onResume starts a
 * background thread that sleeps for the refresh interval and posts each reload to the main thread.
 * onPause, finish and a row click stop that thread. Tapping a result row opens MatchDetailActivity
 * with that match's ids and team names.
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

public class ScheduleActivity extends Activity implements OnElemementListener, Runnable{

	private Handler mHandler;
	private Thread refreshSchedule;
	private boolean isThreadAlive=true;
	
	private DataConnector mData;
	
	private Vector<View> mScheduleView;
	
	private ListContainer listContain;
	private MenuLayout mMenuLayout;
	private LinearLayout allPanel;
	private LinearLayout loadingData;
	
	
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Created on the main thread, so Runnables posted from the refresh thread run there, where
		// views may be changed.
		mHandler = new Handler();
		
		HeaderLabelLayout headerLayout;
		if(Resources.isEN)
			headerLayout=new HeaderLabelLayout(ScheduleActivity.this, "Schedule", Resources.IN_SCHEDULE_PAGE);
		else
			headerLayout=new HeaderLabelLayout(ScheduleActivity.this, "ตารางแข่งขัน", Resources.IN_SCHEDULE_PAGE);
		
		loadingData=new LinearLayout(getBaseContext());
		loadingData.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				  LinearLayout.LayoutParams.WRAP_CONTENT));
		loadingData.setBackgroundColor(Color.GRAY);
		loadingData.setPadding(5, 2, 5, 2);
		TextView loadingText=new TextView(getBaseContext());
		loadingText.setTextColor(Color.WHITE);
		if(Resources.isEN)
			loadingText.setText("Retrieving data...");
		else
			loadingText.setText("โหลดข้อมูล...");
		loadingData.addView(loadingText);
		
		// With no extras all three stay 0, and getInt also yields 0 for any key missing from the
		// bundle.
		int from_page=0;
		int league_id=0;
		int league_country_id=0;
		if(getIntent().getExtras()!=null)
		{
			from_page=getIntent().getExtras().getInt(Resources.EXTRA_FROM_PAGE);
			league_id=getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_ID);
			league_country_id=getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_COUNTRY_ID);
		}
		
		mData=new DataConnector(ScheduleActivity.this);
		mData.setLeagueId(league_id);
		mData.setLeagueCountryId(league_country_id);
		// Starts the first load as soon as the screen is built, because the refresh thread reloads
		// only after its first sleep.
		mData.connectTo(DataConnector.FIXTURELIST_ID, true);
		mMenuLayout=new MenuLayout(ScheduleActivity.this, from_page);
		
		mScheduleView=new Vector<View>();
		listContain=new ListContainer(ScheduleActivity.this,mScheduleView);
		listContain.setOnElementListener(this);
		
		allPanel=new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		// The loading bar sits at index 2, between the list and the menu, and reLoadingUI puts it
		// back at that same index.
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);
		
		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		setContentView(allPanel);

	}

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

	@Override
	public void OnElementClick(View v, int position) {
		if(v instanceof ResultLayout)
		{
			// Stops the refresh loop before leaving, so no reload is posted while the detail
			// screen is on top.
			destroyThread();
			ResultLayout result=(ResultLayout)v;
			
			Intent intent=new Intent(ScheduleActivity.this, MatchDetailActivity.class);
			intent.putExtra(Resources.EXTRA_MATCH_ID, result.getMatchId());
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, result.getLeagueId());
			intent.putExtra(Resources.EXTRA_HOME_NAME, result.getHomeText());
			intent.putExtra(Resources.EXTRA_AWAY_NAME, result.getAwayText());
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_SCHEDULE_PAGE);
			startActivity(intent);
			Resources.addActivityStack(ScheduleActivity.this);
		}	
	}
	
	public void disableLoadingData()
	{
		// removeView does nothing if the bar is already gone, so this can be called more than
		// once.
		allPanel.removeView(loadingData);
	}
	
	public void toastAlert(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	public void setViewComing(Vector<View> view) {
		disableLoadingData();
		// The field is replaced, not merged, so each load shows only the views passed in the
		// latest call.
		mScheduleView=view;
		listContain.setAllData(mScheduleView);
		listContain.notifyDataSetChanged();
		
	}
	
	public void reLoadingUI()
	{
		// The bar is detached first because a View that already has a parent cannot be added
		// again. With header, list and menu left, index 2 puts it back directly above the menu.
		allPanel.removeView(loadingData);
		allPanel.addView(loadingData,2);
	}
	
	private void startRefreshThread()
	{
		// Set before the new thread starts so that its loop condition passes on the first check.
		isThreadAlive=true;
		// Each resume creates a fresh Thread. run keeps looping only while it is the thread stored
		// here, so a thread from an earlier resume exits at its next check.
		refreshSchedule=new Thread(ScheduleActivity.this);
		refreshSchedule.start();
	}
	
	// Reloads the schedule every refresh interval until the thread is stopped
	public void run() {
		while(isThreadAlive && refreshSchedule==Thread.currentThread())
		{
			try {
				if(isThreadAlive)
				{
					// Resources.refresh counts seconds, so a value of 30 sleeps 30000 ms before
					// each reload.
					Thread.sleep(Resources.refresh*1000);
					// The reload and the loading-bar change both touch views, so they are posted
					// to mHandler instead of running on this background thread.
					mHandler.post(new Runnable(){
						public void run() {
							mData.connectTo(DataConnector.FIXTURELIST_ID, true);
							reLoadingUI();
						}
						});
				}
				else
					break;
			
			} catch (InterruptedException e) {
				// An interrupt from destroyThread lands here. The loop then re-reads
				// isThreadAlive, finds it false and ends.
				System.out.println("IntterruptException "+e.toString());
			}
		}
	}
	private void destroyThread()
	{
		// Clearing the flag and waking a sleeping thread ends the loop without another refresh.
		isThreadAlive=false;
		refreshSchedule.interrupt();
	}

}
