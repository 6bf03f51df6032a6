package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Google ads SDK's interstitial (not served here, and ad services are not
 * rebuilt). A load answers later on the main thread; show opens a plain full-screen dialog that
 * names the network and the unit id, and Back closes it.
 */
public class InterstitialAd {
	private final Context context;
	private String adUnitId = "";
	private AdListener adListener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * A second call replaces the id here, unlike the Google SDK, which throws
	 * IllegalStateException.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// An unset id reports a failed load here; the Google SDK throws
				// IllegalStateException from loadAd.
				if (TextUtils.isEmpty(adUnitId)) {
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
					return;
				}
				loaded = true;
				adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		TextView text = new TextView(context);
		text.setText("AdMob interstitial " + adUnitId);
		text.setTextColor(Color.WHITE);
		text.setBackgroundColor(Color.rgb(0, 110, 50));
		text.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(text);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				adListener.onAdClosed();
			}
		});
		dialog.show();
		adListener.onAdOpened();
	}
}
