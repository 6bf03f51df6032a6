/*
 * Handles interstitial callbacks for AdMobProvider by tracking load state and consecutive
 * failures. It starts a new load after each failed load and after each close, so a fresh ad is
 * requested once the shown one is dismissed.
 */
package com.dratenia.sdk.ads.admob;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.log.Logger;
import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {
	
	final AdMobProvider owner;

	AdMobInterstitialListener(AdMobProvider provider) {
		this.owner = provider;
	}

	@Override
	public void onAdClosed(){
		// showInterstitial already set the state to idle, so this reload can pass
		// canLoadInterstitial.
		AdManager.markAdClosed();
		this.owner.loadInterstitial();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Logger.log(
				this.owner.getAdType() + " Load Failed:" + errorCode,
				"NgsAD");
		// The count and state work as for banners: idle first so the retry runs, and no more
		// requests after five failures in a row.
		this.owner.ngsFailures++;
		this.owner.setNgsState(0);
		this.owner.loadInterstitial();
	}
	
	@Override
	public void onAdLeftApplication(){
		AdManager.markAdClickedOut();
	}
	
	@Override
	public void onAdLoaded() {
		Logger.log(this.owner.getAdType() + " Load Success", "NgsAD");
		this.owner.ngsFailures = 0;
		this.owner.setNgsState(2);
	}
	
	@Override
	public void onAdOpened(){
		//do nothing
	}
	
}
