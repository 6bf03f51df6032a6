package com.dratenia.sdk.data;

import android.text.TextUtils;

import com.dratenia.sdk.log.Logger;

/**
 * Polls every 200 ms for platform_ids, for about 7 seconds.
 */
final class ConfigWaiter implements Runnable {
	public void run() {
		final long start = System.currentTimeMillis();
		
		while (TextUtils.isEmpty(OnlineConfig.getConfig("platform_ids"))) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The time check comes after the sleep, so the wait can run up to about 7.2 s.
			if (System.currentTimeMillis() - start > 7000) {
				break;
			}
		}
		
		// This runs whether the value appeared or the wait ran out; the listener is not cleared
		// here.
		if (OnlineConfig.listener != null) {
			OnlineConfig.listener.onFetched();
			Logger.log("fetch timeout,auto start ad", "Data");
		}
	}
}
