package com.dratenia.sdk.ads;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it hands each refresh to the UI thread. remaining holds the
 * configured interval in seconds.
 */
final class BannerRefreshTimerTask extends TimerTask

{

    final int remaining;
    final Timer timer;

    BannerRefreshTimerTask(int i, Timer timer1) {
        super();
        remaining = i;
        timer = timer1;
    }

    @Override
    public void run() {
        AdManager.activity.runOnUiThread(new BannerRefreshTask(this));
    }
}
