/*
 * Background timer for LoadingDialog.showFor. It sleeps for the given seconds and then posts a
 * DismissRunnable to the activity's UI thread, where the dismissal runs.
 */
package com.dratenia.sdk.dialog;

class DismissTask implements Runnable {

	final LoadingDialog owner;
	final int seconds;

	DismissTask(LoadingDialog dialog, int seconds) {
		this.owner = dialog;
		this.seconds = seconds;
	}

	public void run() {
		try {
			// Seconds are converted to milliseconds; for example, 10 gives 10000.
			Thread.sleep(seconds * 1000);
			owner.activity.runOnUiThread(new DismissRunnable(this));
		} catch (Exception e) {
		}
	}
}
