/*
 * Sets up AdManager and Logger on a fresh activity per test, so nothing is in game and every due
 * show logs one refusal that shows() counts.
 */
package com.dratenia.sdk.exit;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.log.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The node counters' interval, delay and type. Out of game, each scheduled show logs one refusal,
 * which counts the shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CountersTest {
	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdManager.setup(activity);
		Logger.init(activity);
	}

	private static int shows() {
		return logCount("Not in Game Can not show");
	}

	@Test
	public void intervalCountsTriggers() throws Exception {
		// interval:3 shows on every third trigger, so six triggers give 2.
		ExitCounter counter = new ExitCounter(new String[] {"interval:3"});
		for (int i = 0; i < 6; i++)
			counter.trigger();
		idleFor(0);
		assertEquals(2, shows());
		// With interval and delay unreadable, the first trigger shows at once, making 3.
		new ExitCounter(new String[] {"interval:abc", "delay:x-y"}).trigger();
		idleFor(0);
		assertEquals(3, shows());
	}

	@Test
	public void delayPostponesTheShow() throws Exception {
		// Nothing at 100 ms, so the show must come within the 200-300 ms window.
		new ExitCounter(new String[] {"delay:200-300"}).trigger();
		idleFor(100);
		assertEquals(0, shows());
		assertTrue(waitFor(() -> shows() == 1, 1000));
	}

	@Test
	public void onlyTypeNgsSchedules() throws Exception {
		// NgsExitCounter schedules only when type is ngs in any letter case; no type, or another
		// type, schedules nothing.
		new NgsExitCounter(new String[] {"interval:1"}).trigger();
		new NgsExitCounter(new String[] {"type:banner"}).trigger();
		idleFor(0);
		assertEquals(0, shows());
		new NgsExitCounter(new String[] {"type:NGS"}).trigger();
		idleFor(0);
		assertEquals(1, shows());
	}
}
