/*
 * Covers the results pages: the Today and All switch on ResultTotalActivity, a league's results by
 * day in ResultActivity, and the detail intent of a tapped match.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.calleto.data.Resources;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Results of today or of all leagues, a league's results by date, and a match's detail. */
public class ResultsTest extends AppHelper {

	/**
	 * Today lists today's finished and running matches per league, so Germany appears here but not
	 * on Live. A running match shows 67 with no apostrophe, and scores have no spaces.
	 */
	static final List<String> TODAY = Arrays.asList("England - Premier League", "FT  Everton  0-2  Arsenal",
			"67  Arsenal  1-0  Liverpool", "Spain - La Liga", "34  Sevilla  0-0  Valencia", "Germany - Bundesliga",
			"FT  RB Leipzig  1-2  Werder Bremen", "Faroe Islands - Premier League", "80  KI Klaksvik  0-1  HB Torshavn");
	/**
	 * All lists league names only, with no match rows.
	 */
	static final List<String> ALL = Arrays.asList("England - Premier League", "Spain - La Liga",
			"Germany - Bundesliga", "Faroe Islands - Premier League");

	@Test
	public void todayAndAllSwitchTheListAndALeagueListsItsResults() {
		ResultTotalActivity results = start(ResultTotalActivity.class, new Intent());
		ListView list = list(results);
		assertEquals(TODAY, rows(results));
		switchTo(results, "All");
		waitFor(() -> rows(list).equals(ALL));
		switchTo(results, "Today");
		waitFor(() -> rows(list).equals(TODAY));

		tap(results, "England");
		ResultActivity league = follow(results, ResultActivity.class);
		assertEquals("Results", header(league));
		// Newest day first, with one header per date; scores here are written with spaces, as in 0
		// - 2.
		assertEquals(Arrays.asList("England - Premier League  " + LiveTest.day(0), "FT  Everton  0 - 2  Arsenal",
				"England - Premier League  " + LiveTest.day(-1), "FT  Chelsea  0 - 3  Liverpool",
				"England - Premier League  " + LiveTest.day(-2), "FT  Arsenal  2 - 1  Chelsea",
				"FT  Liverpool  1 - 1  Everton"), rows(league));
		// The prefix FT  Chelsea picks yesterday's Chelsea 0 - 3 Liverpool row, match 103.
		tap(league, "FT  Chelsea");
		Intent detail = shadowOf(league).getNextStartedActivity();
		assertEquals(103, detail.getIntExtra(Resources.EXTRA_MATCH_ID, 0));
		assertEquals(Resources.IN_RESULT_PAGE, detail.getIntExtra(Resources.EXTRA_FROM_PAGE, 0));
	}

	@Test
	public void theSwitchReloadsOnlyWhenTheModeChanges() {
		// freshStart leaves the mode on Today, so pressing Today must not reload; the first All
		// reloads, and a second All must not.
		ResultTotalActivity results = start(ResultTotalActivity.class, new Intent());
		ListView list = list(results);
		rows(results);
		switchTo(results, "Today");
		assertFalse(shows(results, "Retrieving data..."));
		switchTo(results, "All");
		waitFor(() -> rows(list).equals(ALL) && !shows(results, "Retrieving data..."));
		switchTo(results, "All");
		assertFalse(shows(results, "Retrieving data..."));
		assertFalse(Resources.isToday);
	}

	@Test
	public void bothPagesRefreshOnlyWhileResumed() throws Exception {
		refreshesOnOneThreadOnlyWhileResumed(ResultTotalActivity.class, new Intent());
		refreshesOnOneThreadOnlyWhileResumed(ResultActivity.class, new Intent().putExtra(Resources.EXTRA_LEAGUE_ID, 1));
	}

	static void switchTo(ResultTotalActivity results, String mode) {
		// Clicks every Button whose text equals the mode, then runs the main looper so the click's
		// effects appear.
		for (Button b : all(results.getWindow().getDecorView(), Button.class))
			if (b.getText().toString().equals(mode))
				b.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
