/*
 * Shows one match in three tabs (events, lineup and league table) beneath a match header. onCreate
 * reads the match id, league id and team names from the launching intent and hands them to a
 * DataConnector, which starts three requests straight away. Results come back through
 * setEventViewComing, setLineupViewComing, setTableViewComing and setHeader, each replacing its
 * own list or header in place. The first of the list setters to be called removes the shared
 * loading bar. The origin page in the intent chooses the header label and the menu state.
 */
package com.calleto.act;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calleto.container.ListContainer;
import com.calleto.data.DataConnector;
import com.calleto.data.Resources;
import com.calleto.ui.HeaderLabelLayout;
import com.calleto.ui.MatchHeaderLayout;
import com.calleto.ui.MenuLayout;
import com.calleto.ui.TabDetailLayout;
import com.calleto.ui.TableHeaderLayout;

import java.util.Vector;

public class MatchDetailActivity extends Activity {
	
	private LinearLayout	allPanel;
	private LinearLayout	loadingData;
	private DataConnector	mData;
	private TabDetailLayout	mTab;
	
	private Vector<View>	mEventView;
	private Vector<View>	mLineupView;
	private Vector<View>	mTableView;
	
	private ListContainer	listEvent;
	private ListContainer	listLineup;
	private ListContainer	listTable;
	
	private MenuLayout		mMenuLayout;
	private MatchHeaderLayout mMatchHeader;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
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
		
		// These defaults apply when the intent carries no extras: ids of 0 and empty team names.
		int from_page = 0;
		int match_id = 0;
		int league_id = 0;
		String hName = "";
		String aName = "";
		
