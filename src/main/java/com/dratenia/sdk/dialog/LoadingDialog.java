/*
 * Full-screen dialog with a transparent window that shows a view supplied by the caller. showFor
 * shows it and starts a DismissTask thread, which dismisses it through DismissRunnable after the
 * given seconds. The back key does not close the dialog; it only notifies the optional
 * DismissCallback.
 */
package com.dratenia.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class LoadingDialog extends Dialog {

	/**
	 * Package-visible so that DismissTask can post to this activity's UI thread.
	 */
	Activity activity;
    private View contentView;
	private DismissCallback listener;

	public LoadingDialog(Activity activity, View contentView,
			DismissCallback listener) {

		super(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		this.setOwnerActivity(activity);
		this.activity = activity;
		this.contentView = contentView;
		this.listener = listener;

		// The transparent window background lets transparent parts of the content view show the
		// activity behind.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	// Shows the dialog and dismisses it after the given number of seconds.
	public void showFor(int seconds){
		this.show();
		new Thread(new DismissTask(this, seconds)).start();
	}

	@Override
	public void onBackPressed() {
		// super is not called here, so pressing back never dismisses the dialog.
		if (this.listener != null) {
			this.listener.onCancel();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The caller's view is attached here, when the dialog is first created, and fills the
		// whole window.
		setContentView(contentView, params);
	}

}
