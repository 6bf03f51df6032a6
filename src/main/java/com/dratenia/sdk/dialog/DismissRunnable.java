/*
 * Posted to the UI thread to dismiss the LoadingDialog held by its DismissTask.
 */
package com.dratenia.sdk.dialog;

class DismissRunnable implements Runnable {
	final DismissTask task;

	DismissRunnable(DismissTask task) {
		this.task = task;
	}

	public void run() {
		this.task.owner.dismiss();
	}
}
