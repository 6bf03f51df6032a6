package com.ucweb.union.ads;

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
 * Stand-in for the UC union ads SDK's interstitial (not served here, and ad services are not
 * rebuilt). A load answers later on the main thread; b() shows a loaded one as a plain full-screen
 * dialog that names the network and the slot id, and Back closes it.
 */
public class l {
	private final Context context;
	private c listener;
	private String slotId = null;

	public l(Context context) {
		this.context = context;
	}

	public void a(c listener) {
		this.listener = listener;
	}

	public void a(final d request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(request.slotId)) {
					listener.a(new q(), new a_2("1 invalid request: empty slot id"));
					return;
				}
				slotId = request.slotId;
				listener.a(new q());
			}
		});
	}

	public void b() {
		if (slotId == null)
			return;
		TextView text = new TextView(context);
		text.setText("UC interstitial " + slotId);
		slotId = null;
		text.setTextColor(Color.BLACK);
		text.setBackgroundColor(Color.rgb(255, 160, 40));
		text.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(text);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				listener.b(new q());
			}
		});
		dialog.show();
		listener.c(new q());
	}
}
