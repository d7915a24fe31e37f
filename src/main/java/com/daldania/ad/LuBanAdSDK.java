/*
 * Holds the ad module's process-wide observers and the insert-screen view currently showing, all
 * in static fields. Each register call replaces the previous value, so only one observer of each
 * kind is kept. AdEventHepler reads these fields at each event and skips any that are null.
 */
package com.daldania.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.daldania.ad.listener.OnAdErrorListener;
import com.daldania.ad.listener.OnEventAdRequestListener;
import com.daldania.ad.listener.OnEventChangeListener;

/**
 * The ad module's entry for the app: the observers that AdEventHepler reports every ad event to.
 */
public class LuBanAdSDK {
    public static OnEventChangeListener eventObserver;
    public static OnAdErrorListener errorObserver;
    public static OnEventAdRequestListener eventAdRequestObserver;
    public static TTAppDownloadListener downloadListener;
    /** The CSJ insert screen now showing. */
    public static View insertScreenView;

    /**
     * Replaces any earlier observer; passing null stops event delivery.
     */
    public static void registerEventObsver(OnEventChangeListener listener) {
        eventObserver = listener;
    }

    public static void registerErrorObsver(OnAdErrorListener listener) {
        errorObserver = listener;
    }

    public static void registerEventAdRequestObsver(OnEventAdRequestListener listener) {
        eventAdRequestObserver = listener;
    }

    public static void registerLuBanDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public static void setInsertScreenView(View view) {
        insertScreenView = view;
    }
}
