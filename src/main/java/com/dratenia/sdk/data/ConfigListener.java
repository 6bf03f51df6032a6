/*
 * Handles Umeng's online-config callback: under the OnlineConfig class lock, it fires the pending
 * DataCallback at most once and then clears it, so later callbacks do nothing.
 */
package com.dratenia.sdk.data;

import com.dratenia.sdk.log.Logger;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

final class ConfigListener implements UmengOnlineConfigureListener {
	public void onDataReceived(JSONObject data) {
		synchronized (OnlineConfig.class) {
			if (OnlineConfig.listener != null) {
				OnlineConfig.listener.onFetched();
				OnlineConfig.listener = null;
				
				Logger.log("fetch success:", "Data");
			}
		}
	}
}
