/*
 * One row of a match's event list: a minute label, then an icon, the player name and the team name
 * in brackets. The constructor only builds the empty views, and callers fill in each part through
 * the setters.
 */
package com.calleto.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.act.R;

public class MatchEventLayout extends LinearLayout {
	
	public static final int HOME = 1;
	public static final int AWAY = 2;
	
	/**
	 * setPicEvent matches event types by exact, case-sensitive string equality.
	 */
	private final String GOAL = "Goal";
	private final String YELLOW = "Yellow";
	private final String CHANGE_PLAYER = "Change Player";
	private final String RED = "Red";
	private final String YELLOW_RED = "Yellow Red";
	
	private TextView mTimeEvent;
	private TextView mPlayerEvent;
	private TextView mTeamEvent;
	private ImageView mPicEvent;

	public MatchEventLayout(Context context, int homeOrAway) {
		super(context);
		this.setOrientation(HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout allEventPanel = new LinearLayout(context);
		allEventPanel.setOrientation(HORIZONTAL);
		allEventPanel.setGravity(Gravity.CENTER_VERTICAL);
		allEventPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout eventPanel = new LinearLayout(context);
		eventPanel.setOrientation(HORIZONTAL);
		eventPanel.setGravity(Gravity.CENTER_VERTICAL);
		// Weight 1.0 lets the icon, player and team group take whatever width the minute label
		// leaves.
		eventPanel.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mTimeEvent = new TextView(context);
		mPlayerEvent = new TextView(context);
		mTeamEvent = new TextView(context);
		mPicEvent = new ImageView(context);
		
		// Only the team text is set to truncate at its end; the player and minute labels are not.
		mTeamEvent.setEllipsize(TextUtils.TruncateAt.END);
		mTimeEvent.setTextSize(12.0f);
		mPlayerEvent.setTextSize(12.0f);
		mTeamEvent.setTextSize(12.0f);
		mTimeEvent.setPadding(5, 0, 10, 0);
		mPlayerEvent.setPadding(10, 0, 5, 0);
		mTeamEvent.setPadding(0, 0, 5, 0);
		// Vertical padding of 5 on the row itself separates stacked events.
		this.setPadding(0, 5, 0, 5);
		
		eventPanel.addView(mPicEvent);
		eventPanel.addView(mPlayerEvent);
		eventPanel.addView(mTeamEvent);
		
		allEventPanel.addView(mTimeEvent);
		allEventPanel.addView(eventPanel);
		addView(allEventPanel);
	}
	
	public void setTimeEventText(String timeEvent) {
		// A minute mark is appended, so "45" shows as 45'.
		mTimeEvent.setText(timeEvent+"'");
	}
	
	public void setPlayerEventText(String playerEvent) {
		mPlayerEvent.setText(playerEvent);
	}
	
	public void setTeamEventText(String teamEvent) {
		// Brackets are added around the name, so "Home" shows as (Home).
		mTeamEvent.setText("("+teamEvent+")");
	}
	
	/**
	 * An unmatched type leaves the previous icon in place, and a null type throws
	 * NullPointerException from equals.
	 */
	public void setPicEvent(String eventType) {
		if(eventType.equals(GOAL))
			mPicEvent.setImageResource(R.drawable.ball2x);
		else if(eventType.equals(YELLOW))
			mPicEvent.setImageResource(R.drawable.yellowcard2x);
		else if(eventType.equals(RED))
			mPicEvent.setImageResource(R.drawable.redcard2x);
		else if(eventType.equals(CHANGE_PLAYER))
			mPicEvent.setImageResource(R.drawable.substitue2x);
		else if(eventType.equals(YELLOW_RED))
			mPicEvent.setImageResource(R.drawable.yellowred2x);
	}
}
