/*
 * Builds the standings page for one league, using the league and country ids and the source page
 * passed in the intent extras. The page is a header, column titles, a list, a grey loading bar and
 * a footer menu stacked vertically. It starts a DataConnector request at creation. The loading bar
 * stays until setViewComing supplies the rows, which replace the list's contents and remove the
 * bar.
 */
package com.calleto.act;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.calleto.container.ListContainer;
import com.calleto.data.DataConnector;
import com.calleto.data.Resources;
import com.calleto.ui.HeaderLabelLayout;
import com.calleto.ui.MenuLayout;
import com.calleto.ui.TableHeaderLayout;

import java.util.Vector;

public class TableActivity extends Activity {

	/* Panel */
	private LinearLayout allPanel;
	private LinearLayout loadingData;

	/* Container */
	private ListContainer listContain;

	/* Connector */
	private DataConnector mData;

	/* Share param */
	private MenuLayout mMenuLayout;
	private Vector<View> mTableView;

	/**
	 * Labels depend on Resources.isEN, which is read once here, so a language change only shows
	 * when the activity is created again.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		HeaderLabelLayout headerLayout;
		if (Resources.isEN) {
			headerLayout = new HeaderLabelLayout(this, "Table", Resources.IN_TABLE_PAGE);	
		} else {
			headerLayout = new HeaderLabelLayout(this, "ตารางคะแนน", Resources.IN_TABLE_PAGE);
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

		/* Get other activity request data */
		int from_page = 0;
		int league_id = 0;
		int league_country_id = 0;
		// With no extras all three values stay 0, so the request goes out with league id 0 and the
		// menu is built with page 0.
		if (getIntent().getExtras() != null) {
			from_page = getIntent().getExtras().getInt(Resources.EXTRA_FROM_PAGE);
			league_id = getIntent().getExtras().getInt(Resources.EXTRA_LEAGUE_ID);
			league_country_id = getIntent().getExtras().getInt(
					Resources.EXTRA_LEAGUE_COUNTRY_ID);

		}

		/* setup connector */
		mData = new DataConnector(this);
		mData.setLeagueId(league_id);
		mData.setLeagueCountryId(league_country_id);
		// The request is started before the list exists, so the rows arrive later through
		// setViewComing rather than being set here.
		mData.connectTo(DataConnector.TABLEDETAIL_ID, true);

		/* Footer menu */
		mMenuLayout = new MenuLayout(this, from_page);

		/* Create content container */
		mTableView = new Vector<View>();
		// The column header sits between the page header and the list, so it stays fixed while the
		// rows scroll.
		TableHeaderLayout mTableHeader = new TableHeaderLayout(getBaseContext());
		listContain = new ListContainer(this, mTableView);

		/* Main layout */
		allPanel = new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		allPanel.addView(headerLayout);
		allPanel.addView(mTableHeader);
		allPanel.addView(listContain);
		// The loading bar is added after the list and before the menu, and stays there until
		// disableLoadingData removes it.
		allPanel.addView(loadingData);
		allPanel.addView(mMenuLayout);

		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		this.setContentView(allPanel);
	}

	/**
	 * Removing a view that is no longer a child does nothing, so repeated calls are harmless.
	 */
	public void disableLoadingData() {
		allPanel.removeView(loadingData);
	}

	public void toastAlert(String text) {
		Toast.makeText(TableActivity.this, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * The list is given the new vector itself rather than a copy, so later changes to the caller's
	 * vector show up in the list.
	 */
	public void setViewComing(Vector<View> view) {
		disableLoadingData();
		mTableView = view;
		listContain.setAllData(mTableView);
		listContain.notifyDataSetChanged();
	}
}
