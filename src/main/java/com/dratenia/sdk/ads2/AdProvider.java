/*
 * Base class for ad networks holding the shared activity, per-format weights, consecutive failure
 * counts and load states. Subclasses and their listeners update these fields. Its load and show
 * methods do nothing, and the two canLoad checks gate the requests in AdMobProvider and
 * UcProvider.
 */
package com.dratenia.sdk.ads2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads.AdCallback;

public class AdProvider {
	
	protected Activity activity;
	
	public String adType = "";
	
	/**
	 * A weight of -1 makes canLoadBanner or canLoadInterstitial refuse that format.
	 */
	public int bannerWeight = -1;
	public int ngsWeight = -1;
	
	public int bannerFailures;
	public int ngsFailures;
	
	// load states: 0 = idle, 1 = loading, 2 = loaded
	protected int bannerState = 0;
	protected int ngsState = 0;
	
	public AdCallback listener = null;
	protected AdCallback fallbackListener = null;

	public String getAdType(){
		// The type is upper-cased for log messages; for example, "am" becomes "AM".
		return adType.toUpperCase();
	}
		
	public void setActivity(Activity activity){
		this.activity = activity;
	}
	
	public void setListener(AdCallback callback){
		this.listener = callback;
	}
	
	public void setUnitIds(String unitIds){
	}	

	public void loadBanner() {
	}
	
	public void setBannerState(int state){
		bannerState = state;
	}

	public void loadInterstitial() {
	}
	
	public void setNgsState(int state){
		ngsState = state;
	}

	public void showInterstitial() {
	}
	
	public boolean isBannerReady(){
		return 2 == bannerState;
	}
	
	public boolean isNgsReady(){
		return 2 == ngsState;
  	}
	
    public RelativeLayout getBannerView(){
    	return null;
    }
    
    // idle, fewer than 5 failures in a row, and configured
    protected boolean canLoadBanner(){
    	// Example: state 0, 4 failures and weight 3 allow a load. A fifth failure blocks loading
    	// until a success resets the count.
    	return bannerState == 0 
				&& bannerFailures < 5
				&& bannerWeight != -1;
    }    
    
    protected boolean canLoadInterstitial(){
		// The same three conditions apply to interstitials, using ngsState, ngsFailures and
		// ngsWeight.
		return ngsState == 0 
				&& ngsFailures < 5
				&& ngsWeight != -1;
    }
    
    public void onResume(){
    	//do nothing
    }
    
    public void onPause(){
    	//do nothing
    }
}
