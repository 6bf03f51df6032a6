/*
 * Runnable posted to the UI thread to run NodeControl.startExit.
 */
package com.dratenia.sdk;

final class ExitRunner implements Runnable {

    @Override
    public void run() {
        NodeControl.startExit();
    }
}
