/*
 * Singleton provider built on com.ucweb.union.ads, following the same banner and interstitial flow
 * as AdMobProvider. setActivity passes the activity to r.a and builds the banner container, so it
 * must run before any load. Each load method creates its ad object once and attaches its listener.
 * It then sends a request built from the slot id, but only when the inherited canLoad check
 * passes, and the listeners update state and retry.
 */
package com.dratenia.sdk.ads.uc;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.ads2.AdProvider;
import com.dratenia.sdk.log.Logger;
import com.ucweb.union.ads.c;
import com.ucweb.union.ads.d;
import com.ucweb.union.ads.g;
import com.ucweb.union.ads.l;
import com.ucweb.union.ads.r;

public class UcProvider extends AdProvider {
	
	public static UcProvider instance = new UcProvider();
	
	private RelativeLayout bannerContainer;
	
	private String bannerUnitId = "UC_BANNER_SLOT_ID";
	private String interstitialUnitId = "UC_INTERSTITIAL_SLOT_ID";

	private g bannerAd = null;
	private l interstitialAd = null;
	private c bannerListener = new UcBannerListener(this);
	private c interstitialListener = new UcInterstitialListener(this);

	private UcProvider() {
		this.adType = "uc";
	}
	
	@Override
	public void setActivity(Activity activity) {
		super.setActivity(activity);
		r.a(activity);
		bannerContainer = new RelativeLayout(activity);
	}
	
	/**
	 * The string holds comma-separated ids, banner first, and a null or empty string keeps the
	 * current ids. Unlike AdMobProvider, each request reads the id again, so a change applies from
	 * the next load.
	 */
	@Override
	public void setUnitIds(String unitIds){
		if(!TextUtils.isEmpty(unitIds)){
			String[] ids = unitIds.split(",");
			if (ids.length >= 1) {
				this.bannerUnitId = ids[0];
			}
			if (ids.length >= 2) {
				this.interstitialUnitId = ids[1];
			}		
		}
	}

	@Override
	public void loadBanner() {
		if (bannerAd == null) {
			bannerAd = new g(activity);
			bannerAd.setAdListener(bannerListener);
			bannerContainer.addView(bannerAd, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		}

		if (this.canLoadBanner()) {
			Logger.log(this.getAdType() + " cacheBanner:" + this.bannerUnitId,
					"BannerAD");
			// The loading state (1) is set before the request, so overlapping load calls are
			// refused by canLoadBanner.
			this.setBannerState(1);
			bannerAd.a(d.a().a(bannerUnitId).a());
		}
	}

	@Override
	public void loadInterstitial() {
		if (interstitialAd == null) {
			interstitialAd = new l(activity);
			interstitialAd.a(interstitialListener);
		}

		if (this.canLoadInterstitial()) {
			Logger.log(this.getAdType() + " cacheNgs:" + this.interstitialUnitId,
					"NgsAD");
			this.setNgsState(1);
			interstitialAd.a(d.a().a(this.interstitialUnitId).a());
		}
	}

	@Override
	public void showInterstitial() {
		Logger.log(this.getAdType() + " showNgs", "NgsAD");
		AdManager.markAdShown();
		// The state goes idle before b() so that UcInterstitialListener's b callback can reload
		// through canLoadInterstitial.
		this.setNgsState(0);
		interstitialAd.b();
	}

	@Override
    public RelativeLayout getBannerView(){        
        return bannerContainer;     
    }
}
