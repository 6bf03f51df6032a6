/*
 * Interstitial callback for UcProvider that implements c from com.ucweb.union.ads. a(q) clears
 * failures and marks the interstitial loaded, and a(q, a_2) counts a failure, sets idle and
 * retries. b records a close and requests the next ad, and d records a click-out.
 */
package com.dratenia.sdk.ads.uc;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.log.Logger;
import com.ucweb.union.ads.a_2;
import com.ucweb.union.ads.c;
import com.ucweb.union.ads.q;

class UcInterstitialListener implements c {

	final UcProvider owner;

	UcInterstitialListener(UcProvider provider) {
		this.owner = provider;
	}

	public void a(q ad) {
		Logger.log(this.owner.getAdType() + " Load Success", "NgsAD");
		this.owner.ngsFailures = 0;
		this.owner.setNgsState(2);
	}

	public void a(q ad, a_2 error) {
		Logger.log(this.owner.getAdType() + " Load Failed:" + error.b(),
				"NgsAD");
		this.owner.ngsFailures++;
		this.owner.setNgsState(0);
		this.owner.loadInterstitial();
	}

	public void b(q ad) {
		// showInterstitial already set the state to idle, which lets this reload pass
		// canLoadInterstitial.
		AdManager.markAdClosed();
		this.owner.loadInterstitial();
	}

	public void c(q ad) {
		// do nothing
	}

	public void d(q ad) {
		AdManager.markAdClickedOut();
	}
}
