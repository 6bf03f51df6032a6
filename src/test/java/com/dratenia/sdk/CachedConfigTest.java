/*
 * Fetches params as an earlier launch would, then points the SDK's own fetch at a missing file. It
 * checks that the listener runs exactly once at start and not again after a later successful
 * refetch.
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

/** Job 2 when an earlier launch's params are there at start: the game's listener runs once. */
@RunWith(RobolectricTestRunner.class)
public class CachedConfigTest {
	@Test
	public void listenerRunsOnceWhenParamsWereFetchedBefore() throws Exception {
		fetch("platform_ids", "{am=amBanner,amNgs}");
		// With this file missing, the SDK's own fetch fails, so the single call within 3 seconds
		// must come from the params already there.
		System.setProperty("umeng.online.config", "/nonexistent/online-config.json");
		AtomicInteger calls = new AtomicInteger();
		GCSdk.setServerListener(() -> calls.incrementAndGet());
		GCSdk.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
		assertTrue(waitFor(() -> calls.get() == 1, 3000));
		refetch("platform_ids", "am", "b,n", "platform_ids", "{am=b,n}");
		idleFor(500);
		assertEquals(1, calls.get());
	}
}
