/*
 * One shared holder for the game's server listener, which stays null until the game sets one.
 */
package com.dratenia.sdk.user.data;

import com.dratenia.sdk.data.DataCallback;

/**
 * Holds what the game hands to the SDK; ServerCallback reads the listener after each fetch.
 */
public class UserData {
	private static final UserData instance = new UserData();

	public DataCallback serverListener = null;

	public static UserData getInstance() {
		return instance;
	}
}
