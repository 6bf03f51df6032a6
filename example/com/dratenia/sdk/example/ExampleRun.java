/*
 * Drives ExampleActivity through every SDK touch point on Robolectric's main looper and prints
 * what each leaves on screen. Each call is followed by idleFor so posted and background work can
 * finish. Dialogs are read from Robolectric's shadow records and closed with back before the next
 * step. The exit step comes last because its positive button ends in a process kill, which
 * Robolectric only records.
 */
package com.dratenia.sdk.example;

import static com.dratenia.sdk.TestSupport.idleFor;
import static com.dratenia.sdk.TestSupport.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Process;

import com.dratenia.sdk.GCSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Launches ExampleActivity under Robolectric, the Android host here, calls each touch point once
 * and prints what shows. Run with: mvn -B -q -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
	@Test
	public void run() throws Exception {
		// Must be set before the activity is built, because building it runs onCreate, which
		// starts the fetch.
		System.setProperty("umeng.online.config", "example/online-config.json");
		ShadowLog.stream = System.out;
		ExampleActivity game = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Two seconds for the config fetch to land before any param is read.
		idleFor(2000);
		print("ad_banner param: " + GCSdk.getServerParams("ad_banner", "am") + " (am), "
				+ GCSdk.getServerParams("ad_banner", "uc") + " (uc)");

		GCSdk.adBanner(true);
		// Six seconds gives the banner time to load and be placed before its text is read.
		idleFor(6000);
		print("banner in the game's layout: " + texts(game.layout));

		GCSdk.adNgs();
		idleFor(300);
		printAndClose("adNgs");

		GCSdk.nodeNgs();
		idleFor(800);
		printAndClose("nodeNgs");

		GCSdk.nodeSplash();
		idleFor(300);
		print("nodeSplash shows: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

		GCSdk.nodeExit();
		idleFor(300);
		// Taken before printAndClose, which closes the newest dialog, here the interstitial shown
		// with the exit prompt.
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		print("nodeExit asks: " + shadowOf(exit).getMessage());
		printAndClose("nodeExit's type:ngs");
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(100);
		print("Exit pressed, process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * Prints the newest dialog's texts, closes it with back, and idles so the closing work runs
	 * before the next touch point.
	 */
	private static void printAndClose(String touchPoint) throws Exception {
		Dialog shown = ShadowDialog.getLatestDialog();
		print(touchPoint + " shows: " + texts(shown.getWindow().getDecorView()));
		shown.onBackPressed();
		idleFor(300);
	}

	private static void print(String line) {
		System.out.println("== " + line);
	}
}
