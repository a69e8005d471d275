/*
 * Match header with two rows: home name, score and away name on top, and time and date below.
 * setDateText also rearranges the bottom row. Without a date the time label is widened and
 * centred; with one, it shrinks to its own width at the left and the date panel takes the
 * remaining space. The other setters only set text.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MatchHeaderLayout extends LinearLayout {
	private TextView mHomeTeam;
	private TextView mAwayTeam;
	private TextView mScore;
	private TextView mTime;
	private TextView mDate;
	private LinearLayout mTimePanel;

	public MatchHeaderLayout(Context context) {
		super(context);

		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		mHomeTeam = new TextView(context);
		mAwayTeam = new TextView(context);
		mScore = new TextView(context);
		mTime = new TextView(context);
		mDate = new TextView(context);
		mHomeTeam.setPadding(5, 0, 5, 0);
		mAwayTeam.setPadding(5, 0, 5, 0);
		mTime.setPadding(5, 0, 5, 0);

		// Home and away panels both carry weight 1.0, so they split the width left after the score
		// equally and keep the score centred.
		LinearLayout homePanel = new LinearLayout(context);
		homePanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		// Left gravity on the home side and right gravity on the away side push each name toward
		// its outer edge.
		homePanel.setGravity(Gravity.LEFT);
		homePanel.addView(mHomeTeam);
		LinearLayout scorePanel = new LinearLayout(context);
		scorePanel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		scorePanel.addView(mScore);
		LinearLayout awayPanel = new LinearLayout(context);
		awayPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		awayPanel.setGravity(Gravity.RIGHT);
		awayPanel.addView(mAwayTeam);

		LinearLayout topPanel = new LinearLayout(context);
		topPanel.setOrientation(HORIZONTAL);
		topPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		topPanel.addView(homePanel);
		topPanel.addView(scorePanel);
		topPanel.addView(awayPanel);
		topPanel.setPadding(0, 5, 0, 5);
		
		LinearLayout bottomPanel = new LinearLayout(context);
		bottomPanel.setOrientation(LinearLayout.HORIZONTAL);
		bottomPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		bottomPanel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout datePanel = new LinearLayout(context);
		datePanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		datePanel.setGravity(Gravity.CENTER);
		datePanel.addView(mDate);
		// Kept as a field because setDateText replaces its layout parameters and gravity after
		// construction.
		mTimePanel = new LinearLayout(context);
		mTimePanel
				.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		mTimePanel.addView(mTime);
		bottomPanel.addView(mTimePanel);
		bottomPanel.addView(datePanel);

		this.setPadding(0, 0, 0, 5);
		this.addView(topPanel);
		this.addView(bottomPanel);
	}

	public void setHomeText(String homeText) {
		mHomeTeam.setText(homeText);
	}

	public void setAwayText(String awayText) {
		mAwayTeam.setText(awayText);
	}

	public void setScoreText(String scoreText) {
		mScore.setText(scoreText);
	}

	public void setTimeText(String timeText) {
		mTime.setText(timeText);
	}

	public void setDateText(String dateText) {
		mDate.setText(dateText);
		// Null and the empty string are both treated as no date.
		if (dateText == null || dateText.equals("")) {
			// Filling the parent lets the centred gravity place the time in the middle of the row
			// while the date is blank.
			mTimePanel.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			mTimePanel.setGravity(Gravity.CENTER);
		} else {
			// Back to wrap-content, matching the constructor, so datePanel's weight gives it the
			// rest of the row.
			mTimePanel
					.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			mTimePanel.setGravity(Gravity.LEFT);
		}
	}
}
