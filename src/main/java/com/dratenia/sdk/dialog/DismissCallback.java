package com.dratenia.sdk.dialog;

public abstract interface DismissCallback {

	/**
	 * Called when Back is pressed; the dialog stays shown.
	 */
	public abstract void onCancel();

}
