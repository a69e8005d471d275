/*
 * Full-width header row that shows the home lineup text on the left and the away lineup text at
 * the right edge.
 */
package com.calleto.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LineupHeaderLayout extends LinearLayout{

	private TextView mHome;
	private TextView mAway;
	
	public LineupHeaderLayout(Context context) {
		super(context);
		
		this.setOrientation(HORIZONTAL);
		this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		mHome = new TextView(context);
		mAway = new TextView(context);
		
		mHome.setPadding(5, 0, 5, 0);
		mAway.setPadding(5, 0, 5, 0);
		
		
		// Only the home text has weight, so it absorbs the spare width and pushes the away text to
		// the right.
		mHome.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));

		this.addView(mHome);
		this.addView(mAway);
	}

	public void setHomeLineup(String lineup) {
		mHome.setText(lineup);
	}
	
	public void setAwayLineup(String lineup) {
		mAway.setText(lineup);
	}
}
