/*
 * Counts trigger calls and, on each interval-th call, asks AdManager to schedule an ngs show,
 * either at once or after a delay on a one-shot Timer.
 */
package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.data.NumberUtil;
import com.dratenia.sdk.data.RandomPicker;

import java.util.Timer;

public class ExitCounter {
	private int interval = 0;
	private int minDelay = 0;
	private int maxDelay = 0;
	private int counter = 0;	
	
	/**
	 * Arguments look like "interval:3" or "delay:1000-3000". An entry that does not split into
	 * exactly two parts on ':' is skipped, and a reversed range is raised to its minimum.
	 */
	public ExitCounter(String args[]) {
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
			}
		}
	}
	
	private void scheduleExit() {
		if (maxDelay == 0) {
			AdManager.scheduleNgsShow();
		} else {
			// For delay 1000-3000 the wait is 1000 plus a random 0..1999 ms, so 3000 itself is
			// never drawn.
			final int delay = (maxDelay == minDelay) ? maxDelay : (RandomPicker.nextIndex(maxDelay - minDelay) + minDelay);
			final Timer timer = new Timer();
			timer.schedule(new ExitCounterTask(this, timer), delay);
		}
	}
	
	public void trigger() {
		if (interval <= 0) {
			scheduleExit();
		} else {
			++counter;
			// With interval 3, calls 3, 6 and 9 schedule; an interval of 0 or less schedules on
			// every call.
			if (counter%interval == 0) {
				scheduleExit();
			}
		}
	}
}
