package com.dratenia.sdk.data;

/**
 * True between the game's resume and pause; SessionTracker keeps it, and ngs ads show only then.
 */
public class Settings {
	public static boolean inGame = false;
}
