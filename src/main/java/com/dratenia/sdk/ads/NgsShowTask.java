/*
 * Runnable that lets scheduleNgsShow run showNgs on the UI thread.
 */
package com.dratenia.sdk.ads;

final class NgsShowTask implements Runnable {

    @Override
    public void run() {
        AdManager.showNgs();
    }
}
