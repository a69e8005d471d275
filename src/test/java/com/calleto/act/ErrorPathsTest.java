/*
 * Drives two screens into failing answers and waits for the toast that each failure shows.
 */
package com.calleto.act;

import static org.junit.Assert.*;

import android.content.Intent;

import com.calleto.data.Resources;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** What a list shows when the server has no data or can't be reached. */
public class ErrorPathsTest extends AppHelper {

	@Test
	public void anErrorAnswerShowsDataNotFound() {
		// League 99 has no entry in the league data, so its match list comes back as an error
		// element.
		ScheduleActivity schedule = start(ScheduleActivity.class, new Intent()
				.putExtra(Resources.EXTRA_LEAGUE_ID, 99).putExtra(Resources.EXTRA_FROM_PAGE, Resources.IN_SCHEDULE_PAGE));
		waitFor(() -> "Data not found".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(shows(schedule, "Retrieving data..."));
	}

	@Test
	public void anUnreachableServerShowsConnectionLost() {
		String port = System.getProperty("http.proxyPort");
		// Nothing listens on proxy port 1, so the request fails; finally puts the old port back
		// for later tests.
		System.setProperty("http.proxyPort", "1");
		try {
			start(TableTotalActivity.class, new Intent());
			waitFor(() -> "Connection is lost. Please, try again later.".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}
}
