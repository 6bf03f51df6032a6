/*
 * Reacts to banner callbacks from the Google Mobile Ads SDK by updating the owning AdMobProvider's
 * banner state and failure count. On a failure it starts a new load; on a success it notifies the
 * provider's listener.
 */
package com.dratenia.sdk.ads.admob;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.log.Logger;
import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {
	
	final AdMobProvider owner;

	AdMobBannerListener(AdMobProvider provider) {
		this.owner = provider;
	}

	@Override
	public void onAdClosed(){
		//do nothing
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Logger.log(
				this.owner.getAdType() + " Load Failed:" + errorCode,
				"BannerAD");
		// The state must go back to idle (0) before loadBanner, or canLoadBanner would block the
		// retry. The rising count stops retries after five failures in a row.
		this.owner.bannerFailures++;
		this.owner.setBannerState(0);
		this.owner.loadBanner();
	}
	
	@Override
	public void onAdLeftApplication(){
		AdManager.markAdClickedOut();
	}
	
	@Override
	public void onAdLoaded() {
		Logger.log(this.owner.getAdType() + " Load Success",
				"BannerAD");

		if(owner.listener != null){
			owner.listener.onAdEvent();
		}

		// Clearing the count restores the full five retries for later failures, and state 2 makes
		// isBannerReady true.
		this.owner.bannerFailures = 0;
		this.owner.setBannerState(2);
	}
	
	@Override
	public void onAdOpened(){
		//do nothing
	}
	
}
