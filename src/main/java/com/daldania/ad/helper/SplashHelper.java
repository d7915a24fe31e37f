/*
 * Runs a splash-ad waterfall. loadSplash takes the first aggregation of type 3, keeps its data as
 * adList, and dispatchSplash starts the source at currentIndex according to its pid. When a source
 * fails, the error path increments currentIndex and dispatches the next entry; the caller's
 * OnSplashAdListener.onError fires only once the list is used up, while success is passed straight
 * through. currentIndex and adList are static and shared, so a new loadSplash call resets the
 * state of any splash waterfall still running. loadSplashDef runs the same path with the
 * position's default aggregation from AdConfig.
 */
package com.daldania.ad.helper;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.splash.SplashAD;
import com.daldania.ad.callback.BaiduSplashCallBack;
import com.daldania.ad.callback.CsjSplashCallback;
import com.daldania.ad.callback.GdtSplashADCallBack;
import com.daldania.ad.config.AdConfig;
import com.daldania.ad.holder.TTAdManagerHolder;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.ad.utils.LubanAdConstants;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashHelper {
    /**
     * Index into adList of the source now being tried.
     */
    public static int currentIndex;
    public static List<AdData> adList;

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Post-increment returns the old value; callers read getCurrentIndex afterwards to get the new
     * one.
     */
    public static int advanceIndex() {
        return currentIndex++;
    }

    public static List<AdData> getAdList() {
        return adList;
    }

    /**
     * State is cleared before validation, so even a rejected call drops the previous list; a null
     * or empty list, or no type-3 aggregation with data, ends with onEnd(3, 1).
     */
    public static void loadSplash(Parameters parameters, List<Aggregation> aggregationList, ViewGroup parentView, final OnSplashAdListener mOnSplashAdListener) {
        adList = null;
        currentIndex = 0;
        if (aggregationList == null || aggregationList.size() == 0) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(3, 1);
                }
            }
            return;
        }
        for (Aggregation aggregation : aggregationList) {
            if (aggregation.type == 3) {
                adList = aggregation.data;
                // Records the chosen aggregation in AdEventHepler.fromAggregation under key 2
                // before any request is made.
                AdEventHepler.fromAggregation.put(2, aggregation);
                break;
            }
        }
        if (adList == null || adList.size() == 0) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(3, 1);
                }
            }
            return;
        }
        AdData adData = adList.get(currentIndex);
        // The whole aggregation list is cached for the position through PreLoadHelper, not only
        // the splash entry.
        PreLoadHelper.cacheAggregationList(parameters.position, aggregationList);
        dispatchSplash(parameters, adData, parentView, mOnSplashAdListener);
    }

    /**
     * Returns true once a load has started; the wrapping listener reports onEnd(3, 1) on both
     * success and final failure, so the caller sees the same code either way.
     */
    public static boolean loadSplashDef(Parameters parameters) {
        try {
            if (!AdConfig.mapDefSid.containsKey(parameters.position)) {
                return false;
            }
            Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
            LuBanLog.e("-------loadAdvInfo------loadDef-aggregation--------" + aggregation);
            LuBanLog.e("-------loadAdvInfo------loadDef-aggregation--------" + aggregation.data.size());
            List<Aggregation> list = new ArrayList<>();
            if (aggregation != null) {
                if (aggregation.data != null && aggregation.data.size() > 0) {
                    list.add(aggregation);
                    // The view comes from parameters.parentView, so the default path takes no view
                    // argument.
                    loadSplash(parameters, list, (ViewGroup) parameters.parentView, new OnSplashAdListener() {
                        @Override
                        public void onError(int pid, int retCode, String msg) {
                            if (parameters.mOnAggregationListener != null) {
                                parameters.mOnAggregationListener.onEnd(3, 1);
                            }
                        }

                        @Override
                        public void onSuccess(AdData adData) {
                            if (parameters.mOnAggregationListener != null) {
                                parameters.mOnAggregationListener.onEnd(3, 1);
                            }
                        }
                    });
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    public static void loadSplashAd(Parameters parameters, AdData adData, ViewGroup parentView, final OnSplashAdListener listener) {
        dispatchSplash(parameters, adData, parentView, listener);
    }

    public static void dispatchSplash(Parameters parameters, final AdData adData, final ViewGroup parentView, final OnSplashAdListener listener) {
        // parameters.parentView is only filled when unset, so a view already stored there wins;
        // the pid 6 loader reads that field rather than the argument.
        if (parameters.parentView == null && parentView != null) {
            parameters.parentView = parentView;
        }


        // pid: 1 = CSJ, 2 = GDT, 6 = Baidu
        switch (adData.pid) {
            case 1:
                // For pid 1 the fallback is done inline: with 2 entries, a failure at index 0
                // moves to 1 and loads entry 1, and a failure there moves to 2, so the caller's
                // onError gets that last failure's pid and code.
                loadCsjSplash(parameters, adData, new CsjSplashCallback(parameters, adData, new OnSplashAdListener() {
                    @Override
                    public void onSuccess(AdData adData) {
                        if (listener != null) {
                            listener.onSuccess(adData);
                        }
                    }

                    @Override
                    public void onError(int pid, int retCode, String msg) {
                        AdEventHepler.onAdError(1, 3, retCode, parameters, adData, "code:" + retCode + "msg:" + msg);
                        advanceIndex();
                        if (getCurrentIndex() >= getAdList().size()) {
                            if (listener != null) {
                                listener.onError(pid, retCode, msg);
                            }
                            return;
                        }
                        AdData data = getAdList().get(getCurrentIndex());
                        loadSplashAd(parameters, data, parentView, listener);
                    }
                }));
                break;
            case 2:
                // For pid 2 the error event is reported here, then handleSplashError moves on
                // through the same index advance as loadNextSplash.
                loadGdtSplash(parameters, parentView, adData, new GdtSplashADCallBack(parameters, adData, new OnSplashAdListener() {
                    @Override
                    public void onSuccess(AdData adData) {
                        if (listener != null) {
                            listener.onSuccess(adData);
                        }
                    }

                    @Override
                    public void onError(int pid, int retCode, String msg) {
                        AdEventHepler.onAdError(1, 3, retCode, parameters, adData, "code:" + retCode + "msg:" + msg);
                        handleSplashError(parameters, parentView, listener, adData.pid, retCode, msg);
                    }
                }));
                break;
            case 6:
                // For pid 6 this branch makes no AdEventHepler.onAdError call before moving to the
                // next source.
                loadBaiduSplash(parameters, adData, new OnSplashAdListener() {
                    @Override
                    public void onSuccess(AdData adData) {
                        if (listener != null) {
                            listener.onSuccess(adData);
                        }
                    }

                    @Override
                    public void onError(int pid, int retCode, String msg) {
                        handleSplashError(parameters, parentView, listener, adData.pid, retCode, msg);
                    }
                });
                break;
            default:
                // An unsupported pid moves on at once with retCode -1; if it was the last entry,
                // the caller's onError receives -1.
                loadNextSplash(parameters, parentView, listener, adData.pid, -1, "平台不不支持");
        }
    }

    public static void handleSplashError(Parameters parameters, ViewGroup parentView, final OnSplashAdListener listener, int pid, int retCode, String msg) {
        loadNextSplash(parameters, parentView, listener, pid, retCode, msg);
    }

    public static void loadBaiduSplash(Parameters parameters, AdData adData, OnSplashAdListener listener) {
        LuBanLog.e("------loadSplashBaidu---------------" + adData.sid);
        // The SDK splash view is given parameters.parentView, which dispatchSplash may have filled
        // from its argument.
        new SplashAd(parameters.activity, (ViewGroup) parameters.parentView, new BaiduSplashCallBack(parameters, adData, listener), adData.sid, true,
                null, 4200, true, true);
    }

    public static void loadCsjSplash(Parameters parameters, AdData adData, CsjSplashCallback csjSplashCallback) {
        AdEventHepler.adRequest(3, parameters.position, adData);
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(BaseCommonUtil.getApp());
        // An empty sid is replaced by the configured default, which changes the shared AdData so
        // later reads see the default too.
        if (TextUtils.isEmpty(adData.sid)) {
            adData.sid = AdConfig.AD_SPLASH_SID_CSJ;
        }
        LuBanLog.e("---------loadSplashCsj------" + adData.sid);
        // Asks for one ad with an accepted image size of 1080 by 1920; the result reaches the
        // waterfall through csjSplashCallback.
        AdSlot adSlot = new AdSlot.Builder().setCodeId("" + adData.sid).setAdCount(1).setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920).build();
        mTTAdNative.loadSplashAd(adSlot, csjSplashCallback, LubanAdConstants.ADV_SPLASH_TIME_OUT_CSJ);
    }

    public static void loadNextSplash(Parameters parameters, ViewGroup parentView, OnSplashAdListener listener, int pid, int retCode, String msg) {
        // The increment comes before the bounds check, so the index can end one past the last
        // entry when the list is used up.
        ++currentIndex;
        if (currentIndex >= adList.size()) {
            if (listener != null) {
                listener.onError(pid, retCode, msg);
            }
            return;
        }
        AdData adData = adList.get(currentIndex);
        dispatchSplash(parameters, adData, parentView, listener);
    }

    public static void loadGdtSplash(Parameters parameters, ViewGroup parentView, AdData adData, GdtSplashADCallBack gdtSplashADCallBack) {
        try {
            // As with pid 1, an empty sid falls back to a configured default written into the
            // AdData.
            if (TextUtils.isEmpty(adData.sid)) {
                adData.sid = AdConfig.AD_SPLASH_SID_GDT;
            }
            AdEventHepler.adRequest(3, parameters.position, adData);
            // The splash is built on the current top activity and shown in the parentView
            // argument, not in parameters.parentView.
            SplashAD splashAD = new SplashAD(BaseCommonUtil.getTopActivity(), "YOUR_GDT_APP_ID", adData.sid, gdtSplashADCallBack, 3700);
            splashAD.fetchAndShowIn(parentView);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here is only logged and reported as adShowFail; the listener is not
            // called from this path, so the waterfall does not move on from it.
            AdEventHepler.adShowFail(3, parameters.position, adData, "Error:" + e.getMessage());
        }
    }
}
