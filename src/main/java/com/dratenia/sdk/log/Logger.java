/*
 * Writes info logs when debugging is on. init turns logging on from the GC_DEBUG manifest flag, or
 * else when the exe entry under debug_ctrl in the online config is above 0. log drops empty
 * messages and swallows any exception.
 */
package com.dratenia.sdk.log;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.dratenia.sdk.data.ConfigParams;

public class Logger {
	private static boolean enabled = false;
	
	public static void init(Activity activity) {
		
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null)
				enabled = info.metaData.getBoolean("GC_DEBUG");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		if (!enabled) {
			enabled = ConfigParams.getInt("debug_ctrl", "exe") > 0;
		}
	}
	
	public static void log(String msg, String key) {
		try {
			if (enabled && !TextUtils.isEmpty(msg)) {
				// The key goes first: key "Data" with message "fetch success:" logs "Data fetch
				// success:".
				Log.i("GC_SDK:0.0.2", key + " " + msg);
			}
		} catch (Exception e) {
			
		}
	}
}
