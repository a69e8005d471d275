/*
 * One settings row with a country image, its name and a checkbox; each tap on the checkbox is
 * saved under countryKey through Resources.setPreference. The name takes the width between the
 * image and the checkbox.
 */
package com.calleto.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.data.Resources;

public class SettingCountryLayout extends LinearLayout implements View.OnClickListener {
	private String countryKey;
	private ImageView mCountryImg;
	private TextView mCountryText;
	private CheckBox mCountryCheck;
	
	public SettingCountryLayout(Context context, String countryKey, 
		int countryImgId, String countryText, boolean isCheck) {
		super(context);
		
		this.countryKey = countryKey;
		setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		mCountryImg = new ImageView(context);
		mCountryText = new TextView(context);
		mCountryCheck = new CheckBox(context);
		mCountryCheck.setOnClickListener(this);
		mCountryText.setLayoutParams(new LinearLayout.LayoutParams(
			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		mCountryText.setPadding(15, 0, 5, 0);
		
		mCountryImg.setImageResource(countryImgId);
		mCountryText.setText(countryText);
		mCountryCheck.setChecked(isCheck);
		
		setPadding(5, 5, 5, 5);
		
		addView(mCountryImg);
		addView(mCountryText);
		addView(mCountryCheck);
	}
	
	/**
	 * Changes only the box; no preference is saved, because setChecked does not fire the click
	 * listener.
	 */
	public void setCountryCheck(boolean isCheck) {
		mCountryCheck.setChecked(isCheck);
	}

	@Override
	public void onClick(View v) {
		// Runs after the checkbox has toggled, so isChecked gives the new state, which is what
		// gets stored.
		Resources.setPreference(countryKey, mCountryCheck.isChecked());
	}
}
