package com.dratenia.sdk.data;

/**
 * Process-wide flag kept in a static field; starts false.
 */
public class Settings {
	public static boolean enabled = false;
}
