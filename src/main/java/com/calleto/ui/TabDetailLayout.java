/*
 * Builds a tab host in code with three icon-only tabs tagged MATCHFACT, LINEUP and TABLE, and
 * fills them with views supplied by the caller. The constructor creates the tab strip and content
 * frame, calls setup() and prepares the three specs. addViewInTab turns one spec into a live tab,
 * and refreshTab rebuilds all three around one view.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.calleto.act.R;

public class TabDetailLayout extends TabHost implements TabHost.OnTabChangeListener{

	public static final int		I_MATCH_FACT	= 1;
	public static final int		I_LINE_UP		= 2;
	public static final int		I_TABLE			= 3;
	private TabWidget			mTabWidget		= null;
	private TabHost.TabSpec		mMatchFact		= null;
	private TabHost.TabSpec		mLineup			= null;
	private TabHost.TabSpec		mTable			= null;
	private FrameLayout			frameLayout 	= null;

	public TabDetailLayout(Context context) {
		super(context);
		this.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.FILL_PARENT, 1.0f));

		mTabWidget = new TabWidget(context);
		mTabWidget.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT));
		mTabWidget.setId(android.R.id.tabs);

		frameLayout 	= new FrameLayout(context);
		frameLayout.setId(android.R.id.tabcontent);
		// TabHost lays its children out as a FrameLayout, so the strip and the content frame
		// overlap; the 50-pixel top padding pushes tab content below the strip.
		frameLayout.setPadding(0, 50, 0, 0);
		frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.FILL_PARENT, 1));

		this.addView(mTabWidget);
		this.addView(frameLayout);

		// setup() finds the two children by the tabs and tabcontent ids and throws if either is
		// missing, so it must follow both addView calls and come before any tab is added.
		this.setup();

		mMatchFact = this.newTabSpec(MATCH_FACT);
		mMatchFact.setIndicator("", this.getResources().getDrawable(
				R.layout.tab_match_fact));

		mLineup = this.newTabSpec(LINE_UP);
		mLineup.setIndicator("", this.getResources().getDrawable(
				R.layout.tab_line_up));

		mTable = this.newTabSpec(TABLE);
		mTable.setIndicator("", this.getResources().getDrawable(
				R.layout.tab_table));
	}

	/**
	 * Gives the chosen spec a factory that returns v itself, then adds the tab, so tabs appear in
	 * call order; any other indicator value adds nothing.
	 */
	public void addViewInTab(final View v, int indicator) {

		if (indicator == TabDetailLayout.I_MATCH_FACT) {
			mMatchFact.setContent(new TabContentFactory() {
				public View createTabContent(String tag) {
					return v;
				}
			});
			this.addTab(mMatchFact);
		} else if (indicator == TabDetailLayout.I_LINE_UP) {
			mLineup.setContent(new TabContentFactory() {
				public View createTabContent(String tag) {
					return v;
				}
			});
			this.addTab(mLineup);			
		} else if (indicator == TabDetailLayout.I_TABLE) {
			mTable.setContent(new TabContentFactory() {
				public View createTabContent(String tag) {
					return v;
				}
			});
			this.addTab(mTable);
		}
	}

	@Override
	public void onTabChanged(String tabId) {
		
	}
	
	/**
	 * Rebuilds the three tabs while the host is hidden, then shows it and selects currentTab. That
	 * argument is a zero-based index in add order, so 2 selects the TABLE tab even though I_TABLE
	 * is 3.
	 */
	public void refreshTab(int currentTab, View v) {
		setVisibility(View.GONE);
		setCurrentTab(0);
		clearAllTabs();
		addViewInTab(v, TabDetailLayout.I_MATCH_FACT);
		addViewInTab(v, TabDetailLayout.I_LINE_UP);
		addViewInTab(v, TabDetailLayout.I_TABLE);
		setVisibility(View.VISIBLE);
		setCurrentTab(currentTab);
	}
	
	private final String MATCH_FACT 	= "MATCHFACT";
	private final String LINE_UP 		= "LINEUP";
	private final String TABLE 			= "TABLE";
}
