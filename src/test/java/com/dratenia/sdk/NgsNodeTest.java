/*
 * Sets ngsTime to every second trigger with a 200-300 ms delay. The first trigger must show
 * nothing; the second must show nothing at 100 ms and one show must come later.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dratenia.sdk.ads.uc.UcProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the ngs node counts triggers and shows on every interval-th one after the delay. */
@RunWith(RobolectricTestRunner.class)
public class NgsNodeTest {
	@Test
	public void ngsNodeShowsOnEverySecondTriggerAfterTheDelay() throws Exception {
		Activity activity = startGame("platform_ids", "{uc=ucBanner,ucNgs}", "ad_ngs", "{exe=1} {uc=1}",
				"node_ctrl", "{ngsTime=interval:2|delay:200-300}");
		GCSdk.onResume(activity);
		assertTrue(waitFor(() -> UcProvider.instance.isNgsReady(), 3000));
		GCSdk.nodeNgs();
		idleFor(500);
		assertEquals(0, logCount("UC showNgs"));
		GCSdk.nodeNgs();
		// 100 ms is below the 200 ms minimum delay, so no show yet.
		idleFor(100);
		assertEquals(0, logCount("UC showNgs"));
		assertTrue(waitFor(() -> logCount("UC showNgs") == 1, 1000));
	}
}
