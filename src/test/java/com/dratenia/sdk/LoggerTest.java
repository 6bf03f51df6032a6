/*
 * Checks that the GC_DEBUG meta-data flag turns logging on and that, without it, debug_ctrl's exe
 * decides. debugNode must write an info line under the SDK's tag.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;

import com.dratenia.sdk.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Logger's switch (GC_DEBUG, then debug_ctrl) and job 11, debugNode. */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
	/**
	 * Builds a fresh activity and sets GC_DEBUG in its package meta-data, the flag Logger.init
	 * checks first.
	 */
	private static Activity activity(boolean gcDebug) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putBoolean("GC_DEBUG", gcDebug);
		return activity;
	}

	@Test
	public void gcDebugOrDebugCtrlSwitchesLoggingOn() throws Exception {
		Logger.init(activity(true));
		Logger.log("one", "T");
		assertEquals(1, logCount("GC_SDK:0.0.2 T one"));

		// Fetched before init, so init sees debug_ctrl when GC_DEBUG is false.
		fetch("debug_ctrl", "{exe=0}");
		Logger.init(activity(false));
		Logger.log("two", "T");
		assertEquals(0, logCount("T two"));

		fetch("debug_ctrl", "{exe=1}");
		Logger.init(activity(false));
		Logger.log("three", "T");
		assertEquals(1, logCount("GC_SDK:0.0.2 T three"));
	}

	@Test
	public void debugNodeWritesToLogcat() {
		GCSdk.debugNode("level 3 started");
		// Takes the first log under that tag, so nothing else may log there earlier in this test.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("GC_SDK:0.0.2").get(0);
		assertEquals(Log.INFO, item.type);
		assertEquals("level 3 started", item.msg);
	}
}
