/*
 * Runs on the UI thread and loads a banner and an interstitial per provider, skipping whichever
 * weight is -1.
 */
package com.dratenia.sdk.ads;

import com.dratenia.sdk.ads2.AdProvider;

final class AdLoadTask implements Runnable {

    @Override
    public void run() {
        for (AdProvider adService : AdManager.adList) {
            if (adService.bannerWeight != -1) {
                adService.loadBanner();
            }

            if (adService.ngsWeight != -1) {
                adService.loadInterstitial();
            }
        }
    }

}
