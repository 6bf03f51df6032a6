/*
 * Loads both networks' interstitials, then checks adNgs. It must refuse before onResume, show
 * exactly one after it, and refuse a second while one is showing. Closing the shown one must
 * reload exactly one interstitial.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.dratenia.sdk.ads.admob.AdMobProvider;
import com.dratenia.sdk.ads.uc.UcProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: adNgs shows an interstitial only in game and one at a time; closing it reloads. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	@Test
	public void adNgsShowsOneInGameAndReloadsOnClose() throws Exception {
		config("platform_ids", "{am=amBanner,amNgs} {uc=ucBanner,ucNgs}", "ad_ngs", "{exe=1} {am=1} {uc=2}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GCSdk.onCreate(activity);
		// Waits for both, so whichever network the weighted pick chooses has an ad.
		assertTrue(waitFor(() -> AdMobProvider.instance.isNgsReady() && UcProvider.instance.isNgsReady(), 3000));

		GCSdk.adNgs();
		idleFor(0);
		assertEquals(1, logCount("FD: Not in Game Can not show"));
		assertNull(ShadowDialog.getLatestDialog());

		GCSdk.onResume(activity);
		GCSdk.adNgs();
		idleFor(0);
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertTrue(texts(shown.getWindow().getDecorView()).matches("(AdMob interstitial amNgs|UC interstitial ucNgs)\\|"));
		GCSdk.adNgs();
		idleFor(0);
		assertEquals(1, logCount("NgsAD FD: A Ngs is on the Screen"));
		// Still one dialog in total: the refused call opened nothing.
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Counted just before closing, so the check below sees exactly one new load.
		int loads = logCount("cacheNgs");
		shown.onBackPressed();
		assertFalse(shown.isShowing());
		assertTrue(waitFor(() -> AdMobProvider.instance.isNgsReady() && UcProvider.instance.isNgsReady(), 2000));
		assertEquals(loads + 1, logCount("cacheNgs"));
	}
}
