/*
 * Runnable posted to the UI thread to run NodeControl.startSplash.
 */
package com.dratenia.sdk;

final class SplashRunner implements Runnable {
    @Override
    public void run() {
        NodeControl.startSplash();
    }
}
