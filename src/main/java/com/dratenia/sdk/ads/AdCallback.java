/*
 * Single-method callback; AdManager gives one to each provider through setListener.
 */
package com.dratenia.sdk.ads;

public interface AdCallback {

    void onAdEvent();
}
