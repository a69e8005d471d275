/*
 * Lets the user pick the app language and the refresh rate with two spinners, and lists
 * per-country rows below them. Each selection is written straight to Resources. The refresh
 * spinner's position goes to setRefreshRate. The language spinner's position sets the language,
 * relabels that spinner's own two entries and calls resetLayoutLang. resetLayoutLang rebuilds the
 * scrollable panel with the two spinner rows first and one SettingCountryLayout per country key,
 * then replaces the header and menu so their texts follow the new language. Country rows are added
 * only there, so the list depends on the language spinner reporting a selection.
 */
package com.calleto.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calleto.data.Resources;
import com.calleto.ui.HeaderLabelLayout;
import com.calleto.ui.MenuLayout;
import com.calleto.ui.SettingCountryLayout;

public class SettingActivity extends Activity implements AdapterView.OnItemSelectedListener{

	private Spinner mSpinRefresh;
	private Spinner mSpinLang;
	
	private LinearLayout countryPanel;
	private LinearLayout allPanel;
	private LinearLayout spinLangLayout;
	private LinearLayout spinRefLayout;
	
	/**
	 * Kept as a field so that onItemSelected can swap the two entries' labels when the language
	 * changes.
	 */
	private ArrayAdapter<String> adapterLang;
	
	private HeaderLabelLayout headerLayout;
	private MenuLayout mMenuLayout;
	private TextView langLabel;
	private TextView refreshLabel;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		if(Resources.isEN)
			headerLayout=new HeaderLabelLayout(SettingActivity.this, "About", Resources.SETTING_PAGE);
		else
			headerLayout=new HeaderLabelLayout(SettingActivity.this, "ติดต่อเรา", Resources.SETTING_PAGE);
		
		mMenuLayout=new MenuLayout(SettingActivity.this, Resources.SETTING_PAGE);
		
