/*
 * One match row in a results list: the time and home name on the left, the score in the centre and
 * the away name on the right. The row also carries a match id and a league id that it does not
 * display; callers read them back through the getters, and both stay -1 until set.
 */
package com.calleto.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResultLayout extends LinearLayout {
	/**
	 * -1 marks an id that has not been set.
	 */
	private int match_id = -1;
	private int league_id = -1;
	private TextView mHome;
	private TextView mAway;
	private TextView mScore;
	private TextView mTime;

	public ResultLayout(Context context) {
		super(context);

		setOrientation(HORIZONTAL);

		mTime = new TextView(context);
		mHome = new TextView(context);
		mAway = new TextView(context);
		mScore = new TextView(context);
		mTime.setTextSize(12);
		mHome.setTextSize(12);
		mAway.setTextSize(12);
		mScore.setTextSize(12);
		// Team names stay on one line and are cut with an ellipsis at the end, so a long name does
		// not wrap onto a second line.
		mHome.setSingleLine(true);
		mHome.setEllipsize(TextUtils.TruncateAt.END);
		mAway.setSingleLine(true);
		mAway.setEllipsize(TextUtils.TruncateAt.END);
		mTime.setPadding(5, 0, 10, 0);
		mAway.setPadding(0, 0, 10, 0);
		mScore.setPadding(10, 0, 10, 0);

		LinearLayout teamScorePanel = new LinearLayout(context);
		teamScorePanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		LinearLayout homePanel = new LinearLayout(context);
		homePanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		homePanel.setGravity(Gravity.LEFT);
		// The time shares the home panel, so it is drawn directly left of the home name rather
		// than in its own column.
		homePanel.addView(mTime);
		homePanel.addView(mHome);
		// The score panel has no weight and wraps its text; the weighted home and away panels
		// split the rest of the width equally.
		LinearLayout scorePanel = new LinearLayout(context);
		scorePanel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		scorePanel.addView(mScore);
		LinearLayout awayPanel = new LinearLayout(context);
		awayPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		awayPanel.setGravity(Gravity.RIGHT);
		awayPanel.addView(mAway);

		teamScorePanel.addView(homePanel);
		teamScorePanel.addView(scorePanel);
		teamScorePanel.addView(awayPanel);

		setPadding(0, 5, 0, 5);
		addView(teamScorePanel);
	}

	public void setLeagueId(int league_id) {
		this.league_id = league_id;
	}

	public int getLeagueId() {
		return league_id;
	}

	public void setMatchId(int match_id) {
		this.match_id = match_id;
	}

	public int getMatchId() {
		return match_id;
	}

	public void setHomeText(String homeName) {
		mHome.setText(homeName);
	}

	/**
	 * Reads back whatever text the view currently shows.
	 */
	public String getHomeText() {
		return mHome.getText().toString();
	}

	public void setAwayText(String awayName) {
		mAway.setText(awayName);
	}

	public String getAwayText() {
		return mAway.getText().toString();
	}

	public void setTimeText(String time) {
		mTime.setText(time);
	}

	public void setScoreText(String score) {
		mScore.setText(score);
	}

}
