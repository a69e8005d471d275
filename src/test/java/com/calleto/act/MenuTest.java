/*
 * Reads the five bottom-menu icons by their drawable ids, then clicks entries to check which
 * screen opens and which screens close.
 */
package com.calleto.act;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calleto.ui.MenuLayout;

import org.junit.Test;

/** The bottom menu marks the current page and leaves the stacked pages for another. */
public class MenuTest extends AppHelper {

	@Test
	public void anotherEntryOpensItsScreenAndClosesTheStack() {
		LiveActivity live = start(LiveActivity.class, new Intent());
		assertArrayEquals(new int[] {R.drawable.liveiconactive, R.drawable.scheduleicon, R.drawable.resulticon,
				R.drawable.tableicon, R.drawable.settingsicon}, icons(menu(live)));
		rows(live);
		tap(live, "67'");
		MatchDetailActivity detail = follow(live, MatchDetailActivity.class);
		// A detail opened from Live keeps the Live entry marked.
		assertEquals(R.drawable.liveiconactive, icons(menu(detail))[0]);

		// Entry 1 is the schedule: it starts ScheduleTotalActivity and finishes both the detail
		// and the Live screen under it.
		menu(detail).getChildAt(1).performClick();
		follow(detail, ScheduleTotalActivity.class);
		assertTrue(detail.isFinishing());
		assertTrue(live.isFinishing());
	}

	@Test
	public void theCurrentEntryOpensNothing() {
		ScheduleTotalActivity schedule = start(ScheduleTotalActivity.class, new Intent());
		assertEquals(R.drawable.scheduleiconactive, icons(menu(schedule))[1]);
		menu(schedule).getChildAt(1).performClick();
		// Clicking the entry that is already marked starts nothing and leaves the screen open.
		assertNull(shadowOf(schedule).getNextStartedActivity());
		assertFalse(schedule.isFinishing());
	}

	static MenuLayout menu(android.app.Activity screen) {
		return all(screen.getWindow().getDecorView(), MenuLayout.class).get(0);
	}

	static int[] icons(MenuLayout menu) {
		// Fixed at five entries; each icon is the first child of its entry.
		int[] ids = new int[5];
		for (int i = 0; i < 5; i++)
			ids[i] = shadowOf(((ImageView) ((ViewGroup) menu.getChildAt(i)).getChildAt(0)).getDrawable())
					.getCreatedFromResId();
		return ids;
	}
}
