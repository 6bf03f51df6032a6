/*
 * Timer task for ExitDialog: asks AdManager to schedule an ngs show, then cancels its Timer so the
 * thread stops.
 */
package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;

import java.util.Timer;
import java.util.TimerTask;

class ExitDialogTask extends TimerTask {
	final ExitDialog owner;
	final Timer timer;
	
	ExitDialogTask (ExitDialog owner, Timer timer) {
		this.owner = owner;
		this.timer = timer;
	}
	
	public void run() {
		AdManager.scheduleNgsShow();
		timer.cancel();
	}
}
