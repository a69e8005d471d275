/*
 * One row of the league filter list: a league name with a checkbox, and every click on the box is
 * written straight into Resources.mLiveFilter under the league key.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.data.Resources;

public class LiveFilterElement extends LinearLayout implements View.OnClickListener {
	
	private TextView mLeagueText;
	private CheckBox mLeagueCheck;
	
	private String leagueKey;
	
	public LiveFilterElement(Context context,String leagueKey , String text , boolean check) {
		super(context);
		
		this.leagueKey = leagueKey;
		mLeagueText = new TextView(context);
		mLeagueCheck = new CheckBox(context);
		
		// let text take the remaining width //
		mLeagueText.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		
		// set padding UI component //
		mLeagueText.setPadding(15, 0, 5, 0);
		
		// set on click //
		mLeagueCheck.setOnClickListener(this);
		
		// set data //
		mLeagueText.setText(text);
		// setChecked does not fire the click listener, so the filter store is not touched until
		// the user taps the box.
		mLeagueCheck.setChecked(check);
		
		// set padding //
		this.setPadding(5, 5, 5, 5);
		
		// add component //
		this.addView(mLeagueText);
		this.addView(mLeagueCheck);
	}
	
	public String getLeagueKey(){
		return leagueKey;
	}
	
	public boolean isCheck(){
		return mLeagueCheck.isChecked();
	}

	/**
	 * Stores the new checked state right away, before any dialog confirmation, so cancelling the
	 * dialog does not undo it.
	 */
	@Override
	public void onClick(View v) {
		
		// set filter into resource //
		Resources.mLiveFilter.put(leagueKey,mLeagueCheck.isChecked());
	}
	
}
