package com.dratenia.sdk.exit;

import com.dratenia.sdk.ads.AdManager;

/**
 * Arguments are ignored; show brings up the GC splash.
 */
public class ExitStub {
	public ExitStub(String args[]) {
	}
	
	public void show() {
		AdManager.showSplash();
	}
}
