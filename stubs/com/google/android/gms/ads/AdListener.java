package com.google.android.gms.ads;

/**
 * Stand-in for the Google ads SDK's listener (not served here, and ad services are not rebuilt).
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
