/*
 * Builds a static About screen entirely in code. It shows a header, then a row with the app icon
 * beside a logo and the installed version name, then contact labels and values with a logo below.
 * Nothing is loaded or refreshed, and the texts are in English whatever the language setting.
 */
package com.calleto.act;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.data.Resources;
import com.calleto.ui.HeaderLabelLayout;

public class SettingAboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// The header title is fixed, and the page id is IN_SETTING_PAGE, unlike the settings
		// screen, which uses SETTING_PAGE.
		HeaderLabelLayout headerLayout=new HeaderLabelLayout(SettingAboutActivity.this, "About", Resources.IN_SETTING_PAGE);
		
		LinearLayout innerPanel=new LinearLayout(getBaseContext());
		innerPanel.setOrientation(LinearLayout.VERTICAL);
		// innerPanel wraps its content, and the left padding of 15 keeps the logo and version text
		// clear of the icon.
		innerPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		innerPanel.setPadding(15,0, 0, 0);
		
		ImageView iconImg=new ImageView(getBaseContext());
		iconImg.setImageResource(R.drawable.glowicon);
		ImageView labelImg=new ImageView(getBaseContext());
		labelImg.setImageResource(R.drawable.aboutlogo);
		
		TextView labelVersion=new TextView(getBaseContext());
		try {
		    // Reads versionName from the package manager for this app's own package. Flags 0 asks
		    // for no extra package data.
		    String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		    labelVersion.setText("Version: "+versionName);
		} catch (Exception e) {
		    // If the lookup throws, the version line stays in the layout but shows nothing.
		    labelVersion.setText("");
		}
		labelVersion.setPadding(10, 5, 0, 0);
		
		innerPanel.addView(labelImg);
		innerPanel.addView(labelVersion);
		
		LinearLayout topPanel=new LinearLayout(getBaseContext());
		topPanel.setOrientation(LinearLayout.HORIZONTAL);
		// The top row fills the width and places the icon to the left of the logo-and-version
		// column.
		topPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		topPanel.setPadding(10, 10, 10, 10);
		topPanel.addView(iconImg);
		topPanel.addView(innerPanel);
		
		LinearLayout allPanel=new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
				
		TextView labelContact=new TextView(getBaseContext());
		labelContact.setText("Contact");
		labelContact.setTextColor(Color.WHITE);
		labelContact.setTypeface(Typeface.DEFAULT_BOLD);
		
		TextView labelEmail=new TextView(getBaseContext());
		labelEmail.setText("EMAIL");
		TextView email=new TextView(getBaseContext());
		email.setText("callcenter@operator.example");
		
		TextView labelCallCenter=new TextView(getBaseContext());
		labelCallCenter.setText("OPERATOR CALL CENTER");
		TextView callCenterNumber=new TextView(getBaseContext());
		callCenterNumber.setText("0000");
		
		ImageView aisLogo=new ImageView(getBaseContext());
		aisLogo.setImageResource(R.drawable.aislogo);
		aisLogo.setPadding(0, 10, 0, 0);
		
		LinearLayout mainPanel=new LinearLayout(getBaseContext());
		mainPanel.setOrientation(LinearLayout.VERTICAL);
		// Weight 1 lets the main panel take all the height left below the header.
		mainPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT,1.0f));
		mainPanel.setPadding(20, 0, 10, 10);
		mainPanel.addView(topPanel);
		mainPanel.addView(labelContact);
		mainPanel.addView(labelEmail);
		mainPanel.addView(email);
		mainPanel.addView(labelCallCenter);
		mainPanel.addView(callCenterNumber);
		mainPanel.addView(aisLogo);
		
		allPanel.addView(headerLayout);
		allPanel.addView(mainPanel);
		
		// The grass background is set on the window, so it shows behind every panel. None of the
		// panels set their own background colour.
		getWindow().setBackgroundDrawableResource(R.drawable.grassbackground);
		setContentView(allPanel);
	}

}
