/*
 * Builds a RelativeLayout as the whole screen and starts the SDK on it. It then logs one config
 * value once the online fetch reports, and hands the layout over for the banner. Resume and pause
 * are forwarded so the SDK knows when the game is in front.
 */
package com.dratenia.sdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.dratenia.sdk.GCSdk;
import com.dratenia.sdk.data.DataCallback;

/**
 * A game's activity as a game would write it: it starts the SDK, listens for the online config,
 * places the banner in its layout and hands on pause and resume.
 */
public class ExampleActivity extends Activity {
	/**
	 * Kept in a field so ExampleRun can read the banner's text out of it.
	 */
	RelativeLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		setContentView(layout);
		GCSdk.onCreate(this);
		GCSdk.setServerListener(new DataCallback() {
			public void onFetched() {
				Log.i("ExampleGame", "config fetched, banner_refresh="
						+ GCSdk.getServerParams("ad_ctrl", "banner_refresh"));
			}
		});
		GCSdk.setBannerPosition(layout, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GCSdk.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GCSdk.onPause(this);
	}
}
