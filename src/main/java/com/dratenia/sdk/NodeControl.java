/*
 * Reads node_ctrl arrays from ConfigParams and runs the splash, ngs, resume and exit nodes. Each
 * node is skipped when its array is the single value "0", and the ngs and resume nodes are also
 * skipped when it is empty. init stores the Activity that the exit dialog is shown on, and wires
 * session tracking, AdManager and OnlineConfig to it. The ngs, resume and exit nodes each keep one
 * handler, built from the array read on first use, so later config changes do not reach an
 * existing handler; splash builds a new ExitStub on every call.
 */
package com.dratenia.sdk;

import android.app.Activity;

import com.dratenia.sdk.ads.AdManager;
import com.dratenia.sdk.data.ConfigParams;
import com.dratenia.sdk.data.OnlineConfig;
import com.dratenia.sdk.exit.ExitCounter;
import com.dratenia.sdk.exit.ExitDialog;
import com.dratenia.sdk.exit.ExitStub;
import com.dratenia.sdk.exit.NgsExitCounter;
import com.dratenia.sdk.user.data.SessionTracker;

public class NodeControl {
    /**
     * Created on the first startNgs call that has an enabled array, then reused.
     */
    private static ExitCounter ngsNode = null;
    private static ExitDialog exitNode = null;
    private static NgsExitCounter resumeNode = null;
    private static Activity activity = null;

    public static void init(Activity activity) {
        NodeControl.activity = activity;
        SessionTracker.init(activity);
        AdManager.setup(activity);
        OnlineConfig.init(activity, new ServerCallback());
    }

    public static void startSplash() {
        String[] nodes = ConfigParams.getArray("node_ctrl", "splash");
        if (nodes.length == 1 && nodes[0].equalsIgnoreCase("0"))
            return;
        new ExitStub(nodes).show();
    }

    public static void startNgs() {
        String[] nodes = ConfigParams.getArray("node_ctrl", "ngsTime");
        if (nodes.length == 0)
            return;
        if (nodes.length == 1 && nodes[0].equalsIgnoreCase("0"))
            return;
        if (ngsNode == null)
            ngsNode = new ExitCounter(nodes);
        ngsNode.trigger();
    }

    public static void resumeActivity(Activity activity) {
        SessionTracker.onResume(activity);
    }

    public static void pauseActivity(Activity activity) {
        SessionTracker.onPause(activity);
    }

    public static void startResume() {
        String[] nodes = ConfigParams.getArray("node_ctrl", "resume");
        if (nodes.length == 0)
            return;
        if (nodes.length == 1 && nodes[0].equalsIgnoreCase("0"))
            return;
        // Created before the canResumeAd check, so it exists even when the resume ad is refused.
        if (resumeNode == null) {
            resumeNode = new NgsExitCounter(nodes);
        }
        // canResumeAd also clears the click and show-before-pause flags each time it runs.
        if (!AdManager.canResumeAd())
            return;
        resumeNode.trigger();
    }

    public static void startExit() {
        String[] nodes = ConfigParams.getArray("node_ctrl", "exit");
        if (nodes.length == 1 && nodes[0].equalsIgnoreCase("0")) {
            return;
        }

        if (exitNode == null)
            exitNode = new ExitDialog(nodes);
        exitNode.show(activity);
    }
}
