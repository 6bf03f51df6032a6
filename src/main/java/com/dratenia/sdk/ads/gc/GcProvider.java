/*
 * Singleton provider with type "gc" whose only action is a full-screen splash: a transparent
 * layout with two centred "GC" labels. The splash is shown through a LoadingDialog that closes
 * itself after ten seconds. setActivity must have been called first, because every view and the
 * dialog are built from that activity.
 */
package com.dratenia.sdk.ads.gc;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratenia.sdk.dialog.LoadingDialog;
import com.dratenia.sdk.ads2.AdProvider;

public class GcProvider extends AdProvider {

	public static GcProvider instance = new GcProvider();

	private GcProvider() {
		this.adType = "gc";
	}	
	
	public void showSplash(){		
		RelativeLayout rlContainer = new RelativeLayout(this.activity);
		rlContainer.setBackgroundColor(Color.TRANSPARENT);
		
		TextView tvText = new TextView(this.activity);
		tvText.setText("GC");
		tvText.setTextColor(Color.WHITE);
		tvText.setTextSize(70);
		tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		// Both labels are centered on the same spot.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.CENTER_IN_PARENT);		
		rlContainer.addView(tvText, rlp);
		
		
		// This label is added after the white one, so RelativeLayout draws this black label, which
		// is two sizes smaller and not bold, on top of it.
		TextView tvText2 = new TextView(this.activity);
		tvText2.setText("GC");
		tvText2.setTextColor(Color.BLACK);
		tvText2.setTextSize(68);
		
		RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp2.addRule(RelativeLayout.CENTER_IN_PARENT);		
		rlContainer.addView(tvText2, rlp2);
		
		// No dismiss callback is passed, so the back key has no effect while the splash is up.
		new LoadingDialog(this.activity, rlContainer, null).showFor(10);
	}
}
