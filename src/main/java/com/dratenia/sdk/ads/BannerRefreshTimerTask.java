package com.dratenia.sdk.ads;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it hands each refresh to the UI thread. interval holds the
 * configured refresh interval in seconds.
 */
final class BannerRefreshTimerTask extends TimerTask {

    final int interval;
    final Timer timer;

    BannerRefreshTimerTask(int interval, Timer timer) {
        this.interval = interval;
        this.timer = timer;
    }

    @Override
    public void run() {
        AdManager.activity.runOnUiThread(new BannerRefreshTask(this));
    }
}
