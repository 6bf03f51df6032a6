/*
 * Holds the shared online-config state: the activity, the pending DataCallback and the channel
 * read from the UMENG_CHANNEL manifest meta-data. init must run first, because getConfig and
 * updateConfig use the stored activity. init loads the channel, registers ConfigListener, requests
 * an update and starts a ConfigWaiter thread, so whichever finishes first fires the callback.
 */
package com.dratenia.sdk.data;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.analytics.game.UMGameAgent;

public class OnlineConfig {
	private static Activity activity;
	static DataCallback listener;
	public static String channel = "";
	
	public static String getConfig(String key) { // channel-specific value first, then the plain key
		// With channel "c1", key "ids" tries "ids:c1" before "ids".
		String value = UMGameAgent.getConfigParams(activity, key + ":" + channel);
		if (!TextUtils.isEmpty(value))
			return value;

		value = UMGameAgent.getConfigParams(activity, key);
		return value;
	}
	
	public static void updateConfig() {
		UMGameAgent.updateOnlineConfig(activity);
	}
	
	public static void init(Activity activity, DataCallback listener) {
		OnlineConfig.activity = activity;
		OnlineConfig.listener = listener;
		
		loadChannel();
		startFetch();	
	}
	
	private static void loadChannel() {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				channel = info.metaData.getString("UMENG_CHANNEL");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		UMGameAgent.setOnlineConfigureListener(new ConfigListener());
		updateConfig();
	}
	
	private static void startFetch() {
		new Thread(new ConfigWaiter()).start();
	}
}
