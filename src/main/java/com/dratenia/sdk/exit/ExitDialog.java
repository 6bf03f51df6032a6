/*
 * Shows an exit confirmation dialog and, on each interval-th show, may schedule an ngs ad show.
 * The constructor reads the interval, delay and type options. scheduleExit acts only when type is
 * ngs: it schedules AdManager's show at once, or after a delay through ExitDialogTask on a
 * one-shot Timer. Exit ends the process through ExitListener, and Cancel only closes the dialog.
 */
package com.dratenia.sdk.exit;

import android.app.Activity;
import android.app.AlertDialog;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.dialog.LoadingDialog;
import com.dratenia.sdk.data.NumberUtil;
import com.dratenia.sdk.data.RandomPicker;

import java.util.Timer;

public class ExitDialog {
	private String adType = "";
	private int interval = 0;
	private int minDelay = 0;
	private int maxDelay = 0;
	private int showCount = 0;
	
	private LoadingDialog dialog = null;
	
	public ExitDialog(String args[]) {
		for (String param : args) {
			String[] keyvalue = param.split(":");
			if (keyvalue.length != 2)
				continue;
			
			if (keyvalue[0].equalsIgnoreCase("interval")) {
				interval = NumberUtil.toInt(keyvalue[1]); 
			} else if (keyvalue[0].equalsIgnoreCase("delay")) {
				String[] part = keyvalue[1].split("-");
				
				if (part.length == 1) {
					minDelay = NumberUtil.toInt(part[0]);
					maxDelay = minDelay;
				} else if (part.length == 2) {
					minDelay = NumberUtil.toInt(part[0]);
					maxDelay = NumberUtil.toInt(part[1]);
					if (maxDelay < minDelay)
						maxDelay = minDelay;
				}
			} else if (keyvalue[0].equalsIgnoreCase("type")) {
				adType = keyvalue[1];
			}
		}
	}
	
	private void scheduleExit() {
		// Any other type, including the default empty one, schedules nothing. The match ignores
		// case, so "NGS" also works.
		if (adType.equalsIgnoreCase("ngs")) {
			if (maxDelay == 0) {
				AdManager.scheduleNgsShow();
			} else {
				// For delay 500-1500 the wait is 500 plus a random 0..999 ms.
				final int delay = (maxDelay == minDelay) ? maxDelay : (RandomPicker.nextIndex(maxDelay - minDelay) + minDelay);

				final Timer timer = new Timer();
				timer.schedule(new ExitDialogTask(this, timer), delay);
			}
		}
	}
	
	public void show(final Activity activity) {

		if (null == dialog) {
			
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);
			alert.setMessage("Are you sure to exit?");
			
			alert.setNegativeButton("Cancel", new CancelListener(this));
			
			alert.setPositiveButton("Exit", new ExitListener(this, activity));
			
			alert.show();
			
			// The ad is scheduled when the dialog appears, whether or not the user then taps Exit.
			if (interval <= 0) {
				scheduleExit();
			} else {
				++showCount;
				if (showCount%interval == 0) {
					scheduleExit();
				}
			}

		}
		
	}
}
