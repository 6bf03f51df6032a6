/*
 * Shows or hides bannerView on the UI thread; hiding uses INVISIBLE, so the banner keeps its
 * layout space.
 */
package com.dratenia.sdk.ads;

import android.view.View;

final class BannerVisibilityTask implements Runnable {

    final boolean visible;

    BannerVisibilityTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void run() {
        AdManager.bannerView
                .setVisibility((visible ? View.VISIBLE : View.INVISIBLE));
    }
}
