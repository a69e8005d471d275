package com.calleto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.data.Resources;

/**
 * One league row with its name and a checkbox, tied to leagueKey.
 */
public class LiveFilterElement extends LinearLayout implements View.OnClickListener {
	
	private TextView mCountryText;
	private CheckBox mCountryCheck;
	
	private String leagueKey;
	
	public LiveFilterElement(Context context,String leagueKey , String text , boolean check) {
		super(context);
		
		this.leagueKey = leagueKey;
		mCountryText = new TextView(context);
		mCountryCheck = new CheckBox(context);
		
		// let text take the remaining width //
		mCountryText.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		
		// set padding UI component //
		mCountryText.setPadding(15, 0, 5, 0);
		
		// set on click //
		mCountryCheck.setOnClickListener(this);
		
		// set data //
		mCountryText.setText(text);
		// Setting the box from code does not fire the click listener, so the initial state is not
		// written to Resources.mLiveFilter.
		mCountryCheck.setChecked(check);
		
		// set padding //
		this.setPadding(5, 5, 5, 5);
		
		// add component //
		this.addView(mCountryText);
		this.addView(mCountryCheck);
	}
	
	public String getLeagueKey(){
		return leagueKey;
	}
	
	public boolean isCheck(){
		return mCountryCheck.isChecked();
	}

	@Override
	public void onClick(View v) {
		
		// set filter into resource //
		Resources.mLiveFilter.put(leagueKey,mCountryCheck.isChecked());
	}
	
}
