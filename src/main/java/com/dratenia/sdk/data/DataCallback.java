/*
 * Callback held by OnlineConfig; onFetched runs when the config arrives or the wait for it ends.
 */
package com.dratenia.sdk.data;

public interface DataCallback {
	void onFetched();
}
