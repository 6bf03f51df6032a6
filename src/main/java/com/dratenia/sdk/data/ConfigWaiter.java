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
		
		// This runs whether the value appeared or the wait ran out, under the same lock as
		// ConfigListener. The listener is cleared once platform_ids is there; after a timeout it
		// stays, so a config that arrives later still sets up the ads.
		synchronized (OnlineConfig.class) {
			if (OnlineConfig.listener != null) {
				boolean found = !TextUtils.isEmpty(OnlineConfig.getConfig("platform_ids"));
				OnlineConfig.listener.onFetched();
				if (found)
					OnlineConfig.listener = null;
				Logger.log("fetch timeout,auto start ad", "Data");
			}
		}
	}
}
