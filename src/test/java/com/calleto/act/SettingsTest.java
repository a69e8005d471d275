/*
 * Changes each setting on SettingActivity, then clears the in-memory value and reopens the stored
 * one to prove it was saved. It also checks that other screens follow the chosen Thai language.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import com.calleto.data.Resources;
import com.calleto.ui.SettingCountryLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Settings, saved and used, and the About page. */
public class SettingsTest extends AppHelper {

	@Test
	public void languageRefreshRateAndCountriesAreSavedAndUsed() {
		SettingActivity settings = start(SettingActivity.class, new Intent());
		List<SettingCountryLayout> countries = all(settings.getWindow().getDecorView(), SettingCountryLayout.class);
		assertEquals(67, countries.size());
		assertEquals("Argentina", text(countries.get(0)));
		assertEquals(R.drawable.argentina2x, shadowOf(all(countries.get(0), ImageView.class).get(0).getDrawable())
				.getCreatedFromResId());

		all(countries.get(0), CheckBox.class).get(0).performClick();
		// Resetting and reopening the preferences shows that the unchecked Argentina was written,
		// and that Australia kept its default check.
		Resources.setSettingData();
		Resources.openPreference(RuntimeEnvironment.getApplication());
		assertFalse(Resources.mCountryCheck.get(Resources.ARGENTINA_ID));
		assertTrue(Resources.mCountryCheck.get(Resources.AUSTRALIA_ID));

		List<Spinner> spinners = all(settings.getWindow().getDecorView(), Spinner.class);
		// Refresh choice 3 sets a rate of 45; overwriting the rate with 5 and reopening brings 45
		// back from storage.
		spinners.get(1).setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(45, Resources.refresh);
		Resources.refresh = 5;
		Resources.openRefreshRate(RuntimeEnvironment.getApplication());
		assertEquals(45, Resources.refresh);

		// Language choice 1 switches the labels to the Thai texts asserted below.
		spinners.get(0).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("\u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E40\u0E23\u0E32  \u0E15\u0E31\u0E49\u0E07\u0E04\u0E48\u0E32",
				header(settings));
		assertTrue(shows(settings, "\u0E20\u0E32\u0E29\u0E32"));
		assertTrue(shows(settings, "\u0E2a\u0E14"));
		// The first country row now shows Resources.GREECE_TH, not Argentina, so the Thai list
		// runs in a different order.
		assertEquals(Resources.GREECE_TH,
				text(all(settings.getWindow().getDecorView(), SettingCountryLayout.class).get(0)));
		Resources.isEN = true;
		Resources.openLanguage(RuntimeEnvironment.getApplication());
		assertFalse(Resources.isEN);

		ScheduleTotalActivity schedule = start(ScheduleTotalActivity.class, new Intent());
		// Country names on the schedule turn Thai, while a league with no Thai name keeps La Liga.
		assertEquals(Resources.LABEL_SCHEDULE_TH, header(schedule));
		assertTrue(rows(schedule).contains("\u0E2A\u0E40\u0E1B\u0E19 - La Liga"));
	}

	@Test
	public void aRefreshIndexOutsideTheListKeepsTheRateButIsSaved() {
		// Index 4 sets 60. Index 7 lies outside the rates and keeps 60 in memory, yet 7 is stored
		// and read back as refreshIndex.
		Resources.setRefreshRate(4);
		Resources.setRefreshRate(7);
		assertEquals(60, Resources.refresh);
		Resources.openRefreshRate(RuntimeEnvironment.getApplication());
		assertEquals(7, Resources.refreshIndex);
		assertEquals(60, Resources.refresh);
	}

	@Test
	public void aboutShowsTheVersion() {
		SettingActivity settings = start(SettingActivity.class, new Intent());
		// The first Button on the settings screen opens About.
		all(settings.getWindow().getDecorView(), Button.class).get(0).performClick();
		SettingAboutActivity about = follow(settings, SettingAboutActivity.class);
		assertTrue(shows(about, "Version: 1.0"));
		assertTrue(shows(about, "callcenter@operator.example"));
		assertEquals(R.drawable.glowicon, shadowOf(all(about.getWindow().getDecorView(), ImageView.class).get(1)
				.getDrawable()).getCreatedFromResId());
	}
}
