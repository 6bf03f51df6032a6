/*
 * Broadcast receiver that asks Umeng to refresh the online config each time it gets an intent.
 */
package com.dratenia.sdk.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;

public class DataReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		UMGameAgent.updateOnlineConfig(context);
	}
}
