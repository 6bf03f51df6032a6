/*
 * splash=1 must show a dialog whose two texts both read GC. After splash turns 0, another
 * nodeSplash must open no second dialog.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the splash node. */
@RunWith(RobolectricTestRunner.class)
public class SplashNodeTest {
	@Test
	public void splashShowsUnlessSwitchedOff() throws Exception {
		startGame("node_ctrl", "{splash=1}");
		assertTrue(waitFor(() -> GCSdk.getServerParams("node_ctrl", "splash").equals("1"), 3000));
		GCSdk.nodeSplash();
		idleFor(0);
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		assertEquals("GC|GC|", texts(splash.getWindow().getDecorView()));

		refetch("node_ctrl", "splash", "0", "node_ctrl", "{splash=0}");
		GCSdk.nodeSplash();
		idleFor(0);
		// Still only the first splash in Robolectric's list of shown dialogs.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
