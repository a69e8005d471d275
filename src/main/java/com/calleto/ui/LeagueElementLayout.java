/*
 * Horizontal row that shows a league picture and name, plus a date label when built as a header,
 * and holds country and league ids that callers set and read back.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeagueElementLayout extends LinearLayout{

	/**
	 * Only TYPE_HEADER adds the date view; with any other type value setDateText updates a view
	 * that is never shown.
	 */
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_ELEMENT = 1;
	
	private ImageView mTeamPic;
	private TextView mLeague;
	private TextView mDate;
	
	/**
	 * Both ids stay -1 until their setters run.
	 */
	private int countryId;
	private int leagueId;
	
	public LeagueElementLayout(Context context, int type) {
		super(context);
		
		this.countryId = -1;
		this.leagueId = -1;
		
		this.setOrientation(HORIZONTAL);
		this.setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		// create UI component //
		mTeamPic = new ImageView(context);
		mLeague = new TextView(context);
		mDate = new TextView(context);

		mLeague.setTextSize(12);
		mDate.setTextSize(12);
		
		// set layout //
		mDate.setPadding(5, 0, 5, 0);
		mTeamPic.setPadding(5, 0, 10, 0);
		// The league text takes all the width left over after the picture, which pushes a header's
		// date to the right edge.
		mLeague.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		this.setPadding(0, 5, 0, 5);
		
		this.addView(mTeamPic);
		this.addView(mLeague);
		
		if (type == TYPE_HEADER) {
			this.addView(mDate);
		}
	}
	
	public void setTeamPic(int drawableID) {
		mTeamPic.setImageResource(drawableID);
	}
	
	public void setCountryId(int id) {
		this.countryId = id;
	}
	
	public int getCountryId() {
		return this.countryId;
	}
	
	public void setLeagueId(int id) {
		this.leagueId = id;
	}
	
	public int getLeagueId() {
		return this.leagueId;
	}
	
	public void setLeagueText(String text) {
		mLeague.setText(text);
	}
	
	public void setDateText(String date) {
		mDate.setText(date);
	}
}
