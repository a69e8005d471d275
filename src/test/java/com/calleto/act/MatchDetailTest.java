/*
 * Opens MatchDetailActivity with the extras a list row sends, then reads its header and its three
 * tabs: events, lineups and the table.
 */
package com.calleto.act;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ListView;

import com.calleto.data.Resources;
import com.calleto.ui.MatchHeaderLayout;
import com.calleto.ui.TabDetailLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A match's header, its events, lineups and the two teams' table rows. */
public class MatchDetailTest extends AppHelper {

	static MatchDetailActivity open(int match, String home, String away, int fromPage) {
		// The league id is always 1 here; only the match, the teams and the originating page vary.
		return start(MatchDetailActivity.class, new Intent().putExtra(Resources.EXTRA_MATCH_ID, match)
				.putExtra(Resources.EXTRA_LEAGUE_ID, 1).putExtra(Resources.EXTRA_HOME_NAME, home)
				.putExtra(Resources.EXTRA_AWAY_NAME, away).putExtra(Resources.EXTRA_FROM_PAGE, fromPage));
	}

	static List<String> tab(MatchDetailActivity detail, int index) {
		TabDetailLayout tabs = all(detail.getWindow().getDecorView(), TabDetailLayout.class).get(0);
		// Each tab's list fills later, so the test switches first and then waits.
		tabs.setCurrentTab(index);
		ListView list = all(tabs.getCurrentView(), ListView.class).get(0);
		waitFor(() -> list.getCount() > 0);
		return rows(list);
	}

	static String matchHeader(MatchDetailActivity detail) {
		// The header stays empty until the detail answer is shown, so its text is read only once
		// it has some.
		waitFor(() -> !text(all(detail.getWindow().getDecorView(), MatchHeaderLayout.class).get(0)).isEmpty());
		return text(all(detail.getWindow().getDecorView(), MatchHeaderLayout.class).get(0));
	}

	@Test
	public void aFinishedMatchShowsEventsLineupsAndTable() {
		MatchDetailActivity detail = open(101, "Arsenal", "Chelsea", Resources.IN_RESULT_PAGE);
		assertEquals("Arsenal  2 - 1  Chelsea  FT", matchHeader(detail));
		// Goal rows carry the running score in brackets (1 - 0, 1 - 1, 2 - 1) and other events
		// carry none; all rows are in minute order.
		assertEquals(Arrays.asList("12'  [1 - 0]  Bukayo Saka  (Arsenal)", "30'  Enzo Fernandez  (Chelsea)",
				"55'  [1 - 1]  Cole Palmer  (Chelsea)", "60'  Declan Rice  (Arsenal)",
				"78'  [2 - 1]  Kai Havertz  (Arsenal)", "84'  Reece James  (Chelsea)",
				"89'  Marc Cucurella  (Chelsea)"), tab(detail, 0));
		List<String> lineups = tab(detail, 1);
		assertEquals(11, lineups.size());
		assertEquals("(22)  David Raya  (1)  Robert Sanchez", lineups.get(0));
		// The table tab lists only the two teams' rows, keeping their league positions 1 and 4.
		assertEquals(Arrays.asList("1. Arsenal  2  2  0  0  4  1  3  6", "4. Chelsea  2  0  0  2  1  5  -4  0"),
				tab(detail, 2));
		assertEquals("Results", header(detail));
	}

	@Test
	public void aShorterAwayLineupLeavesItsLastRowsHalfEmpty() {
		List<String> lineups = tab(open(105, "Arsenal", "Liverpool", 107), 1);
		assertEquals(11, lineups.size());
		// The away side has fewer players, so the 11th row holds only the home player.
		assertEquals("(11)  Gabriel Martinelli", lineups.get(10));
	}

	@Test
	public void theHeaderShowsARunningMinuteOrAComingDate() {
		// A running match shows its minute without the apostrophe used in the live list; a coming
		// one shows ? - ? and tomorrow's date with the kickoff time.
		assertEquals("Arsenal  1 - 0  Liverpool  67", matchHeader(open(105, "Arsenal", "Liverpool", 107)));
		assertEquals("Liverpool  ? - ?  Arsenal  " + LiveTest.day(1) + " 15:00",
				matchHeader(open(107, "Liverpool", "Arsenal", 108)));
	}
}
