/*
 * Each event method writes one error-level log line under the tag UnionTracking. The five
 * ad-funnel methods share ad(), which adds pid and sid when ad data is given. register alone also
 * stores state.
 */
package com.daldania.fastcleaner.common.tracking;

import com.daldania.ad.model.AdData;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Ad funnel and user life-cycle events of the union tracking; recorded in the log, sent nowhere.
 * adType: 1 reward, 2 feed, 3 splash, 4 insert, 7 full-screen video.
 */
public class UnionTracking {

    private static final String TAG = "UnionTracking";

    public static void adPageShow(int position) {
        CommonLog.e(TAG, "adPageShow position=" + position);
    }

    public static void startLuach() {
        CommonLog.e(TAG, "startLuach");
    }

    public static void adRequest(int adType, int position, AdData adData) {
        ad("adRequest", adType, position, adData);
    }

    public static void adFill(int adType, int position, AdData adData) {
        ad("adFill", adType, position, adData);
    }

    public static void advRendering(int adType, int position, AdData adData) {
        ad("advRendering", adType, position, adData);
    }

    public static void advShow(int adType, int position, AdData adData) {
        ad("advShow", adType, position, adData);
    }

    public static void advClick(int adType, int position, AdData adData) {
        ad("advClick", adType, position, adData);
    }

    /**
     * Records the registration once; callers check "tracking_register" before calling.
     */
    public static void register() {
        // Stored before logging, so the flag is set even if the log call fails.
        MMKVUtil.set("tracking_register", true);
        CommonLog.e(TAG, "register");
    }

    public static void activate() {
        CommonLog.e(TAG, "activate");
    }

    private static void ad(String event, int adType, int position, AdData adData) {
        // For example, advShow(3, 5, null) logs "advShow adType=3 position=5" with no pid or sid
        // part.
        CommonLog.e(TAG, event + " adType=" + adType + " position=" + position
                + (adData == null ? "" : " pid=" + adData.pid + " sid=" + adData.sid));
    }
}
