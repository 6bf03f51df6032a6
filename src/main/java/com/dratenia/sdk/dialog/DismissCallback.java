/*
 * Callback that LoadingDialog invokes when the back key is pressed while it is showing.
 */
package com.dratenia.sdk.dialog;

public interface DismissCallback {

	void onCancel();

}
