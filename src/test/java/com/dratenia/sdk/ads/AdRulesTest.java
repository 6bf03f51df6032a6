/*
 * Sets banner weights per network directly, puts AdMob and UC in banner state 2, and checks which
 * banner refreshBanner places. A second test walks canResumeAd through its pause, click-out and
 * shown-ad rules.
 */
package com.dratenia.sdk.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dratenia.sdk.ads.admob.AdMobProvider;
import com.dratenia.sdk.ads.gc.GcProvider;
import com.dratenia.sdk.ads.uc.UcProvider;
import com.dratenia.sdk.ads2.AdProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weighted banner draw with its fallback, and canResumeAd's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
	@Before
	public void setUp() {
		AdManager.setup(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * Returns the provider whose view refreshBanner put first in the cleared bannerView, or null
	 * if it placed none; GC's banner state is left untouched.
	 */
	private AdProvider drawBanner(int am, int gc, int uc) {
		AdMobProvider.instance.bannerWeight = am;
		GcProvider.instance.bannerWeight = gc;
		UcProvider.instance.bannerWeight = uc;
		AdMobProvider.instance.setBannerState(2);
		UcProvider.instance.setBannerState(2);
		AdManager.bannerView.removeAllViews();
		AdManager.refreshBanner();
		if (AdManager.bannerView.getChildCount() == 0)
			return null;
		return AdManager.bannerView.getChildAt(0) == AdMobProvider.instance.getBannerView()
				? AdMobProvider.instance : UcProvider.instance;
	}

	@Test
	public void weightedDrawSkipsMinusOneAndFallsBackToLargestReadyWeight() {
		for (int i = 0; i < 20; i++) {
			// Weight -1 takes a network out of the draw, so with only one left it always wins.
			assertSame(AdMobProvider.instance, drawBanner(1, -1, -1));
			assertSame(UcProvider.instance, drawBanner(-1, -1, 2));
		}
		int admob = 0;
		// GC's 50 of 53 weight dominates; as the message says, those draws fall back to UC, whose
		// weight 2 beats AdMob's 1, so AdMob wins about 1 draw in 53.
		for (int i = 0; i < 30; i++)
			if (drawBanner(1, 50, 2) == AdMobProvider.instance)
				admob++;
		assertTrue("GC is never ready, so its draws fall back to UC, not AdMob: " + admob, admob < 10);
		assertNull(drawBanner(-1, -1, -1));
	}

	@Test
	public void canResumeAdRefusals() throws Exception {
		// No pause has happened yet, so a resume shows nothing.
		assertFalse(AdManager.canResumeAd());
		AdManager.onPause();
		// Right after a pause the gap is too short.
		assertFalse(AdManager.canResumeAd());

		AdManager.onPause();
		Thread.sleep(1100);
		// A click-out refuses exactly one resume; the next check is allowed.
		AdManager.markAdClickedOut();
		assertFalse(AdManager.canResumeAd());
		assertTrue(AdManager.canResumeAd());

		AdManager.markAdShown();
		AdManager.onPause();
		AdManager.markAdClosed();
		Thread.sleep(1100);
		// A pause while an ad was up still refuses the next resume after the ad closes.
		assertFalse(AdManager.canResumeAd());
		AdManager.markAdShown();
		// With an ad on screen a resume is refused, and once it closes a resume is allowed.
		assertFalse(AdManager.canResumeAd());
		AdManager.markAdClosed();
		assertTrue(AdManager.canResumeAd());
	}
}
