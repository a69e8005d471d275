/*
 * Checks the live list built from today's unfinished matches, its periodic refresh, a tap that
 * opens a match's detail, and the league filter dialog that hides unchecked leagues.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;

import com.calleto.data.Resources;
import com.calleto.ui.LiveFilterElement;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Live scores and the league filter. */
public class LiveTest extends AppHelper {

	/**
	 * One header row per league with today's date, then its matches: a running match shows its
	 * minute, a coming one its kickoff and ?-?. Germany is absent because none of its matches
	 * today is unfinished.
	 */
	static final List<String> ALL = Arrays.asList(
			"England - Premier League  " + day(0), "67'  Arsenal  1-0  Liverpool", "20:00  Chelsea  ?-?  Everton",
			"Spain - La Liga  " + day(0), "34'  Sevilla  0-0  Valencia", "21:00  Barcelona  ?-?  Sevilla",
			"Faroe Islands - Premier League  " + day(0), "80'  KI Klaksvik  0-1  HB Torshavn");

	static String day(int fromToday) {
		// Same dd/MM/yyyy pattern as the dates in the league headers.
		return java.time.LocalDate.now().plusDays(fromToday).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	@Test
	public void liveListsTodaysMatchesRefreshesAndOpensADetail() {
		LiveActivity live = start(LiveActivity.class, new Intent());
		assertEquals(ALL, rows(live));
		assertFalse(shows(live, "Retrieving data..."));

		ListView list = list(live);
		Object first = list.getAdapter().getItem(0);
		// Waits until a refresh has replaced the first row object, then checks that the rebuilt
		// rows read the same.
		waitFor(() -> list.getAdapter().getItem(0) != first);
		assertEquals(ALL, rows(list));

		// The 67' row is Arsenal v Liverpool, match 105 in league 1.
		tap(live, "67'");
		Intent detail = shadowOf(live).getNextStartedActivity();
		assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(105, detail.getIntExtra(Resources.EXTRA_MATCH_ID, 0));
		assertEquals(1, detail.getIntExtra(Resources.EXTRA_LEAGUE_ID, 0));
		assertEquals("Arsenal", detail.getStringExtra(Resources.EXTRA_HOME_NAME));
		assertEquals("Liverpool", detail.getStringExtra(Resources.EXTRA_AWAY_NAME));
		assertEquals(Resources.IN_LIVE_PAGE, detail.getIntExtra(Resources.EXTRA_FROM_PAGE, 0));
	}

	@Test
	public void theFilterHidesAnUncheckedLeagueUntilAllAreCheckedAgain() {
		LiveActivity live = start(LiveActivity.class, new Intent());
		assertEquals(ALL, rows(live));
		ImageButton filter = all(live.getWindow().getDecorView(), ImageButton.class).get(0);

		AlertDialog dialog = openFilter(filter);
		assertEquals("League Filter", shadowOf(dialog).getTitle());
		assertEquals(3, all(dialog.getWindow().getDecorView(), LiveFilterElement.class).size());
		// Unchecking La Liga and confirming drops Spain's header and its two matches: 8 rows minus
		// 3 leaves 5, and the filter icon turns active.
		click(dialog, "La Liga");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.filteractive, shadowOf(filter.getDrawable()).getCreatedFromResId());
		ListView list = list(live);
		waitFor(() -> rows(list).size() == 5);
		assertFalse(rows(list).contains("34'  Sevilla  0-0  Valencia"));
		assertFalse(live.isFinishing());

		// Cancel must close the dialog. The third dialog's OK, given with no click, must bring
		// back the plain icon and all eight rows.
		dialog = openFilter(filter);
		click(dialog, "La Liga");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		dialog = openFilter(filter);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.filter, shadowOf(filter.getDrawable()).getCreatedFromResId());
		waitFor(() -> rows(list).size() == ALL.size());
		assertEquals(ALL, rows(list));
	}

	@Test
	public void aLeagueThatTheFilterHasNotSeenYetIsShown() {
		// A false entry for league 2 hides only that league's three rows; leagues with no entry in
		// mLiveFilter stay shown.
		Resources.mLiveFilter.put("2", false);
		assertEquals(Arrays.asList(ALL.get(0), ALL.get(1), ALL.get(2), ALL.get(6), ALL.get(7)),
				rows(start(LiveActivity.class, new Intent())));
	}

	@Test
	public void liveRefreshesOnlyWhileResumed() throws Exception {
		refreshesOnOneThreadOnlyWhileResumed(LiveActivity.class, new Intent());
	}

	static AlertDialog openFilter(ImageButton filter) {
		filter.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, String league) {
		// Compares the row's whole text; a name that no row shows clicks nothing and raises no
		// failure.
		for (LiveFilterElement row : all(dialog.getWindow().getDecorView(), LiveFilterElement.class))
			if (text(row).equals(league))
				all(row, CheckBox.class).get(0).performClick();
	}
}
