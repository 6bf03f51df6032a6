/*
 * Singleton provider for the Google Mobile Ads SDK that serves a smart banner and an interstitial.
 * setActivity must run first, because the load methods build their ad objects from the activity
 * and add the banner to the container it creates. Each load method creates its ad object once,
 * then sends a request only when canLoadBanner or canLoadInterstitial allows. The two listener
 * classes move the inherited state back to idle or loaded and call the load methods again after
 * failures.
 */
package com.dratenia.sdk.ads.admob;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.ads2.AdProvider;
import com.dratenia.sdk.log.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobProvider extends AdProvider {
	
	public static AdMobProvider instance = new AdMobProvider();
	
	private RelativeLayout bannerContainer;
	
	/**
	 * These are placeholders until setUnitIds replaces them. Each id is copied into its ad object
	 * only when that object is first created, so a later setUnitIds call does not reach an
	 * existing AdView or InterstitialAd.
	 */
	private String bannerUnitId = "ADMOB_BANNER_UNIT_ID";
	private String interstitialUnitId = "ADMOB_INTERSTITIAL_UNIT_ID";
	
	private AdView bannerAd = null;
	private InterstitialAd interstitialAd = null;
	private AdListener bannerListener = new AdMobBannerListener(this);
	private AdListener interstitialListener = new AdMobInterstitialListener(
			this);

	private AdMobProvider() {
		this.adType = "am";
	}
	
	@Override
	public void setActivity(Activity activity) {
		super.setActivity(activity);
		bannerContainer = new RelativeLayout(activity);
	}
	
	/**
	 * The string holds comma-separated ids, banner first: "b1,i1" sets both, and "b1" sets only
	 * the banner. A null or empty string keeps the current ids.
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
			bannerAd = new AdView(activity);
			bannerAd.setAdUnitId(this.bannerUnitId);
			bannerAd.setAdSize(AdSize.SMART_BANNER);
			bannerAd.setAdListener(bannerListener);
			bannerContainer.addView(bannerAd, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		}

		if (this.canLoadBanner()) {
			Logger.log(this.getAdType() + " cacheBanner:" + this.bannerUnitId,
					"BannerAD");
			// The state is set to loading (1) before the request, so any loadBanner call made
			// meanwhile is refused by canLoadBanner.
			this.setBannerState(1);
			bannerAd.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	public void loadInterstitial() {
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdUnitId(this.interstitialUnitId);
			interstitialAd.setAdListener(interstitialListener);
		}

		if (this.canLoadInterstitial()) {
			Logger.log(this.getAdType() + " cacheNgs:" + this.interstitialUnitId,
					"NgsAD");
			this.setNgsState(1);
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	public void showInterstitial() {
		// Only a loaded ad is shown. The state is set to idle first so that the close callback's
		// loadInterstitial can request the next ad.
		if(interstitialAd.isLoaded()){
			Logger.log(this.getAdType() + " showNgs", "NgsAD");
			AdManager.markAdShown();
			this.setNgsState(0);
			interstitialAd.show();
		}
	}

	@Override
    public RelativeLayout getBannerView(){        
        return bannerContainer;     
    }
	
	@Override
	public void onPause() {
		// Lifecycle calls reach the AdView only after loadBanner has created it.
		if (bannerAd != null) {
			bannerAd.pause();	
		}
	}
	
	@Override
	public void onResume() {
		if (bannerAd != null) {
			bannerAd.resume();	
		}
	}
	
}