		if(getIntent().getExtras()!=null){
			from_page = getIntent().getExtras().getInt(Resources.EXTRA_FROM_PAGE);
			match_id = getIntent().getExtras().getInt(Resources.EXTRA_MATCH_ID);
			league_id = getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_ID);
			hName = getIntent().getExtras().getString(Resources.EXTRA_HOME_NAME);
			aName = getIntent().getExtras().getString(Resources.EXTRA_AWAY_NAME);
		}
		
		HeaderLabelLayout headerLayout = null;	

		// The origin page chooses the header text. RESULT_PAGE and IN_RESULT_PAGE share the
		// Results label, and every label follows Resources.isEN.
		if(from_page==Resources.IN_SCHEDULE_PAGE) {
			if(Resources.isEN)
				headerLayout = new HeaderLabelLayout(this, "Schedule", from_page);
			else
				headerLayout = new HeaderLabelLayout(this, "ตารางแข่งขัน", from_page);
		}
		else if(from_page==Resources.RESULT_PAGE || from_page==Resources.IN_RESULT_PAGE){
			if(Resources.isEN)
				headerLayout = new HeaderLabelLayout(this, "Results", from_page);
			else
				headerLayout = new HeaderLabelLayout(this, "ผลการแข่งขัน", from_page);
		}
		else if(from_page==Resources.IN_LIVE_PAGE){
			if(Resources.isEN)
				headerLayout = new HeaderLabelLayout(this, "Live", from_page);
			else
				headerLayout = new HeaderLabelLayout(this, "สด", from_page);
		}
		
		//config datacon
		mData = new DataConnector(this);
		// The connector receives the match and team details before the three requests below are
		// started.
		mData.setMatchId(match_id);
		mData.setLeagueId(league_id);
		mData.setHomeName(hName);
		mData.setAwayName(aName);
		// Three requests go out together; each answer is handled by its own setter below and fills
		// only its own tab.
		mData.connectTo(DataConnector.MATCHDETAIL_ID, true);
		mData.connectTo(DataConnector.LINEUP_ID, true);
		mData.connectTo(DataConnector.TABLEMATCH_ID, true);
		
		mMenuLayout = new MenuLayout(this, from_page);
		
		// The lists start empty and are refilled by the setters when results arrive.
		mEventView  = new Vector<View>();
		mLineupView = new Vector<View>();
		mTableView	= new Vector<View>();
		
		listEvent = new ListContainer(this, mEventView);
		listLineup = new ListContainer(this, mLineupView);
		listTable = new ListContainer(this, mTableView);
		
		listEvent.setBackgroundColor(Color.GRAY);
		listLineup.setBackgroundColor(Color.GRAY);
		listTable.setBackgroundColor(Color.GRAY);
		
		LinearLayout eventPanel = new LinearLayout(getBaseContext());
		eventPanel.setOrientation(LinearLayout.VERTICAL);
		// All three tab panels use the same 15 px top padding.
		eventPanel.setPadding(0, 15, 0, 0);
		eventPanel.addView(listEvent);
		
		LinearLayout lineupPanel = new LinearLayout(getBaseContext());
		lineupPanel.setOrientation(LinearLayout.VERTICAL);
		lineupPanel.setPadding(0, 15, 0, 0);
		lineupPanel.addView(listLineup);
		
		// Only the table tab has a column header, placed above its list inside the same vertical
		// panel.
		TableHeaderLayout mTableHeader = new TableHeaderLayout(getBaseContext());
		mTableHeader.setBackgroundColor(Color.BLACK);
		
		LinearLayout tablePanel = new LinearLayout(getBaseContext());
		tablePanel.setOrientation(LinearLayout.VERTICAL);
		tablePanel.setPadding(0, 15, 0, 0);
		tablePanel.addView(mTableHeader);
		tablePanel.addView(listTable);
		
		mTab = new TabDetailLayout(getApplicationContext());
		mTab.addViewInTab(eventPanel, TabDetailLayout.I_MATCH_FACT);
		mTab.addViewInTab(lineupPanel, TabDetailLayout.I_LINE_UP);
		mTab.addViewInTab(tablePanel, TabDetailLayout.I_TABLE);
		
		mMatchHeader = new MatchHeaderLayout(getBaseContext());
		
		// Child order is header, match header, tabs, loading bar, menu. setHeader relies on the
		// match header sitting at index 1.
		allPanel = new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
															LinearLayout.LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(mMatchHeader);
		allPanel.addView(mTab);
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);
		
		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		setContentView(allPanel);
	}
	
	/**
	 * Every list setter below calls this, so the bar goes on the first result. Later calls ask to
	 * remove a view that is no longer a child, which leaves the layout unchanged.
	 */
	public void disableLoadingData(){
		allPanel.removeView(loadingData);
	}
	
	public void toastAlert(String text){
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
	
	public void setHeader(MatchHeaderLayout headLayout){
		// Replaces the placeholder made in onCreate by swapping the child at index 1, leaving the
		// other views in place.
		mMatchHeader = headLayout;
		allPanel.removeViewAt(1);
		allPanel.addView(mMatchHeader, 1);
	}
	
	/**
	 * Points the events list at the new rows, redraws it, and invalidates the tab view so the
	 * visible tab repaints.
	 */
	public void setEventViewComing(Vector<View> view){
		disableLoadingData();
		mEventView = view;
		listEvent.setAllData(mEventView);
		listEvent.notifyDataSetChanged();
		mTab.invalidate();
	}
	
	/**
	 * Same steps as setEventViewComing, applied to the lineup tab.
	 */
	public void setLineupViewComing(Vector<View> view){
		disableLoadingData();
		mLineupView = view;
		listLineup.setAllData(mLineupView);
		listLineup.notifyDataSetChanged();
		mTab.invalidate();
	}
	
	/**
	 * Same steps as setEventViewComing, applied to the table tab.
	 */
	public void setTableViewComing(Vector<View> view){
		disableLoadingData();
		mTableView = view;
		listTable.setAllData(mTableView);
		listTable.notifyDataSetChanged();
		mTab.invalidate();
	}

}
