/*
 * Builds the 44-pixel navigation bar that sits at the top of each screen and handles clicks on the
 * controls it may hold. The constructor picks one of several layouts from the page constant. Each
 * layout is made of three equal-weight panels: a left control or nothing, a centered title or
 * switch, and the logo on the right. Buttons and the filter view are created only for the page
 * that uses them, and each registers this object as its listener, so onClick tells them apart by
 * comparing the clicked view with those fields. Clicks change shared flags in Resources and ask
 * the hosting activity, reached by testing and casting the stored context, to reload its data and
 * UI.
 */
package com.calleto.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.act.LiveActivity;
import com.calleto.act.R;
import com.calleto.act.ResultTotalActivity;
import com.calleto.act.ScheduleActivity;
import com.calleto.act.SettingAboutActivity;
import com.calleto.data.DataConnector;
import com.calleto.data.Resources;

public class HeaderLabelLayout extends LinearLayout implements View.OnClickListener{

	/**
	 * Kept for the click handlers, which test and cast it to the hosting activity to reload data,
	 * build the filter dialog or start the about screen.
	 */
	private Context context;
	
	/**
	 * Center title; every page branch except the result-total one sets it, and it stays null if
	 * page matches no branch.
	 */
	private TextView mLabel;
	/**
	 * Filter toggle, created only on the live page; its icon mirrors Resources.isFilter, both when
	 * built and after the filter dialog is confirmed.
	 */
	private ImageButton mLiveFilter;
	/**
	 * Rebuilt on each filter click; the field lets the No button's listener dismiss the current
	 * instance.
	 */
	private AlertDialog mLiveFilterDialog;
	
	/**
	 * Left-hand button on the settings page, captioned with labelText; a click opens the about
	 * screen.
	 */
	private Button mAbout;
	/**
	 * Today/All switch buttons, created only on the result-total page; Today is added to the panel
	 * first, so it sits to the left of All.
	 */
	private Button mResultAll;
	private Button mResultToday;
	
	///////////////////////////////////////////////////////////////////////////////////
	//  Create Header Each Page  //
	///////////////////////////////////////////////////////////////////////////////////
	
