/*
 * Static entry point that a host Activity drives through its lifecycle: onCreate stores the
 * Activity and sets up NodeControl and Logger, while onResume and onPause forward to NodeControl
 * and AdManager. Most other calls log and then delegate to AdManager, ConfigParams, OnlineConfig
 * or UserData. The three node methods post runnables to the UI thread through the stored Activity,
 * so onCreate has to run before any of them.
 */
package com.dratenia.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.data.ConfigParams;
import com.dratenia.sdk.data.DataCallback;
import com.dratenia.sdk.data.OnlineConfig;
import com.dratenia.sdk.log.Logger;
import com.dratenia.sdk.user.data.UserData;

/**
 * GCSdk.java
 * [description]: SDK touch point
 */

public class GCSdk {

    /**
     * Set only by onCreate, and used by nodeSplash, nodeNgs and nodeExit to reach the UI thread.
     */
    private static Activity mActivity;

    public static void onCreate(Activity activity) {
        mActivity = activity;
        NodeControl.init(activity);
        Logger.init(activity);
        Logger.log("onCreate", "GCSdk");
    }

    public static void onResume(Activity activity) {
        Logger.log("onResume", "GCSdk");
        NodeControl.resumeActivity(activity);
        AdManager.onResume();
        // Runs after AdManager.onResume, and its canResumeAd check reads the flags that the
        // preceding onPause recorded.
        NodeControl.startResume();
    }

    public static void onPause(Activity activity) {
        Logger.log("onPause", "GCSdk");
        NodeControl.pauseActivity(activity);
        AdManager.onPause();
    }

    public static void setBannerPosition(RelativeLayout parent,
            RelativeLayout.LayoutParams params) {
        Logger.log("setBannerPosition", "GCSdk");
        AdManager.placeBanner(parent, params);
    }

    public static void reconnectServer() {
        Logger.log("reconnectServer", "GCSdk");
        OnlineConfig.updateConfig();
    }

    public static void setServerListener(DataCallback callback) {
        Logger.log("setServerListener", "GCSdk");
        // Replaces any earlier listener; ServerCallback calls it after each fetch, once the ad
        // platforms are set up.
        UserData.getInstance().serverListener = callback;
    }

    public static String getServerParams(String group, String key) {
        Logger.log("getServerParams:" + group + "_" + key, "GCSdk");
        return ConfigParams.getString(group, key);
    }

    public static UserData getUserData() {
        return UserData.getInstance();
    }

    public static void nodeSplash() {
        Logger.log("nodeSplash", "GCSdk");
        mActivity.runOnUiThread(new SplashRunner());
    }

    public static void nodeNgs() {
        Logger.log("nodeNgs", "GCSdk");
        mActivity.runOnUiThread(new NgsRunner());
    }

    public static void nodeExit() {
        Logger.log("nodeExit", "GCSdk");
        mActivity.runOnUiThread(new ExitRunner());
    }

    public static void adBanner(boolean visible) {
        Logger.log("adBanner", "GCSdk");
        AdManager.setBannerVisible(visible);
    }

    public static void adNgs() {
        Logger.log("adNgs", "GCSdk");
        AdManager.scheduleNgsShow();
    }

    /**
     * Integer counterpart of getServerParams, read through ConfigParams.getInt.
     */
    public static int getServerParamsExe(String group, String key) {
        Logger.log("getServerParamsExe:" + group + "_" + key, "GCSdk");
        return ConfigParams.getInt(group, key);
    }

    public static void debugNode(String message) {
        // Writes straight to logcat without going through Logger.
        Log.i("GC_SDK:0.0.2", message);
    }

}
