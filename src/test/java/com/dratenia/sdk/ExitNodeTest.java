/*
 * Walks the exit node through its states. exit=0 shows nothing, and exit=type:ngs asks with an
 * alert and shows a UC interstitial. The negative button only dismisses; the positive one tells
 * the analytics agent and kills the process.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import com.dratenia.sdk.ads.uc.UcProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Job 10: the exit node, switched off, then asking, cancelling and killing the process. */
@RunWith(RobolectricTestRunner.class)
public class ExitNodeTest {
	@Test
	public void exitNodeAsksCancelsAndKillsWithAnInterstitial() throws Exception {
		Activity activity = startGame("platform_ids", "{uc=ucBanner,ucNgs}", "ad_ngs", "{exe=1} {uc=1}",
				"node_ctrl", "{exit=0}");
		// Marks the game as in front, which an interstitial needs before it can show.
		GCSdk.onResume(activity);
		assertTrue(waitFor(() -> UcProvider.instance.isNgsReady(), 3000));
		GCSdk.nodeExit();
		idleFor(0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// refetch waits until exit reads type:ngs, so the next nodeExit sees the new node rather
		// than exit=0.
		refetch("node_ctrl", "exit", "type:ngs", "platform_ids", "{uc=ucBanner,ucNgs}",
				"ad_ngs", "{exe=1} {uc=1}", "node_ctrl", "{exit=type:ngs}");
		GCSdk.nodeExit();
		idleFor(0);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to exit?", shadowOf(exit).getMessage().toString());
		assertEquals(1, logCount("UC showNgs"));
		// Cancelling must dismiss the alert without any kill.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleFor(0);
		assertFalse(exit.isShowing());

		GCSdk.nodeExit();
		idleFor(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(0);
		// Before the kill, the analytics agent's kill hook runs exactly once.
		assertEquals(1, logCount("UMGameAgent onKillProcess"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
