/*
 * Click handler for the exit dialog's Cancel button; it does nothing, so the tap just closes the
 * dialog.
 */
package com.dratenia.sdk.exit;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final ExitDialog owner;
	
	CancelListener(ExitDialog owner) {
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	}
}
