/*
 * UI-thread half of a timer tick; it reads interval and timer from the TimerTask that posted it.
 */
package com.dratenia.sdk.ads;

class BannerRefreshTask implements Runnable {

    final BannerRefreshTimerTask task;

    BannerRefreshTask(BannerRefreshTimerTask timertask) {
        task = timertask;
    }

    @Override
    public void run() {
        if (task.interval == 0)
            task.timer.cancel();
        AdManager.refreshBanner();

    }
}
