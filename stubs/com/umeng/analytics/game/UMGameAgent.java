package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Umeng's game agent (the real SDK is not served here). Its online config server is a
 * JSON file named by the system property umeng.online.config, one param per key; the analytics
 * calls only write a log line.
 */
public class UMGameAgent {
	private static final String TAG = "UMGameAgent";
	private static volatile Map<String, String> params = new HashMap<String, String>();
	private static volatile UmengOnlineConfigureListener listener;

	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onKillProcess(Context context) {
		Log.i(TAG, "onKillProcess");
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener configListener) {
		listener = configListener;
	}

	/**
	 * Fetches in the background like a network reply; a missing or bad file stores nothing and
	 * calls nothing.
	 */
	public static void updateOnlineConfig(Context context) {
		new Thread(new Runnable() {
			public void run() {
				String path = System.getProperty("umeng.online.config", "");
				JSONObject data;
				try {
					data = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
							StandardCharsets.UTF_8));
				} catch (Exception e) {
					Log.w(TAG, "online config fetch failed: " + path + " " + e);
					return;
				}
				Map<String, String> fetched = new HashMap<String, String>();
				for (Iterator<String> keys = data.keys(); keys.hasNext();) {
					String key = keys.next();
					fetched.put(key, data.optString(key));
				}
				params = fetched;
				Log.i(TAG, "online config fetched: " + fetched.size() + " params");
				UmengOnlineConfigureListener current = listener;
				if (current != null)
					current.onDataReceived(data);
			}
		}).start();
	}

	public static String getConfigParams(Context context, String key) {
		String value = params.get(key);
		return value == null ? "" : value;
	}
}