	public HeaderLabelLayout(Context context, String labelText, int page) {
		// labelText is the title only on the schedule, table and in-setting pages, and becomes the
		// about button's caption on the settings page; every other page ignores it and shows a
		// fixed English or Thai title chosen by Resources.isEN. A page value matching no branch
		// leaves the bar with only its background and no children.
		super(context);
		
		LinearLayout fakePanel;
		LinearLayout labelPanel;
		LinearLayout filterPanel;
		LinearLayout backPanel;
		LinearLayout switchPanel;
		LinearLayout logoPanel;
		
		this.context = context;
		
		// create UI base layout //
		this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 44));
		// The bar is full width with a fixed height of 44 pixels, and its children are centered
		// vertically within that height.
		this.setBackgroundResource(R.drawable.navbarbackground_test);
		this.setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		// create UI component //		
		ImageView mLogo = new ImageView(context);
		// One logo view serves every branch; each branch adds it to exactly one panel, because a
		// view can have only one parent.
		mLogo.setImageResource(R.drawable.ais_header);

		// All three panels are FILL_PARENT with weight 1.0, so each gets a third of the width,
		// e.g. 160 pixels each on a 480-pixel-wide bar; the empty left panel balances the logo
		// panel so the label lands in the true center.
		if (page == Resources.SCHEDULE_PAGE || page == Resources.TABLE_PAGE || page == Resources.IN_SETTING_PAGE) { // left : empty , center : given label , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			mLabel.setText(labelText);
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
			
		}
		else if (page == Resources.RESULT_PAGE) { // left : empty , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			// Same three-panel frame as above, but the title is fixed per language instead of
			// taken from labelText.
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			if (Resources.isEN) {
				mLabel.setText("Fixtures");
			}
			else {
				mLabel.setText("ตารางแข่งขัน");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.IN_TABLE_PAGE) { // left : empty , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			// The table-detail page also ignores labelText and shows a fixed per-language title.
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			if (Resources.isEN) {
				mLabel.setText("Table");
			}
			else {
				mLabel.setText("ตารางคะแนน");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.IN_SCHEDULE_PAGE) { // left : empty , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			// One page constant serves two hosts: a ScheduleActivity gets the schedule title, and
			// any other context gets the match-detail title.
			if (context instanceof ScheduleActivity) {
				if (Resources.isEN) {
					mLabel.setText("Schedule");
				}
				else {
					mLabel.setText("ตารางแข่งขัน");
				}
			}
			else {
				if (Resources.isEN) {
					mLabel.setText("Match Detail");
				}
				else {
					mLabel.setText("รายละเอียด");
				}
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.IN_LIVE_PAGE) { // left : empty , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			// Shows the same match-detail title as the non-schedule case of the in-schedule page.
			if (Resources.isEN) {
				mLabel.setText("Match Detail");
			}
			else {
				mLabel.setText("รายละเอียด");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.IN_RESULT_PAGE) { // left : empty , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			// The result-detail page has a fixed per-language title as well.
			if (Resources.isEN) {
				mLabel.setText("Results");
			}
			else {
				mLabel.setText("ผลการแข่งขัน");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			// add for alignment to center //
			labelPanel.addView(mLabel);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(labelPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.RESULT_TOTAL_PAGE) { // left : empty , center : result switch , right : logo
			
			// create sub panel //
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.LEFT);
			
			// The center panel holds the Today/All switch instead of a title, so mLabel stays null
			// on this page.
			switchPanel = new LinearLayout(context);
			switchPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			switchPanel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
			
			// create UI component //
			mResultAll = new Button(context);
			mResultAll.setTypeface(Typeface.DEFAULT_BOLD);
			if (Resources.isEN) {
				mResultAll.setText("All");
			}
			else {
				mResultAll.setText("ทั้งหมด");
			}
			// Both switch buttons route to onClick below, which refetches results only when the
			// selection actually changes.
			mResultAll.setOnClickListener(this);
			
			mResultToday = new Button(context);
			mResultToday.setTypeface(Typeface.DEFAULT_BOLD);
			if (Resources.isEN) {
				mResultToday.setText("Today");
			}
			else {
				mResultToday.setText("วันนี้");
			}
			mResultToday.setOnClickListener(this);
			
			// add for alignment to center //
			switchPanel.addView(mResultToday);
			switchPanel.addView(mResultAll);
			logoPanel = new LinearLayout(context);
			logoPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			logoPanel.setGravity(Gravity.RIGHT);
			logoPanel.addView(mLogo);
			this.addView(fakePanel);
			this.addView(switchPanel);
			this.addView(logoPanel);
		}
		else if (page == Resources.LIVE_PAGE) { // left : filter , right : logo
				
			// create sub panel //
			filterPanel = new LinearLayout(context);
			// On this page the left panel carries the filter button, the center panel the title,
			// and the right panel, still named fakePanel, the logo.
			filterPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			filterPanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.RIGHT);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			if (Resources.isEN) {
				mLabel.setText("Live");
			}
			else {
				mLabel.setText("สด");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			mLiveFilter = new ImageButton(context);
			// The icon reflects the filter state stored in Resources, so rebuilding the bar shows
			// whether a league filter is already active.
			if (Resources.isFilter) {
				mLiveFilter.setImageResource(R.drawable.filteractive);
			}
			else {
				mLiveFilter.setImageResource(R.drawable.filter);
			}
			mLiveFilter.setOnClickListener(this);
			
			// add for alignment to center //
			filterPanel.addView(mLiveFilter);
			// Adds 10 pixels of space on each side of the filter button.
			filterPanel.setPadding(10, 0, 10, 0);
			
			this.addView(filterPanel);
			labelPanel.addView(mLabel);
			this.addView(labelPanel);
			fakePanel.addView(mLogo);
			this.addView(fakePanel);
			
		}
		else if (page == Resources.SETTING_PAGE) { // left : about , center : label , right : logo
			
			// create sub panel //
			backPanel = new LinearLayout(context);
			// On this page the left panel holds the about button, the center panel the title, and
			// the right panel the logo.
			backPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			backPanel.setGravity(Gravity.LEFT);
			
			labelPanel = new LinearLayout(context);
			labelPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			labelPanel.setGravity(Gravity.CENTER_HORIZONTAL);
			
			fakePanel = new LinearLayout(context);
			fakePanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			fakePanel.setGravity(Gravity.RIGHT);
			
			// create UI component //
			mLabel = new TextView(context);
			mLabel.setGravity(Gravity.CENTER);
			if (Resources.isEN) {
				mLabel.setText("Settings");
			}
			else {
				mLabel.setText("ตั้งค่า");
			}
			mLabel.setTextColor(Color.WHITE);
			mLabel.setTextSize(15);
			mLabel.setTypeface(Typeface.DEFAULT_BOLD);
			
			mAbout = new Button(context);
			mAbout.setTypeface(Typeface.DEFAULT_BOLD);
			// The caller's labelText becomes the button caption here, while the title is the fixed
			// Settings text.
			mAbout.setText(labelText);
			mAbout.setOnClickListener(this);
			
			// add for alignment to center //
			backPanel.addView(mAbout);
			// Adds 10 pixels of space on each side of the about button.
			backPanel.setPadding(10, 0, 10, 0);
			
			this.addView(backPanel);
			labelPanel.addView(mLabel);
			this.addView(labelPanel);
			fakePanel.addView(mLogo);
			this.addView(fakePanel);
		}
		
	}

	///////////////////////////////////////////////////////////////////////////////////
	//  Click on Result Switch , Live Filter , About  //
	///////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void onClick(View v) {
		
		// click on result all //
		if (v.equals(mResultAll)) {
			
			// set result view flag //
			Resources.resultComplete = false;
			
			// click on result today before //
			if (context instanceof ResultTotalActivity) {
				// resultComplete is cleared on every All click, but data is refetched only when
				// hosted by ResultTotalActivity and only if today's results are showing; e.g. with
				// isToday true the activity reconnects with RESULTALL_ID and reloads, while a
				// second All click skips the reload.
				ResultTotalActivity resultTotal = ((ResultTotalActivity) context);
				if (Resources.isToday) {
					resultTotal.reConnectData(DataConnector.RESULTALL_ID);
					resultTotal.reLoadingUI();
				}
			}
			
			// Set only after the check above, which needs the previous value to detect a switch;
			// the flag is updated even when the host is not ResultTotalActivity.
			Resources.isToday = false;
			
		}
		
		// click on result today //
		else if (v.equals(mResultToday)) {
			
			// set result view flag //
			Resources.resultComplete = false;
			
			// click on result all before //
			if (context instanceof ResultTotalActivity) {
				// Mirror of the All branch: today's results are fetched only when switching away
				// from All.
				ResultTotalActivity resultTotal = ((ResultTotalActivity) context);
				if (!Resources.isToday) {
					resultTotal.reConnectData(DataConnector.RESULTTODAY_ID);
					resultTotal.reLoadingUI();
				}
			}
			
			Resources.isToday = true;
			
		}
		
		// click on live filter //
		else if (v.equals(mLiveFilter)) {
			
			// with dialog that contain a view //
			mLiveFilterDialog = new AlertDialog.Builder(context).create();
			
			// A new dialog and filter view are built on every filter click; the title follows the
			// language flag.
			if (Resources.isEN) {
				mLiveFilterDialog.setTitle("League Filter");
			}
			else {
				mLiveFilterDialog.setTitle("เลือกลีก");
			}
			
			// set view in dialog
			LiveFilterLayout filterLayout = new LiveFilterLayout(context);
			// createFilterData fills the filter layout before it becomes the dialog body.
			filterLayout.createFilterData();
			mLiveFilterDialog.setView(filterLayout);
			
			// Button captions follow the same language flag.
			String yesText;
			String noText;

			if (Resources.isEN) {
				yesText = "Yes";
				noText = "No";
			}
			else {
				yesText = "ตกลง";
				noText = "ยกเลิก";
			}
			
			// apply filter (if click on yes button) //
			mLiveFilterDialog.setButton(yesText , new DialogInterface.OnClickListener() {
				// Does anything only when hosted by LiveActivity; with any other context,
				// confirming changes no flag and reloads nothing.
				public void onClick(DialogInterface dialog, int which) {
					
					// contain false , mean have filter -> reload live data with filter //
					if (context instanceof LiveActivity) {
						// Each checkbox click has already written its league's state into
						// Resources.mLiveFilter, so a stored false means at least one league is
						// unchecked and the filtered live feed is requested. If every value is
						// true, the filter flag is cleared and the full live feed is reloaded.
						if (Resources.mLiveFilter.contains(false)) {
							Resources.isFilter = true;
							LiveActivity activity = ((LiveActivity) context);
							activity.reConnectData(DataConnector.LIVEFILTER_SCORE_ID);
							activity.reLoadingUI();
						}
						else {
							Resources.isFilter = false;
							LiveActivity activity = ((LiveActivity) context);
							activity.reConnectData(DataConnector.LIVESCORE_ID);
							activity.reLoadingUI();
						}
						// The icon is refreshed after the flag is set, so it matches the feed just
						// requested.
						if (Resources.isFilter) {
							mLiveFilter.setImageResource(R.drawable.filteractive);
						}
						else {
							mLiveFilter.setImageResource(R.drawable.filter);
						}
					}
				}
			});

			// set no button, mean dismiss dialog //
			mLiveFilterDialog.setButton2(noText , new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Closes the dialog without touching isFilter or reloading; checkbox changes
					// already written to Resources.mLiveFilter stay stored.
					mLiveFilterDialog.dismiss();   
				}
			});
			
			// show dialog //
			mLiveFilterDialog.show();
			
		}
		
		// click on about //
		else if (v.equals(mAbout)) {
			
			// create activity stack //
			Resources.addActivityStack((Activity) context);
			
			// create intent //
			Intent intent = new Intent(context, SettingAboutActivity.class);
			// The context was cast to Activity just above, so this branch needs an Activity host,
			// and any other context throws ClassCastException at that cast. The current activity
			// is pushed onto the Resources activity stack before the about screen starts.
			context.startActivity(intent);
		}
	}
}
