/*
 * Builds the column header for the rows made by TableElementLayout: fixed labels in one horizontal
 * row inside a vertical container. It repeats the row's column order, minimum widths and centring,
 * so a change to either class must be mirrored in the other or the columns drift apart.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TableHeaderLayout extends LinearLayout {
	
	private TextView mTeamLabel;
	private TextView mGpLabel;
	private TextView mWLabel;
	private TextView mDLabel;
	private TextView mLLabel;
	private TextView mFLabel;
	private TextView mALabel;
	private TextView mGdLabel;
	private TextView mPtsLabel;

	public TableHeaderLayout(Context context) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT));
		
		mTeamLabel 	= new TextView(context);
		mGpLabel	= new TextView(context);
		mWLabel		= new TextView(context);
		mDLabel		= new TextView(context);
		mLLabel		= new TextView(context);
		mFLabel		= new TextView(context);
		mALabel		= new TextView(context);
		mGdLabel	= new TextView(context);
		mPtsLabel	= new TextView(context);
		
		// The label texts are fixed here and the class has no setters, so the header cannot change
		// after construction.
		mTeamLabel.setText("No. Team");
		mGpLabel.setText("Gp");
		mWLabel.setText("W");
		mDLabel.setText("D");
		mLLabel.setText("L");
		mFLabel.setText("F");
		mALabel.setText("A");
		mGdLabel.setText("Gd");
		mPtsLabel.setText("Pts");
		
		// Same 5-pixel side padding as the row's team name, so header text starts where names
		// start; unlike the row, this label is neither single-line nor ellipsized.
		mTeamLabel.setPadding(5, 0, 5, 0);
		
		LinearLayout mGpPanel 	= new LinearLayout(context);
		LinearLayout mWPanel 	= new LinearLayout(context);
		LinearLayout mDPanel 	= new LinearLayout(context);
		LinearLayout mLPanel 	= new LinearLayout(context);
		LinearLayout mFPanel 	= new LinearLayout(context);
		LinearLayout mAPanel 	= new LinearLayout(context);
		LinearLayout mGdPanel 	= new LinearLayout(context);
		LinearLayout mPtsPanel	= new LinearLayout(context);
		
		// These must equal the widths in TableElementLayout, 25 pixels per cell and 32 for Gd,
		// because each column is only as wide as the larger of this minimum and its text.
		mGpPanel.setMinimumWidth(25);
		mWPanel.setMinimumWidth(25);
		mDPanel.setMinimumWidth(25);
		mLPanel.setMinimumWidth(25);
		mFPanel.setMinimumWidth(25);
		mAPanel.setMinimumWidth(25);
		mGdPanel.setMinimumWidth(32);
		mPtsPanel.setMinimumWidth(25);
		
		mGpPanel.setHorizontalGravity(Gravity.CENTER);
		mWPanel.setHorizontalGravity(Gravity.CENTER);
		mDPanel.setHorizontalGravity(Gravity.CENTER);
		mLPanel.setHorizontalGravity(Gravity.CENTER);
		mFPanel.setHorizontalGravity(Gravity.CENTER);
		mAPanel.setHorizontalGravity(Gravity.CENTER);
		mGdPanel.setHorizontalGravity(Gravity.CENTER);
		mPtsPanel.setHorizontalGravity(Gravity.CENTER);		
		
		mGpPanel.addView(mGpLabel);
		mWPanel.addView(mWLabel);
		mDPanel.addView(mDLabel);
		mLPanel.addView(mLLabel);
		mFPanel.addView(mFLabel);
		mAPanel.addView(mALabel);
		mGdPanel.addView(mGdLabel);
		mPtsPanel.addView(mPtsLabel);
		
		mTeamLabel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		
		// LinearLayout defaults to horizontal, so this panel places the labels side by side while
		// the vertical outer layout only holds this one row.
		LinearLayout bottomPanel = new LinearLayout(context);
		bottomPanel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		bottomPanel.addView(mTeamLabel);
		bottomPanel.addView(mGpPanel);
		bottomPanel.addView(mWPanel);
		bottomPanel.addView(mDPanel);
		bottomPanel.addView(mLPanel);
		bottomPanel.addView(mFPanel);
		bottomPanel.addView(mAPanel);
		bottomPanel.addView(mGdPanel);
		bottomPanel.addView(mPtsPanel);
		
		// The vertical padding of 2 pixels is smaller than the rows' 5; the right padding of 5
		// matches the rows so the last column lines up.
		this.setPadding(0, 2, 5, 2);
		this.addView(bottomPanel);
	}

}
