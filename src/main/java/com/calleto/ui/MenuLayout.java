/*
 * Builds the bottom navigation bar shared by the main screens and routes taps between them. The
 * constructor lays out five icon-and-label entries, swaps in the active icon for the entry that
 * matches page and requests focus on it. Focus changes then grey that entry's label through
 * onFocusChange. onClick clears Resources' activity stack, then starts the chosen screen's
 * activity and finishes the current one, unless the tap targets the page this bar was built for.
 * Labels are picked from Resources.isEN at construction time, so a language change only shows in
 * bars built afterward.
 */
package com.calleto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.act.LiveActivity;
import com.calleto.act.R;
import com.calleto.act.ResultTotalActivity;
import com.calleto.act.ScheduleTotalActivity;
import com.calleto.act.SettingActivity;
import com.calleto.act.TableTotalActivity;
import com.calleto.data.Resources;

/**
 * Bar of five equal-width entries for the main screens; page picks which entry is highlighted and
 * which clicks are skipped. The context must be an Activity, since clicks cast it to finish the
 * screen.
 */
public class MenuLayout extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
	/**
	 * Stored for starting activities and for the Activity cast in onClick.
	 */
	private Context context;
	/**
	 * One of the Resources page constants; the constructor reads it for highlighting, and onClick
	 * reads it again to decide which taps are skipped.
	 */
	private int page;
	
	private LinearLayout mLiveMenu;
	private LinearLayout mScheduleMenu;
	private LinearLayout mResultMenu;
	private LinearLayout mTableMenu;
	private LinearLayout mSettingMenu;

	private ImageView mLiveImg;
	private ImageView mScheduleImg;
	private ImageView mResultImg;
	private ImageView mTableImg;
	private ImageView mSettingImg;

	private TextView mLiveT;
	private TextView mScheduleT;
	private TextView mResultT;
	private TextView mTableT;
	private TextView mSettingT;
	
	/**
	 * Theme text colour captured before any focus change, so onFocusChange can restore it when an
	 * entry loses focus.
	 */
	private int defaultColor;

	public MenuLayout(Context context, int page) {
		super(context);

		this.context = context;
		this.page = page;

		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		this.setBackgroundResource(R.drawable.buttonsbackground);
		
		mLiveMenu = new LinearLayout(context);
		mScheduleMenu = new LinearLayout(context);
		mResultMenu = new LinearLayout(context);
		mTableMenu = new LinearLayout(context);
		mSettingMenu = new LinearLayout(context);
		
		mLiveMenu.setOrientation(LinearLayout.VERTICAL);
		mScheduleMenu.setOrientation(LinearLayout.VERTICAL);
		mResultMenu.setOrientation(LinearLayout.VERTICAL);
		mTableMenu.setOrientation(LinearLayout.VERTICAL);
		mSettingMenu.setOrientation(LinearLayout.VERTICAL);
		
		// FILL_PARENT width with weight 1.0 on each of the five entries gives equal columns, each
		// a fifth of the bar.
		mLiveMenu.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mScheduleMenu.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mResultMenu.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mTableMenu.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mSettingMenu.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		// Entries are focusable so that requestFocus in the constructor can mark the current page
		// and trigger onFocusChange.
		mLiveMenu.setFocusable(true);
		mScheduleMenu.setFocusable(true);
		mResultMenu.setFocusable(true);
		mTableMenu.setFocusable(true);
		mSettingMenu.setFocusable(true);
		mLiveMenu.setClickable(true);
		mScheduleMenu.setClickable(true);
		mResultMenu.setClickable(true);
		mTableMenu.setClickable(true);
		mSettingMenu.setClickable(true);
		mLiveMenu.setBackgroundResource(R.layout.menubackground);
		mScheduleMenu.setBackgroundResource(R.layout.menubackground);
		mResultMenu.setBackgroundResource(R.layout.menubackground);
		mTableMenu.setBackgroundResource(R.layout.menubackground);
		mSettingMenu.setBackgroundResource(R.layout.menubackground);
		mLiveMenu.setOnFocusChangeListener(this);
		mScheduleMenu.setOnFocusChangeListener(this);
		mResultMenu.setOnFocusChangeListener(this);
		mTableMenu.setOnFocusChangeListener(this);
		mSettingMenu.setOnFocusChangeListener(this);
		mLiveMenu.setOnClickListener(this);
		mScheduleMenu.setOnClickListener(this);
		mResultMenu.setOnClickListener(this);
		mTableMenu.setOnClickListener(this);
		mSettingMenu.setOnClickListener(this);
		// Padding of 5 above and below each entry spaces the icons from the bar edges.
		mLiveMenu.setPadding(0, 5, 0, 5);
		mScheduleMenu.setPadding(0, 5, 0, 5);
		mResultMenu.setPadding(0, 5, 0, 5);
		mTableMenu.setPadding(0, 5, 0, 5);
		mSettingMenu.setPadding(0, 5, 0, 5);
		
		mLiveImg = new ImageView(context);
		mLiveImg.setImageResource(R.drawable.liveicon);
		mScheduleImg = new ImageView(context);
		mScheduleImg.setImageResource(R.drawable.scheduleicon);
		mResultImg = new ImageView(context);
		mResultImg.setImageResource(R.drawable.resulticon);
		mTableImg = new ImageView(context);
		mTableImg.setImageResource(R.drawable.tableicon);
		mSettingImg = new ImageView(context);
		mSettingImg.setImageResource(R.drawable.settingsicon);
		
		mLiveT = new TextView(context);
		mScheduleT = new TextView(context);
		mResultT = new TextView(context);
		mTableT = new TextView(context);
		mSettingT = new TextView(context);
		
		mLiveT.setTextSize(12);
		mScheduleT.setTextSize(12);
		mResultT.setTextSize(12);
		mTableT.setTextSize(12);
		mSettingT.setTextSize(12);
		// Read while mLiveT still has its untouched default colour, before any listener can change
		// it.
		defaultColor = mLiveT.getTextColors().getDefaultColor();
		mLiveT.setTypeface(Typeface.DEFAULT_BOLD);
		mScheduleT.setTypeface(Typeface.DEFAULT_BOLD);
		mResultT.setTypeface(Typeface.DEFAULT_BOLD);
		mTableT.setTypeface(Typeface.DEFAULT_BOLD);
		mSettingT.setTypeface(Typeface.DEFAULT_BOLD);
		
		// Resources.isEN is read only here; when it is false, the escaped Unicode labels below are
		// shown instead of the English ones.
		if(Resources.isEN) {
			mLiveT.setText("Live");
			mScheduleT.setText("Schedule");
			mResultT.setText("Results");
			mTableT.setText("Tables");
			mSettingT.setText("Settings");
		} else {
			mLiveT.setText("\u0e2a\u0e14");
			mScheduleT.setText("\u0e15\u0e32\u0e23\u0e32\u0e07\u0e41\u0e02\u0e48\u0e07\u0e02\u0e31\u0e19");
			mResultT.setText("\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e41\u0e02\u0e48\u0e07\u0e02\u0e31\u0e19");
			mTableT.setText("\u0e15\u0e32\u0e23\u0e32\u0e07\u0e04\u0e30\u0e41\u0e19\u0e19");
			mSettingT.setText("\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
		}
		
		// Each label sits in its own centring panel, so the text is centred under its icon within
		// the entry.
		LinearLayout liveTxtPanel = new LinearLayout(context);
		LinearLayout scheduleTxtPanel = new LinearLayout(context);
		LinearLayout resultTxtPanel = new LinearLayout(context);
		LinearLayout tableTxtPanel = new LinearLayout(context);
		LinearLayout settingTxtPanel = new LinearLayout(context);
		liveTxtPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		scheduleTxtPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		resultTxtPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		tableTxtPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		settingTxtPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		
		liveTxtPanel.addView(mLiveT);
		scheduleTxtPanel.addView(mScheduleT);
		resultTxtPanel.addView(mResultT);
		tableTxtPanel.addView(mTableT);
		settingTxtPanel.addView(mSettingT);
		
		// Each entry is vertical, so its icon sits above its label.
		mLiveMenu.addView(mLiveImg);
		mLiveMenu.addView(liveTxtPanel);
		mScheduleMenu.addView(mScheduleImg);
		mScheduleMenu.addView(scheduleTxtPanel);
		mResultMenu.addView(mResultImg);
		mResultMenu.addView(resultTxtPanel);
		mTableMenu.addView(mTableImg);
		mTableMenu.addView(tableTxtPanel);
		mSettingMenu.addView(mSettingImg);
		mSettingMenu.addView(settingTxtPanel);

		// Child order fixes the on-screen order from left to right: Live, Schedule, Results,
		// Tables, Settings.
		this.addView(mLiveMenu);
		this.addView(mScheduleMenu);
		this.addView(mResultMenu);
		this.addView(mTableMenu);
		this.addView(mSettingMenu);
		
		// Highlight the menu entry belonging to the current page
		if (page == Resources.LIVE_PAGE || page == Resources.IN_LIVE_PAGE) {
			mLiveImg.setImageResource(R.drawable.liveiconactive);
			// Requesting focus lets onFocusChange grey this entry's label once it gains focus.
			mLiveMenu.requestFocus();
		} else if (page == Resources.SCHEDULE_PAGE || page == Resources.IN_SCHEDULE_PAGE) {
			mScheduleImg.setImageResource(R.drawable.scheduleiconactive);
			mScheduleMenu.requestFocus();
		} else if (page == Resources.RESULT_TOTAL_PAGE || page == Resources.RESULT_PAGE 
				|| page == Resources.IN_RESULT_PAGE) {
			mResultImg.setImageResource(R.drawable.resulticonactive);
			mResultMenu.requestFocus();
		} else if (page == Resources.TABLE_PAGE || page == Resources.IN_TABLE_PAGE) {
			mTableImg.setImageResource(R.drawable.tableiconactive);
			mTableMenu.requestFocus();
		} else if (page == Resources.SETTING_PAGE) {
			// A page value that matches none of these branches leaves all five icons inactive and
			// requests no focus.
			mSettingImg.setImageResource(R.drawable.settingsiconactive);
			mSettingMenu.requestFocus();
		}
	}

	@Override
	public void onClick(View v) {
		// Runs on every click, including taps that the page checks below then skip.
		Resources.clearActivityStack();
		if (v.equals(mLiveMenu)) {
			// True for every page except LIVE_PAGE, so tapping Live from IN_LIVE_PAGE still opens
			// a fresh LiveActivity, while tapping it on LIVE_PAGE does nothing.
			if (page != Resources.LIVE_PAGE || page == Resources.IN_LIVE_PAGE) {
				Intent intent = new Intent(context, LiveActivity.class);
				// The new screen starts before this one finishes, so going back from the new
				// screen does not return to the finished one.
				context.startActivity(intent);
				((Activity)context).finish();
			}
		} else if (v.equals(mScheduleMenu)) {
			// The same rule holds for each remaining entry: only the exact total-page constant
			// skips the tap, so IN_SCHEDULE_PAGE still opens ScheduleTotalActivity.
			if (page != Resources.SCHEDULE_PAGE || page == Resources.IN_SCHEDULE_PAGE) {
				Intent intent = new Intent(context, ScheduleTotalActivity.class);
				context.startActivity(intent);
				((Activity)context).finish();
			}
		} else if (v.equals(mResultMenu)) {
			// Skipped only on RESULT_TOTAL_PAGE; from RESULT_PAGE or IN_RESULT_PAGE the tap opens
			// ResultTotalActivity.
			if (page != Resources.RESULT_TOTAL_PAGE || page == Resources.RESULT_PAGE 
					|| page == Resources.IN_RESULT_PAGE) {
				Intent intent = new Intent(context, ResultTotalActivity.class);
				context.startActivity(intent);
				((Activity)context).finish();
			}
		} else if (v.equals(mTableMenu)) {
			// Skipped only on TABLE_PAGE; IN_TABLE_PAGE still opens TableTotalActivity.
			if (page != Resources.TABLE_PAGE || page == Resources.IN_TABLE_PAGE) {
				Intent intent = new Intent(context, TableTotalActivity.class);
				context.startActivity(intent);
				((Activity)context).finish();
			}
		} else if (v.equals(mSettingMenu)) {
			// Skipped only on SETTING_PAGE.
			if (page != Resources.SETTING_PAGE || page == Resources.IN_SETTING_PAGE) {
				Intent intent = new Intent(context, SettingActivity.class);
				context.startActivity(intent);
				((Activity)context).finish();
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 0xFF696969 is an opaque grey in ARGB form. Only the entry v is recoloured, and a view
		// that is none of the five entries is ignored.
		if(hasFocus) {
			if(v.equals(mLiveMenu)) {
				mLiveT.setTextColor(0xFF696969);
			} else if (v.equals(mScheduleMenu)) {
				mScheduleT.setTextColor(0xFF696969);
			} else if (v.equals(mResultMenu)) {
				mResultT.setTextColor(0xFF696969);
			} else if (v.equals(mTableMenu)) {
				mTableT.setTextColor(0xFF696969);
			} else if (v.equals(mSettingMenu)) {
				mSettingT.setTextColor(0xFF696969);
			}
		} else {
			// Losing focus restores the captured theme colour rather than a fixed one.
			if(v.equals(mLiveMenu)) {
				mLiveT.setTextColor(defaultColor);
			} else if (v.equals(mScheduleMenu)) {
				mScheduleT.setTextColor(defaultColor);
			} else if (v.equals(mResultMenu)) {
				mResultT.setTextColor(defaultColor);
			} else if (v.equals(mTableMenu)) {
				mTableT.setTextColor(defaultColor);
			} else if (v.equals(mSettingMenu)) {
				mSettingT.setTextColor(defaultColor);
			}
		}
	}
}
