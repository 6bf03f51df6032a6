/*
 * Holds the ad providers and one shared banner view, and picks which provider shows a banner or an
 * interstitial. setup builds the provider list and a transparent overlay holding bannerView.
 * initPlatforms, called once config is fetched, assigns unit ids, weights and listeners and then
 * starts loading. Provider events start a repeating banner refresh, and static flags set by
 * onPause and the mark methods decide whether an interstitial may appear.
 */
package com.dratenia.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dratenia.sdk.ads2.AdProvider;
import com.dratenia.sdk.ads.admob.AdMobProvider;
import com.dratenia.sdk.ads.gc.GcProvider;
import com.dratenia.sdk.ads.uc.UcProvider;
import com.dratenia.sdk.data.ConfigParams;
import com.dratenia.sdk.data.Settings;
import com.dratenia.sdk.log.Logger;
import com.dratenia.sdk.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class AdManager {

    /**
     * Banner slot that refreshBanner fills with the chosen provider's view; it starts inside the
     * overlay from createBannerLayout, and placeBanner can move it.
     */
    static RelativeLayout bannerView;
    static Activity activity;
    /**
     * Filled by setup in the order AdMobProvider, GcProvider, UcProvider; the weighted picks walk
     * this order, so it fixes each provider's slice of the draw.
     */
    static List<AdProvider> adList;

    /**
     * Time of the last onPause in milliseconds; it stays -1 until the first pause, which makes
     * canResumeAd refuse.
     */
    private static long lastPauseTime = -1;
    /**
     * Set on the first startBannerTimer call even when the weights sum to 0, so at most one timer
     * is ever created.
     */
    private static boolean bannerTimerStarted;
    private static boolean adClickedOut;
    /**
     * True between markAdShown and markAdClosed; it blocks both resume and in-game interstitials.
     */
    private static boolean adOnScreen;
    private static boolean initialized;
    private static boolean showBeforePause;

    public static void setup(Activity activity) {
        AdManager.activity = activity;
        DisplayHelper.init(activity);
        adList = new ArrayList<AdProvider>();
        adList.add(AdMobProvider.instance);
        adList.add(GcProvider.instance);
        adList.add(UcProvider.instance);

        for (AdProvider provider : adList)
            provider.setActivity(activity);
        // createBannerLayout reads the activity field set above and adds views to the window's
        // decor view.
        createBannerLayout();
    }

    // 列出广告对象
    public static void initPlatforms() {
        // An empty map returns before initialized is set, so a later fetch that carries
        // platform_ids can still run this setup.
        Map<String, String> map = ConfigParams.parseMap("platform_ids");

        if (map.size() == 0 || initialized) {
            return;
        }

        initialized = true;

        for (AdProvider adapter : adList)
            adapter.setUnitIds(map.get(adapter.adType));

        // Banner weights are read only when ad_banner's exe is above 0; otherwise each bannerWeight
        // keeps its prior value. A weight of -1 excludes a provider.
        if (ConfigParams.getInt("ad_banner", "exe") > 0) {
            Map<String, String> weights = ConfigParams.parseMap("ad_banner");

            for (AdProvider bannerProvider : adList) {
                bannerProvider.bannerWeight = ConfigParams.parseInt(weights
                        .get(bannerProvider.adType));
            }
        }

        // Interstitial weights follow the same exe rule, read from the ad_ngs group.
        if (ConfigParams.getInt("ad_ngs", "exe") > 0) {
            Map<String, String> weights = ConfigParams.parseMap("ad_ngs");

            for (AdProvider ngsProvider : adList) {
                ngsProvider.ngsWeight = ConfigParams.parseInt(weights
                        .get(ngsProvider.adType));
            }
        }

        for (AdProvider provider : adList) {
            // Whichever provider reports first starts the shared banner timer; reports after that
            // do nothing.
            provider.setListener(new BannerTimerCallback());
        }

        // Loading runs later on the UI thread through AdLoadTask, after the weights above are in
        // place.
        activity.runOnUiThread(new AdLoadTask());
    }

    public static void showSplash() {
        GcProvider.instance.showSplash();
    }

    // 把createBanner的view添加到布局
    public static void placeBanner(RelativeLayout parent,
            RelativeLayout.LayoutParams params) {

        ((RelativeLayout) bannerView.getParent()).removeView(bannerView);

        // Without params, the banner gets the same bottom-centred rules that createBannerLayout
        // gives it.
        if (params != null) {
            parent.addView(bannerView, params);
        } else {
            params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            parent.addView(bannerView, params);

        }

    }

    public static void setBannerVisible(boolean visible) {
        activity.runOnUiThread(new BannerVisibilityTask(visible));
    }

    public static void scheduleNgsShow() {
        activity.runOnUiThread(new NgsShowTask());
    }

    public static void onPause() {
        // canResumeAd reads both values on the next resume to decide whether a resume interstitial
        // fits.
        lastPauseTime = System.currentTimeMillis();
        showBeforePause = adOnScreen;

        for (AdProvider provider : adList) {
            provider.onPause();
        }
    }

    public static void onResume() {
        for (AdProvider provider : adList) {
            provider.onResume();
        }
    }

    public static boolean canResumeAd() {
        boolean result = false;
        // The flags are copied and cleared before any check, so each pause-resume cycle is judged
        // once, and a second call in the same resume sees them cleared.
        boolean adClickedCache = adClickedOut;
        boolean isShowCache = showBeforePause;
        adClickedOut = false;
        showBeforePause = false;

        // The checks run in order and the first match wins, so a resume 600 ms after a pause is
        // refused as too short even if an ad was also clicked.
        if (lastPauseTime == -1
                || (System.currentTimeMillis() - lastPauseTime) < 1000L) {
            Logger.log("FD: Interval time is short", "ResumeAD");
        } else if (isShowCache) {
            Logger.log("FD: A Ngs is show before pause", "ResumeAD");
        } else if (adOnScreen) {
            Logger.log("FD: A Ngs is on the Screen", "ResumeAD");
        } else if (adClickedCache) {
            Logger.log("FD: Is click out", "ResumeAD");
        } else {
            Logger.log("SUC: ...", "ResumeAD");
            result = true;
        }

        return result;
    }

    public static void markAdClickedOut() {
        Logger.log("AdAdapter: Ad Click out", "AdControl");
        adClickedOut = true;
    }

    public static void markAdShown() {
        Logger.log("AdAdapter: Ad Show", "AdControl");
        adOnScreen = true;
    }

    public static void markAdClosed() {
        Logger.log("AdAdapter: Ad Close", "AdControl");
        adOnScreen = false;
    }

    private static int sumBannerWeights() {
        int totalBannerWeights = 0;

        for (AdProvider provider : adList) {
            if (provider.bannerWeight != -1) {
                totalBannerWeights += provider.bannerWeight;
            }
        }

        return totalBannerWeights;
    }

    private static AdProvider pickBannerAd() {
        // The draw is matched against running totals. With weights 2 and 3 the totals are 2 and 5,
        // so a draw of 1 or 2 picks the first provider and 3 to 5 picks the second. A draw of 0
        // comes only when the weights sum to 0, and picks nothing.
        int threshold = RandomUtil.nextInt(sumBannerWeights());

        if (threshold == 0) {
            return null;
        }

        int rangeEnd = 0;
        for (AdProvider provider : adList) {
            if (provider.bannerWeight != -1) {
                rangeEnd += provider.bannerWeight;
            }

            if (rangeEnd >= threshold) {
                return provider;
            }
        }

        return null;

    }

    private static AdProvider pickBannerFallback() {
        AdProvider best = null;

        for (AdProvider adService : adList) {
            if (adService.bannerWeight != -1 && adService.isBannerReady()) {
                if (best == null
                        || adService.bannerWeight > best.bannerWeight) {
                    best = adService;
                }
            }
        }

        return best;
    }

    private static void createBannerLayout() {
        RelativeLayout bannerViewContainer = new RelativeLayout(activity);
        // This full-screen layer over the decor view is transparent, so it does not hide the game.
        bannerViewContainer.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout.LayoutParams bannerContainerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ViewGroup parentLayout = (ViewGroup) activity
                .getWindow().getDecorView();
        parentLayout.addView(bannerViewContainer, bannerContainerParams);

        bannerView = new RelativeLayout(activity);
        bannerView.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        bannerViewContainer.addView(bannerView, params);

    }

    static void startBannerTimer() {
        if (bannerTimerStarted)
            return;

        bannerTimerStarted = true;
        // When the weights sum to 0 no timer starts, and because bannerTimerStarted is already
        // true, later calls cannot start one.
        int weightsSum = sumBannerWeights();

        if (weightsSum == 0)
            return;
        // Seconds between refreshes, with 30 as the getIntOr fallback; the first run comes after 5
        // s, so 30 gives refreshes at 5 s, 35 s and 65 s.
        int timerFireInterval = ConfigParams.getIntOr("ad_ctrl", "banner_refresh", 30);
        Timer timer = new Timer();
        // an interval of 0 refreshes once; the task cancels the timer after the first run
        timer.scheduleAtFixedRate(new BannerRefreshTimerTask(timerFireInterval, timer), 5000L, Math.max(timerFireInterval, 1) * 1000L);

    }

    /**
     * Reached on the UI thread through BannerRefreshTask; a null pick leaves the current banner in
     * place.
     */
    static void refreshBanner() {
        Logger.log("BannerAD", "Banner Refresh");
        AdProvider selectedBanner = pickBannerAd();

        if (selectedBanner == null) return;

        // A drawn provider without a ready banner is swapped for the best ready one.
        if (!selectedBanner.isBannerReady()) {
            selectedBanner = pickBannerFallback();

            if (selectedBanner == null)
                return;

        }

        // 删除所有广告
        bannerView.removeAllViews();
        // removeAllViews above detaches the previous banner, so the same provider's view can be
        // added again on the next refresh.
        bannerView.addView(selectedBanner.getBannerView());

    }

    private static int sumNgsWeights() {
        int totalNgsWeights = 0;

        for (AdProvider provider : adList) {
            if (provider.ngsWeight != -1) {
                totalNgsWeights += provider.ngsWeight;
            }
        }
        return totalNgsWeights;

    }

    private static AdProvider pickNgsAd() {
        int threshold = RandomUtil.nextInt(sumNgsWeights());

        if (threshold == 0) {
            return null;
        }

        int rangeEnd = 0;
        for (AdProvider provider : adList) {
            if (provider.ngsWeight != -1) {
                rangeEnd += provider.ngsWeight;
            }

            if (rangeEnd >= threshold) {
                return provider;
            }
        }

        return null;

    }

    private static AdProvider pickNgsFallback() {
        AdProvider best = null;

        for (AdProvider provider : adList) {
            if (provider.ngsWeight != -1 && provider.isNgsReady()) {
                if (best == null || provider.ngsWeight > best.ngsWeight) {
                    best = provider;
                }
            }
        }

        return best;

    }

    /**
     * The on-screen check comes first, so its log line wins when both conditions refuse.
     */
    private static boolean canShowNgs() {
        boolean result = false;

        if (adOnScreen) {
            Logger.log("FD: A Ngs is on the Screen", "NgsAD");
        } else if (!Settings.inGame) {
            Logger.log("FD: Not in Game Can not show", "NgsAD");
        } else {
            result = true;
        }

        return result;

    }

    /**
     * Runs on the UI thread through NgsShowTask: a gate check, then a weighted draw, then a
     * fallback to the best ready provider, or nothing.
     */
    static void showNgs() {
        if (!canShowNgs()) return;

        Logger.log("GameAD", "Show Ngs");

        AdProvider selectedAd = pickNgsAd();
        if (selectedAd == null) return;

        if (!selectedAd.isNgsReady()) {
            selectedAd = pickNgsFallback();

            if (selectedAd == null) return;
        }

        selectedAd.showInterstitial();
    }

}
