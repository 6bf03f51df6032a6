/*
 * Lets tests drive the SDK end to end without a server. config writes a JSON file and puts its
 * path in a system property that the analytics agent reads on fetch. waitFor runs queued
 * main-looper work between polls so posted callbacks land, and idleFor is waitFor with a
 * never-true condition. texts and logCount read the screen and the shadow log as plain strings.
 */
package com.dratenia.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.game.UMGameAgent;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Writes the online config that the Umeng stand-in fetches, and waits for the SDK's background
 * work while running the main looper.
 */
public final class TestSupport {
	/** Pairs of key and value, e.g. config("platform_ids", "{am=b,n}"). */
	public static void config(String... pairs) throws Exception {
		JSONObject json = new JSONObject();
		// Values stay strings, so group text such as {am=b,n} is stored as written; an odd number
		// of arguments throws at pairs[i + 1].
		for (int i = 0; i < pairs.length; i += 2)
			json.put(pairs[i], pairs[i + 1]);
		// A new temp file per call, removed when the JVM exits.
		File file = File.createTempFile("online-config", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
		System.setProperty("umeng.online.config", file.getPath());
	}

	/** A game's start: the config written, an activity built and GCSdk.onCreate called on it. */
	public static Activity startGame(String... pairs) throws Exception {
		config(pairs);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GCSdk.onCreate(activity);
		return activity;
	}

	/** Rewrites the config, then reconnects until the given group param reads the given value. */
	public static void refetch(String group, String key, String value, String... pairs) throws Exception {
		config(pairs);
		GCSdk.reconnectServer();
		// The result is ignored, so a value that never appears only costs three seconds.
		waitFor(() -> GCSdk.getServerParams(group, key).equals(value), 3000);
	}

	/** Writes the config and fetches it without the SDK, as an earlier launch would have. */
	public static void fetch(String... pairs) throws Exception {
		config(pairs);
		// Calls the agent directly with a null context; the wait checks only the first pair, so
		// that pair must be the one that proves the fetch landed.
		UMGameAgent.updateOnlineConfig(null);
		waitFor(() -> pairs[1].equals(UMGameAgent.getConfigParams(null, pairs[0])), 3000);
	}

	public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
		// The condition is tested before the deadline, so even millis 0 idles the looper once and
		// checks once.
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return true;
			if (System.currentTimeMillis() > end)
				return false;
			// 50 ms between polls lets background threads progress while the looper is idle.
			Thread.sleep(50);
		}
	}

	public static void idleFor(long millis) throws Exception {
		waitFor(() -> false, millis);
	}

	/** All texts shown in a view tree. */
	public static String texts(View view) {
		// Each text ends in |, so two texts GC give GC|GC|; leaf views that are not TextViews add
		// nothing.
		if (view instanceof TextView)
			return ((TextView) view).getText() + "|";
		String all = "";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all += texts(((ViewGroup) view).getChildAt(i));
		return all;
	}

	public static int logCount(String text) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if ((item.tag + " " + item.msg).contains(text))
				count++;
		return count;
	}
}
