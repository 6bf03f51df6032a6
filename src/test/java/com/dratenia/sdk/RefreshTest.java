/*
 * Rewrites the config three times. reconnectServer and then a connectivity broadcast must each
 * pick up the new banner_refresh value.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: reconnectServer and a connectivity change fetch the config again. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {
	@Test
	public void reconnectAndNetworkChangeRefetch() throws Exception {
		config("ad_ctrl", "{banner_refresh=10}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GCSdk.onCreate(activity);
		assertTrue(waitFor(() -> GCSdk.getServerParams("ad_ctrl", "banner_refresh").equals("10"), 3000));

		config("ad_ctrl", "{banner_refresh=20}");
		GCSdk.reconnectServer();
		// The new value appearing proves a fresh fetch, since the earlier fetch read 10.
		assertTrue(waitFor(() -> GCSdk.getServerParams("ad_ctrl", "banner_refresh").equals("20"), 3000));

		config("ad_ctrl", "{banner_refresh=30}");
		// Only the broadcast is sent, so the refetch must come from the SDK listening for it.
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertTrue(waitFor(() -> GCSdk.getServerParams("ad_ctrl", "banner_refresh").equals("30"), 3000));
	}
}
