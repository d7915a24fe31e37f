/*
 * Passes ad events from the module's loaders and callbacks to the observers held in LuBanAdSDK.
 * Lifecycle events go to the event observer, errors go to the error observer, and request-level
 * events go to the request observer. The lifecycle methods read the observer once into a local and
 * then check and call that same object; nothing happens when the observer is unset. No method here
 * writes fromAggregation.
 */
package com.daldania.ad.helper;

import com.daldania.ad.LuBanAdSDK;
import com.daldania.ad.listener.OnEventChangeListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands every ad event to the observers registered with LuBanAdSDK. The first int is the ad type
 * (1 reward, 2 feed, 3 splash, 4 insert, 6 buoy, 7 full-screen video).
 */
public class AdEventHepler {
    /** The aggregation each position was last served from. */
    public static Map<Integer, Aggregation> fromAggregation = new HashMap<>();

    /**
     * Like the other lifecycle methods, passes adType, position and adData unchanged to the
     * observer method of the same kind, or drops the event when no event observer is registered.
     */
    public static void adRequest(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adRequest(adType, position, adData);
        }
    }

    /**
     * On the CSJ splash path, fill comes first, then rendering, then rendering success when the ad
     * shows.
     */
    public static void adFill(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adFill(adType, position, adData);
        }
    }

    public static void onAdRendering(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adRendering(adType, position, adData);
        }
    }

    /**
     * Called from BaseSplashCallback.doShow with type 3 and from BuoyHepler with type 6 once the
     * ad is visible.
     */
    public static void onRenderingSuccess(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adRenderingSuccess(adType, position, adData);
        }
    }

    /**
     * Receives splash clicks (type 3) and buoy taps (type 6).
     */
    public static void onClick(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.click(adType, position, adData);
        }
    }

    public static void onAdClose(int adType, int position, AdData adData) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adClose(adType, position, adData);
        }
    }

    /**
     * The error text is passed on unchanged.
     */
    public static void adShowFail(int adType, int position, AdData adData, String error) {
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        if (observer != null) {
            observer.adShowFail(adType, position, adData, error);
        }
    }

    /** False (render) when no observer is registered. */
    public static boolean renderForceIntercept(int adType, int position, AdData adData) {
        // The observer can stop rendering by returning true. The && short-circuits, so a null
        // observer is never called.
        OnEventChangeListener observer = LuBanAdSDK.eventObserver;
        return observer != null && observer.renderForceIntercept(adType, position, adData);
    }

    /**
     * Errors go to a listener separate from the event observer, so an app can receive errors
     * without registering for events.
     */
    public static void onAdError(int serviceType, int adType, int code, Parameters parameters, AdData adData, String msg) {
        if (LuBanAdSDK.errorObserver != null) {
            LuBanAdSDK.errorObserver.onAdError(serviceType, adType, code, parameters, adData, msg);
        }
    }

    /** A real request of the position (AggregationEngine.play). */
    public static void pageShow(int position) {
        if (LuBanAdSDK.eventAdRequestObserver != null) {
            LuBanAdSDK.eventAdRequestObserver.pageShow(position);
        }
    }

    /** The position falls back to its default ad config. */
    public static void adDefNetTimeOut(int position) {
        if (LuBanAdSDK.eventAdRequestObserver != null) {
            LuBanAdSDK.eventAdRequestObserver.adDefNetTimeOut(position);
        }
    }
}
