/*
 * Timer task that asks AdManager to schedule an ngs show, then cancels its own Timer so the
 * Timer's thread ends after this one run.
 */
package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;

import java.util.Timer;
import java.util.TimerTask;

class ExitCounterTask extends TimerTask {
	final ExitCounter owner;
	final Timer timer;
	
	ExitCounterTask (ExitCounter owner, Timer timer) {
		this.owner = owner;
		this.timer = timer;
	}
	
	public void run() {
		AdManager.scheduleNgsShow();
		timer.cancel();
	}
}
