package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;

/**
 * Arguments are ignored; exit only reloads the ngs ad and shows nothing.
 */
public class ExitStub {
	public ExitStub(String args[]) {
	}
	
	public void exit() {
		AdManager.reloadNgs();
	}
}
