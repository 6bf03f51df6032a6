/*
 * Counts triggers like ExitCounter, but also reads a type option and schedules only when it is
 * "ngs". On each interval-th trigger it asks AdManager for an ngs show, at once when maxDelay is
 * 0, or through NgsExitCounterTask on a one-shot Timer.
 */
package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.data.NumberUtil;
import com.dratenia.sdk.data.RandomPicker;

import java.util.Timer;

public class NgsExitCounter {
	private String type = "";
	private int interval = 0;
	private int minDelay = 0;
	private int maxDelay = 0;
	private int counter = 0;	
	
	/**
	 * A repeated key keeps its last value. "type:NGS" also matches later, since that check ignores
	 * case.
	 */
	public NgsExitCounter(String args[]) {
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
				type = keyvalue[1];
			}
		}
	}
	
	private void scheduleExit() {
		if (type.equalsIgnoreCase("ngs")) {
			if (maxDelay == 0) {
				AdManager.scheduleNgsShow();
			} else {
				// With "delay:2000" alone, min and max are both 2000, so the wait is exactly 2000
				// ms.
				final int delay = (maxDelay == minDelay) ? maxDelay : (RandomPicker.nextIndex(maxDelay - minDelay) + minDelay);
				final Timer timer = new Timer();
				timer.schedule(new NgsExitCounterTask(this, timer), delay);
			}
		}
	}
	
	public void trigger() {
		// counter grows only when interval is positive; with interval 2, calls 2, 4 and 6
		// schedule.
		if (interval <= 0) {
			scheduleExit();
		} else {
			++counter;
			if (counter%interval == 0) {
				scheduleExit();
			}
		}
	}
}
