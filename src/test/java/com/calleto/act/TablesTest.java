/*
 * Opens the tables' league list, taps England, and checks the column header and the standings
 * rows.
 */
package com.calleto.act;

import static org.junit.Assert.*;

import android.content.Intent;

import com.calleto.ui.TableHeaderLayout;

import java.util.Arrays;

import org.junit.Test;

/** The tables' leagues and a league's standings. */
public class TablesTest extends AppHelper {

	@Test
	public void aLeagueShowsItsStandingsWithGoalDifference() {
		TableTotalActivity leagues = start(TableTotalActivity.class, new Intent());
		assertEquals("Tables", header(leagues));
		assertEquals(Arrays.asList("England - Premier League", "Spain - La Liga", "Germany - Bundesliga",
				"Faroe Islands - Premier League"), rows(leagues));

		tap(leagues, "England");
		TableActivity table = follow(leagues, TableActivity.class);
		assertEquals("Table", header(table));
		// Columns are games played, wins, draws, losses, goals for, goals against, goal difference
		// and points.
		assertEquals("No. Team  Gp  W  D  L  F  A  Gd  Pts",
				text(all(table.getWindow().getDecorView(), TableHeaderLayout.class).get(0)));
		// Rows are ordered by points (6, 4, 1, 0); Gd is F minus A, as in Arsenal's 4 - 1 = 3 and
		// Chelsea's 1 - 5 = -4.
		assertEquals(Arrays.asList("1. Arsenal  2  2  0  0  4  1  3  6", "2. Liverpool  2  1  1  0  4  1  3  4",
				"3. Everton  2  0  1  1  1  3  -2  1", "4. Chelsea  2  0  0  2  1  5  -4  0"), rows(table));
	}

	@Test
	public void theLeagueListRefreshesOnlyWhileResumed() throws Exception {
		refreshesOnOneThreadOnlyWhileResumed(TableTotalActivity.class, new Intent());
	}
}
