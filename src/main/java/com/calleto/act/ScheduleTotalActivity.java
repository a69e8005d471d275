/*
 * Shows the list of leagues with fixtures and refreshes it on a timer while the screen is visible.
 * onCreate builds a header, list, loading bar and menu column and starts a FIXTURE_ID load through
 * DataConnector. A background thread started in onResume sleeps for the refresh interval and posts
 * each reload to the main thread. onPause, finish and a row click stop that thread. Tapping a
 * league row opens ScheduleActivity for that league and country.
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
import com.calleto.ui.LeagueElementLayout;
import com.calleto.ui.MenuLayout;

import java.util.Vector;

public class ScheduleTotalActivity extends Activity implements OnElemementListener, Runnable{

	private Handler mHandler;
	private Thread refreshScheduleTotal;
	private boolean isThreadAlive=true;
	
	private DataConnector mData;
	
	private Vector<View> mLeagueView;
	
	private ListContainer listContain;
	private MenuLayout mMenuLayout;
	private LinearLayout allPanel;
	private LinearLayout loadingData;
			
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Bound to the main thread here, so reloads posted by the refresh thread run where views
		// can be changed.
		mHandler = new Handler();
		
		HeaderLabelLayout headerLayout;
		if(Resources.isEN)
			headerLayout=new HeaderLabelLayout(ScheduleTotalActivity.this, "Schedule", Resources.SCHEDULE_PAGE);
		else
			headerLayout=new HeaderLabelLayout(ScheduleTotalActivity.this, "ตารางแข่งขัน", Resources.SCHEDULE_PAGE);
		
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
		
		mLeagueView=new Vector<View>();
		// When Resources holds a vector of league views, the list starts with it instead of empty
		// while the new load runs.
		if(Resources.getTempScheduleTotalElement()!=null)
			mLeagueView=Resources.getTempScheduleTotalElement();
		
		mData=new DataConnector(ScheduleTotalActivity.this);
		mData.connectTo(DataConnector.FIXTURE_ID, true);
		// This screen reads no Intent extras, so the menu is always built for SCHEDULE_PAGE.
		mMenuLayout=new MenuLayout(ScheduleTotalActivity.this, Resources.SCHEDULE_PAGE);
		
		listContain=new ListContainer(ScheduleTotalActivity.this,mLeagueView);
		listContain.setOnElementListener(this);
		
		allPanel=new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(listContain);
		// Index 2, just above the menu, is the slot that reLoadingUI restores the loading bar to.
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
		if(v instanceof LeagueElementLayout)
		{
			// Halts the refresh loop before opening the league's schedule.
			destroyThread();
			LeagueElementLayout leagueElem=(LeagueElementLayout) v;
			Intent intent=new Intent(getApplicationContext(),ScheduleActivity.class);
			intent.putExtra(Resources.EXTRA_LEAGUE_ID, leagueElem.getLeagueId());
			intent.putExtra(Resources.EXTRA_LEAGUE_COUNTRY_ID, leagueElem.getCountryId());
			// ScheduleActivity passes this page id on to its MenuLayout.
			intent.putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_SCHEDULE_PAGE);
			startActivity(intent);
			Resources.addActivityStack(ScheduleTotalActivity.this);
		}
	}

	public void disableLoadingData()
	{
		allPanel.removeView(loadingData);
	}
	
	public void toastAlert(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
	
	public void setViewComing(Vector<View> view) {
		disableLoadingData();
		// Replaces the previous views rather than appending, so each load shows only its own list.
		mLeagueView=view;
		listContain.setAllData(mLeagueView);
		listContain.notifyDataSetChanged();
	}
	
	public void reLoadingUI()
	{
		// Detach first since a view can have only one parent. With header, list and menu left,
		// index 2 restores the bar directly above the menu.
		allPanel.removeView(loadingData);
		allPanel.addView(loadingData,2);
	}
	
	private void startRefreshThread()
	{
		isThreadAlive=true;
		// A new Thread is created on each resume. The identity check in run lets a thread from an
		// earlier resume end at its next loop check.
		refreshScheduleTotal=new Thread(ScheduleTotalActivity.this);
		refreshScheduleTotal.start();
	}
	
	// Reloads the league list every refresh interval until the thread is stopped
	public void run() {
		while(isThreadAlive && refreshScheduleTotal==Thread.currentThread())
		{
			try {
				if(isThreadAlive)
				{
					// Resources.refresh counts seconds, so a value of 15 gives a 15000 ms pause.
					Thread.sleep(Resources.refresh*1000);
					mHandler.post(new Runnable(){
						public void run() {
							mData.connectTo(DataConnector.FIXTURE_ID, true);
							reLoadingUI();
						}
						});
				}
				else
					break;
				
			} catch (InterruptedException e) {
				// Reached when destroyThread interrupts the sleep. With the flag already false,
				// the while condition fails and the thread ends.
				System.out.println("IntterruptException "+e.toString());
			}
		}		
	}
	
	private void destroyThread()
	{
		// Clearing the flag and waking a sleeping thread ends the loop without another refresh.
		isThreadAlive=false;
		refreshScheduleTotal.interrupt();
	}

}
