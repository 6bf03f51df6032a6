/*
 * Forwards init, resume and pause to UMGameAgent and flips Settings.inGame, the flag that makes
 * out-of-game shows be refused.
 */
package com.dratenia.sdk.user.data;

import android.app.Activity;

import com.dratenia.sdk.data.Settings;
import com.umeng.analytics.game.UMGameAgent;

/**
 * Tracks the game's session with the analytics agent and keeps Settings.inGame in step
 * with resume and pause.
 */
public class SessionTracker {
	public static void init(Activity activity) {
		UMGameAgent.init(activity);
	}

	public static void onResume(Activity activity) {
		UMGameAgent.onResume(activity);
		Settings.inGame = true;
	}

	public static void onPause(Activity activity) {
		// Cleared before the agent is told, mirroring onResume, which sets it after.
		Settings.inGame = false;
		UMGameAgent.onPause(activity);
	}
}
