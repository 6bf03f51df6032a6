package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for the Google ads SDK's banner view (not served here, and ad services are not
 * rebuilt). A load answers later on the main thread; a loaded banner is a plain green strip that
 * names the network and the unit id.
 */
public class AdView extends TextView {
	private String adUnitId = "";
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The size is ignored, and loadAd never checks that one was set, which the library's AdView
	 * requires before loading.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(adUnitId)) {
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
					return;
				}
				setText("AdMob banner " + adUnitId);
				setTextColor(Color.WHITE);
				setBackgroundColor(Color.rgb(0, 110, 50));
				setPadding(16, 16, 16, 16);
				adListener.onAdLoaded();
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}
}
