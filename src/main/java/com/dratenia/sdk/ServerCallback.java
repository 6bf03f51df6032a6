/*
 * Runs when OnlineConfig reports fetched config: it sets up the ad platforms first, then notifies
 * any listener set through GCSdk.
 */
package com.dratenia.sdk;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.data.DataCallback;
import com.dratenia.sdk.user.data.UserData;

final class ServerCallback implements DataCallback {
    @Override
    public void onFetched() {
        AdManager.initPlatforms();
        if (UserData.getInstance().serverListener != null)
            UserData.getInstance().serverListener.onFetched();
    }
}
