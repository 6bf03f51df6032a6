/*
 * Checks that setBannerPosition puts the banner container first in the game's RelativeLayout,
 * pinned to the bottom. It also checks that adBanner(false) hides it and that adBanner(true) fills
 * it from AdMob or UC and keeps refreshing.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the banner moved into the game's layout, shown, hidden and refreshed. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	@Test
	public void bannerRefreshesIntoGameLayout() throws Exception {
		// Weights 2 and 3 leave either network possible, so the text match accepts both;
		// banner_refresh=1 is short enough for three refresh logs within the 4-second wait.
		config("platform_ids", "{am=amBanner,amNgs} {uc=ucBanner,ucNgs}",
				"ad_banner", "{exe=1} {am=2} {uc=3}", "ad_ctrl", "{banner_refresh=1}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RelativeLayout layout = new RelativeLayout(activity);
		activity.setContentView(layout);
		GCSdk.onCreate(activity);
		GCSdk.setBannerPosition(layout, null);
		ViewGroup banner = (ViewGroup) layout.getChildAt(0);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

		GCSdk.adBanner(false);
		// Runs queued main-looper work once, so the hide has taken effect before the check.
		idleFor(0);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		GCSdk.adBanner(true);
		assertTrue(waitFor(() -> texts(banner).matches("(AdMob banner amBanner|UC banner ucBanner)\\|"), 8000));
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(waitFor(() -> logCount("Banner Refresh BannerAD") >= 3, 4000));
	}
}
