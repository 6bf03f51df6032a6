/*
 * Banner callback for UcProvider that implements c from com.ucweb.union.ads, with bodies matching
 * AdMobBannerListener. a(q) notifies the listener, clears failures and marks the banner loaded.
 * a(q, a_2) counts a failure, sets idle and retries, and d records a click-out.
 */
package com.dratenia.sdk.ads.uc;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.log.Logger;
import com.ucweb.union.ads.a_2;
import com.ucweb.union.ads.c;
import com.ucweb.union.ads.q;

class UcBannerListener implements c {

	final UcProvider owner;

	UcBannerListener(UcProvider provider) {
		this.owner = provider;
	}

	public void a(q ad) {
		Logger.log(this.owner.getAdType() + " Load Success", "BannerAD");

		if(owner.listener != null){
			owner.listener.onAdEvent();
		}

		this.owner.bannerFailures = 0;
		this.owner.setBannerState(2);
	}

	public void a(q ad, a_2 err) {
		Logger.log(
				this.owner.getAdType() + " Load Failed:" + err.b(),
				"BannerAD");
		// Retries follow the same rule as the AdMob banner: idle before loadBanner, and no more
		// requests after five failures in a row.
		this.owner.bannerFailures++;
		this.owner.setBannerState(0);
		this.owner.loadBanner();
	}

	public void b(q ad) {

	}

	public void c(q ad) {

	}

	public void d(q ad) {
		AdManager.markAdClickedOut();
	}
}
