package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/**
 * Stand-in for Umeng's online config listener (the real SDK is not served here): called with the
 * fetched params.
 */
public interface UmengOnlineConfigureListener {
	public void onDataReceived(JSONObject data);
}