		spinLangLayout=new LinearLayout(getBaseContext());
		spinLangLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		spinLangLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		langLabel=new TextView(getBaseContext());
		// Weight 1 with full width lets the label take the space left of the spinner, pushing the
		// spinner to the right edge.
		langLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1));
		if(Resources.isEN)
			langLabel.setText("Language");
		else
			langLabel.setText("ภาษา");
		langLabel.setPadding(5, 0, 0, 0);
		
		LinearLayout spinLangRight=new LinearLayout(getBaseContext());
		spinLangRight.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		spinLangRight.setPadding(5, 5, 5, 5); 
		
		mSpinLang=new Spinner(SettingActivity.this);
		// Both branches build the same two-entry adapter with different labels, and English is
		// always at position 0, Thai at 1.
		if(Resources.isEN)
		{	
			adapterLang = new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_spinner_item);
			adapterLang.add("EN");
			adapterLang.add("TH");
			adapterLang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mSpinLang.setAdapter(adapterLang);
		}
		else
		{
			adapterLang = new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_spinner_item);
			adapterLang.add("อังกฤษ");
			adapterLang.add("ไทย");
			adapterLang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mSpinLang.setAdapter(adapterLang);
		}
		// Resources.langIndex is used as a spinner position: 0 is English, any other value Thai,
		// matching onItemSelected.
		mSpinLang.setSelection(Resources.langIndex);
		mSpinLang.setOnItemSelectedListener(this);
		spinLangRight.addView(mSpinLang);
		
		spinLangLayout.addView(langLabel);
		spinLangLayout.addView(spinLangRight);
		
		spinRefLayout=new LinearLayout(getBaseContext());
		spinRefLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		spinRefLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		refreshLabel=new TextView(getBaseContext());
		refreshLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1));
		if(Resources.isEN)
			refreshLabel.setText("Refresh rate");
		else
			refreshLabel.setText("ความถี่ในการรีเฟรช");
		refreshLabel.setPadding(5, 0, 0, 0);
		
		LinearLayout spinRefRight=new LinearLayout(getBaseContext());
		spinRefRight.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		spinRefRight.setPadding(5, 5, 5, 5);
		
		mSpinRefresh=new Spinner(SettingActivity.this);
		ArrayAdapter<CharSequence> adapterRef = ArrayAdapter.createFromResource(
	            SettingActivity.this, R.array.refresh_rate, android.R.layout.simple_spinner_item);
		adapterRef.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinRefresh.setAdapter(adapterRef);
		mSpinRefresh.setOnItemSelectedListener(this);
		// Positions on this spinner are indexes into R.array.refresh_rate, the same kind of value
		// that onItemSelected passes to setRefreshRate, so refreshIndex must lie within that
		// array.
		mSpinRefresh.setSelection(Resources.refreshIndex);
		spinRefRight.addView(mSpinRefresh);
		
		spinRefLayout.addView(refreshLabel);
		spinRefLayout.addView(spinRefRight);
		
		ScrollView scrollCountry=new ScrollView(getBaseContext());
		// Weight 1 makes the scroll area take the height between the header and the menu.
		scrollCountry.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT,1));
		
		countryPanel=new LinearLayout(getBaseContext());
		countryPanel.setOrientation(LinearLayout.VERTICAL);
		// The spinner rows go in first, and resetLayoutLang re-adds them in the same order before
		// the country rows.
		countryPanel.addView(spinLangLayout);
		countryPanel.addView(spinRefLayout);
		
		scrollCountry.addView(countryPanel);
		
		allPanel=new LinearLayout(getBaseContext());
		allPanel.setOrientation(LinearLayout.VERTICAL);
		allPanel.addView(headerLayout);
		allPanel.addView(scrollCountry);
		allPanel.addView(mMenuLayout);
		
		setContentView(allPanel);
	}

	public void onItemSelected(AdapterView<?> adapV, View v, int position, long id) {
		
		// One listener serves both spinners, so the AdapterView is compared against each field to
		// tell which one changed.
		if(adapV.equals(mSpinRefresh))
		{
			// position is the index of the chosen entry in R.array.refresh_rate, for example 0 for
			// its first entry.
			Resources.setRefreshRate(position);
		}
		else if(adapV.equals(mSpinLang))
		{
			if(position==0)
			{
				Resources.setLanguage(Resources.EN);
				// All four labels are removed whichever language was shown, since remove ignores
				// items not in the adapter. Re-adding the pair in the new language keeps two
				// entries with English at 0, so the current position still points at the chosen
				// language.
				adapterLang.remove("EN");
				adapterLang.remove("TH");
				adapterLang.remove("อังกฤษ");
				adapterLang.remove("ไทย");
				adapterLang.add("EN");
				adapterLang.add("TH");
			}
			else
			{
				// Any position other than 0 is taken as Thai.
				Resources.setLanguage(Resources.TH);
				adapterLang.remove("EN");
				adapterLang.remove("TH");
				adapterLang.remove("อังกฤษ");
				adapterLang.remove("ไทย");
				adapterLang.add("อังกฤษ");
				adapterLang.add("ไทย");
			}
			// Passes the value of isEN read after setLanguage has run.
			Resources.setLeagueLang(Resources.isEN);
			
			System.out.println(position+" repeat");
			
			// Runs only after the Resources language is set, because resetLayoutLang reads isEN to
			// choose its texts and its key order.
			resetLayoutLang();
		}
	}

	public void onNothingSelected(AdapterView<?> adapV) {
	}
	
	private void resetLayoutLang()
	{
		// Clearing everything and then re-adding the two spinner rows keeps them on top and drops
		// the earlier country rows, so repeated calls never duplicate rows.
		countryPanel.removeAllViews();
		countryPanel.addView(spinLangLayout);
		countryPanel.addView(spinRefLayout);
		
		if(Resources.isEN)
		{
			langLabel.setText("Language");
			refreshLabel.setText("Refresh rate");
			// Adds one row per key in the English sort order. Image, name and check state are each
			// looked up in the Resources maps by that key.
			for(int i=0;i<Resources.getSortCountryEnKey().length;i++)
			{
				String key=Resources.getSortCountryEnKey()[i];
				SettingCountryLayout settingElement=new SettingCountryLayout(getBaseContext(),
						key,
						Resources.mCountryImg.get(key),
						Resources.mCountryName.get(key),
						Resources.mCountryCheck.get(key));
				countryPanel.addView(settingElement);
			}
		
			// The header and menu were built with the old language's text, so they are removed and
			// rebuilt. The header goes back at index 0, above the scroll area, and the menu is
			// appended below it.
			allPanel.removeView(headerLayout);
			allPanel.removeView(mMenuLayout);
			headerLayout=new HeaderLabelLayout(SettingActivity.this, "About", Resources.SETTING_PAGE);
			mMenuLayout=new MenuLayout(SettingActivity.this, Resources.SETTING_PAGE);
			allPanel.addView(headerLayout,0);
			allPanel.addView(mMenuLayout);
			
		}
		else
		{
			langLabel.setText("ภาษา");
			refreshLabel.setText("ความถี่ในการรีเฟรช");
			// Same as the English branch, but it walks the Thai key array, so the rows follow the
			// Thai sort order.
			for(int i=0;i<Resources.getSortCountryThKey().length;i++)
			{
				String key=Resources.getSortCountryThKey()[i];
				SettingCountryLayout settingElement=new SettingCountryLayout(getBaseContext(),
						key,
						Resources.mCountryImg.get(key),
						Resources.mCountryName.get(key),
						Resources.mCountryCheck.get(key));
				countryPanel.addView(settingElement);
			}
			
			allPanel.removeView(headerLayout);
			allPanel.removeView(mMenuLayout);
			headerLayout=new HeaderLabelLayout(SettingActivity.this, "ติดต่อเรา", Resources.SETTING_PAGE);
			mMenuLayout=new MenuLayout(SettingActivity.this, Resources.SETTING_PAGE);
			allPanel.addView(headerLayout,0);
			allPanel.addView(mMenuLayout);
		}
		
	}
}
