/*
 * Follows the schedule from its league list to a league's coming matches, then to a match's detail
 * intent.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calleto.data.Resources;

import java.util.Arrays;

import org.junit.Test;

/** The schedule's leagues, a league's coming matches, and a match's detail. */
public class ScheduleTest extends AppHelper {

	@Test
	public void aLeagueListsItsComingMatchesByDate() {
		ScheduleTotalActivity leagues = start(ScheduleTotalActivity.class, new Intent());
		// Only leagues with coming matches are listed, so the Faroe league seen on the other lists
		// is absent.
		assertEquals(Arrays.asList("England - Premier League", "Spain - La Liga", "Germany - Bundesliga"),
				rows(leagues));

		tap(leagues, "England");
		ScheduleActivity schedule = follow(leagues, ScheduleActivity.class);
		assertEquals("Schedule", header(schedule));
		// Soonest day first, with one header per date; coming matches show their kickoff time and
		// ? - ?.
		assertEquals(Arrays.asList("England - Premier League  " + LiveTest.day(0), "20:00  Chelsea  ? - ?  Everton",
				"England - Premier League  " + LiveTest.day(1), "15:00  Liverpool  ? - ?  Arsenal",
				"England - Premier League  " + LiveTest.day(2), "15:00  Everton  ? - ?  Chelsea"), rows(schedule));

		// Tomorrow's Liverpool v Arsenal is match 107, which MatchDetailTest shows as coming.
		tap(schedule, "15:00  Liverpool");
		Intent detail = shadowOf(schedule).getNextStartedActivity();
		assertEquals(107, detail.getIntExtra(Resources.EXTRA_MATCH_ID, 0));
		assertEquals(Resources.IN_SCHEDULE_PAGE, detail.getIntExtra(Resources.EXTRA_FROM_PAGE, 0));
	}

	@Test
	public void bothPagesRefreshOnlyWhileResumed() throws Exception {
		refreshesOnOneThreadOnlyWhileResumed(ScheduleTotalActivity.class, new Intent());
		refreshesOnOneThreadOnlyWhileResumed(ScheduleActivity.class, new Intent().putExtra(Resources.EXTRA_LEAGUE_ID, 1));
	}
}
