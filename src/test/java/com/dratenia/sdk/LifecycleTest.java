/*
 * Checks that inGame follows resume and pause, and that the resume node shows an interstitial only
 * after a long enough pause.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dratenia.sdk.ads.uc.UcProvider;
import com.dratenia.sdk.data.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: pause and resume, the in-game flag, and the resume node. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void resumeNodeShowsOnlyAfterALongEnoughPause() throws Exception {
		config("platform_ids", "{uc=ucBanner,ucNgs}", "ad_ngs", "{exe=1} {uc=1}",
				"node_ctrl", "{resume=type:ngs}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GCSdk.onCreate(activity);
		assertTrue(waitFor(() -> UcProvider.instance.isNgsReady(), 3000));

		GCSdk.onResume(activity);
		assertTrue(Settings.inGame);
		GCSdk.onPause(activity);
		assertFalse(Settings.inGame);
		assertEquals(1, logCount("UMGameAgent onPause"));
		GCSdk.onResume(activity);
		idleFor(200);
		// Both resumes so far are refused as too soon: the first has no pause before it and the
		// second follows a pause of almost no length.
		assertEquals(2, logCount("FD: Interval time is short"));
		assertEquals(0, logCount("UC showNgs"));

		GCSdk.onPause(activity);
		// Just over a second of pause passes the interval check, as canResumeAd's test in
		// AdRulesTest also shows.
		Thread.sleep(1100);
		GCSdk.onResume(activity);
		assertTrue(waitFor(() -> logCount("UC showNgs") == 1, 2000));
	}
}
