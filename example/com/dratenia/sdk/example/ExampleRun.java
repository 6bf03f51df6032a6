package com.dratenia.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
		System.setProperty("umeng.online.config", "example/online-config.json");
		ShadowLog.stream = System.out;
		ExampleActivity game = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		idle(2000);
		print("ad_banner param: " + GCSdk.getServerParams("ad_banner", "am") + " (am), "
				+ GCSdk.getServerParams("ad_banner", "uc") + " (uc)");

		GCSdk.adBanner(true);
		idle(6000);
		print("banner in the game's layout: " + texts(game.layout));

		GCSdk.adNgs();
		idle(300);
		printAndClose("adNgs");

		GCSdk.nodeNgs();
		idle(800);
		printAndClose("nodeNgs");

		GCSdk.nodeSplash();
		idle(300);
		print("nodeSplash shows: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

		GCSdk.nodeExit();
		idle(300);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		print("nodeExit asks: " + shadowOf(exit).getMessage());
		printAndClose("nodeExit's type:ngs");
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		print("Exit pressed, process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}

	private static void printAndClose(String touchPoint) throws Exception {
		Dialog shown = ShadowDialog.getLatestDialog();
		print(touchPoint + " shows: " + texts(shown.getWindow().getDecorView()));
		shown.onBackPressed();
		idle(300);
	}

	private static void idle(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String texts(View view) {
		if (view instanceof TextView)
			return "[" + ((TextView) view).getText() + "]";
		String all = "";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all += texts(((ViewGroup) view).getChildAt(i));
		return all;
	}

	private static void print(String line) {
		System.out.println("== " + line);
	}
}
