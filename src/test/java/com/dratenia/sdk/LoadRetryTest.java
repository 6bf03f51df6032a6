/*
 * Gives both networks empty banner ids so every load fails. Each network must stop after five
 * failures. A UC success must then clear UC's count and leave AdMob's at 5.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import com.dratenia.sdk.ads.admob.AdMobProvider;
import com.dratenia.sdk.ads.uc.UcProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: failed loads retry until 5 failures in a row; a success resets the count. */
@RunWith(RobolectricTestRunner.class)
public class LoadRetryTest {
	@Test
	public void failedBannerLoadsRetryFiveTimesAndSuccessResets() throws Exception {
		startGame("platform_ids", "{am=,amNgs} {uc=,ucNgs}", "ad_banner", "{exe=1} {am=1} {uc=1}");
		assertTrue(waitFor(() -> logCount("UC Load Failed:") == 5 && logCount("AM Load Failed:1") == 5, 3000));
		// Idling longer shows that no sixth try follows.
		idleFor(200);
		assertEquals(5, logCount("AM Load Failed:1"));
		assertEquals(5, logCount("UC cacheBanner:"));
		assertFalse(UcProvider.instance.isBannerReady());

		// Starting one short of the limit, a successful load must reset the count to 0.
		UcProvider.instance.bannerFailures = 4;
		UcProvider.instance.setUnitIds("ucBanner");
		UcProvider.instance.loadBanner();
		assertTrue(waitFor(() -> UcProvider.instance.isBannerReady(), 2000));
		assertEquals(0, UcProvider.instance.bannerFailures);
		assertEquals(5, AdMobProvider.instance.bannerFailures);
	}
}
