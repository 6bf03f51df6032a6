/*
 * Starts the SDK. onCreate must add a RelativeLayout as the decor view's top child, read the
 * channel test and init the agent. It must load only ads whose weight is not -1, and call the
 * listener only after platform weights are set.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads.admob.AdMobProvider;
import com.dratenia.sdk.ads.uc.UcProvider;
import com.dratenia.sdk.data.OnlineConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Jobs 1 and 2: start, then the game's config listener after the platforms are set up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void onCreateFetchesConfigSetsUpPlatformsAndLoadsAds() throws Exception {
		config("platform_ids", "{am=amBanner,amNgs} {uc=ucBanner,ucNgs}",
				"ad_banner", "{exe=1} {am=2} {uc=3}",
				"ad_ngs:test", "{exe=1} {am=-1} {uc=1}",
				"ad_ngs", "{exe=1} {am=1} {uc=-1}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AtomicInteger platformsAtCallback = new AtomicInteger(-1);
		// Seeded with -1 so a never-called listener fails the check; it records UC's ngs weight,
		// which reads 1 once platform setup is done.
		GCSdk.setServerListener(() -> platformsAtCallback.set(UcProvider.instance.ngsWeight));
		GCSdk.onCreate(activity);

		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof RelativeLayout);
		assertEquals("test", OnlineConfig.channel);
		assertEquals(1, logCount("UMGameAgent init"));

		assertTrue(waitFor(() -> UcProvider.instance.isNgsReady()
				&& AdMobProvider.instance.isBannerReady() && UcProvider.instance.isBannerReady(), 5000));
		assertEquals(1, platformsAtCallback.get());
		// Weight -1 means AdMob's interstitial is never requested, as the zero cacheNgs count
		// below confirms.
		assertFalse(AdMobProvider.instance.isNgsReady());
		assertEquals(1, logCount("UC cacheNgs:ucNgs"));
		assertEquals(1, logCount("AM cacheBanner:amBanner"));
		assertEquals(0, logCount("AM cacheNgs"));
	}
}
