/*
 * Timer task for NgsExitCounter: asks AdManager to schedule an ngs show, then cancels its Timer so
 * its thread ends.
 */
package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;

import java.util.Timer;
import java.util.TimerTask;

class NgsExitCounterTask extends TimerTask {
	final NgsExitCounter owner;
	final Timer timer;
	
	NgsExitCounterTask (NgsExitCounter owner, Timer timer) {
		this.owner = owner;
		this.timer = timer;
	}
	
	public void run() {
		AdManager.scheduleNgsShow();
		timer.cancel();
	}
}
