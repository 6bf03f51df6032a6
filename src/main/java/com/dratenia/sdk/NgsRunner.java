/*
 * Runnable posted to the UI thread to run NodeControl.startNgs.
 */
package com.dratenia.sdk;

final class NgsRunner implements Runnable {

    @Override
    public void run() {
        NodeControl.startNgs();
    }
}
