/*
 * Points the fetch at a missing file. The listener must stay silent through the first five
 * seconds, then run once with a timeout log, while params still read empty.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Job 2 when the fetch fails: the game's listener still runs after ConfigWaiter's wait. */
@RunWith(RobolectricTestRunner.class)
public class FailedFetchTest {
	@Test
	public void listenerRunsAfterTheWaitWhenTheConfigIsMissing() throws Exception {
		System.setProperty("umeng.online.config", "/nonexistent/online-config.json");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AtomicInteger calls = new AtomicInteger();
		GCSdk.onCreate(activity);
		// Set after onCreate yet still called, because the call only comes when the wait ends.
		GCSdk.setServerListener(() -> calls.incrementAndGet());
		assertTrue(waitFor(() -> logCount("online config fetch failed") == 1, 2000));
		// Together with the 4-second window below, this brackets the wait: no call by 5 s, one
		// call by 9 s.
		idleFor(5000);
		assertEquals(0, calls.get());
		assertTrue(waitFor(() -> calls.get() == 1, 4000));
		assertEquals(1, logCount("fetch timeout,auto start ad"));
		assertEquals("", GCSdk.getServerParams("ad_ctrl", "banner_refresh"));
	}
}
