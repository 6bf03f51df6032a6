/*
 * Provider callback that starts AdManager's banner timer; later calls do nothing.
 */
package com.dratenia.sdk.ads;

final class BannerTimerCallback implements AdCallback {

    @Override
    public void onAdEvent() {
        AdManager.startBannerTimer();
    }
}
