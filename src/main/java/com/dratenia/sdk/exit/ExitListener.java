/*
 * Handles the Exit button: tells Umeng the process is ending, then kills the app's own process.
 */
package com.dratenia.sdk.exit;

import android.app.Activity;
import android.content.DialogInterface;

import com.umeng.analytics.game.UMGameAgent;

class ExitListener implements DialogInterface.OnClickListener {
	final ExitDialog owner;
	final Activity activity;
	
	ExitListener(ExitDialog owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// This must come before killProcess, which ends the process at once, so nothing after it
		// runs.
		UMGameAgent.onKillProcess(activity);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
