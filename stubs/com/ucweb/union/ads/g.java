package com.ucweb.union.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for the UC union ads SDK's banner view (not served here, and ad services are not
 * rebuilt). A load answers later on the main thread; a loaded banner is a plain orange strip that
 * names the network and the slot id.
 */
public class g extends TextView {
	private c listener;

	public g(Context context) {
		super(context);
	}

	public void setAdListener(c listener) {
		this.listener = listener;
	}

	public void a(final d request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(request.slotId)) {
					listener.a(new q(), new a_2("1 invalid request: empty slot id"));
					return;
				}
				setText("UC banner " + request.slotId);
				setTextColor(Color.BLACK);
				setBackgroundColor(Color.rgb(255, 160, 40));
				setPadding(16, 16, 16, 16);
				listener.a(new q());
			}
		});
	}
}
