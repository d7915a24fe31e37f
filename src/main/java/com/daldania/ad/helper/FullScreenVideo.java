/*
 * Runs a per-position waterfall of full-screen video ads, trying each ad entry in turn until one
 * loads or the list runs out. loadFullScreenVideo, or loadFullScreenVideoDef with a configured
 * default, picks the type-7 aggregation, stores it and a zero index in the static maps, and calls
 * loadCurrentAd. loadCurrentAd sends the entry at the current index to the Kuaishou, CSJ or GDT
 * loader by its pid. Each loader shows a preloaded ad, ends a preload request early, or requests a
 * fresh ad through an engine whose fill-error callback calls advanceToNextAd, which bumps the
 * index and calls loadCurrentAd again. All state is static and shared, so a position's maps must
 * be filled before loadCurrentAd or advanceToNextAd runs for it.
 */
package com.daldania.ad.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.daldania.ad.cache.AdCache;
import com.daldania.ad.config.AdConfig;
import com.daldania.ad.helper.engine.CsjFsVideoEngine;
import com.daldania.ad.helper.engine.GdtFsVideoEngine;
import com.daldania.ad.helper.engine.KsFsVideoEngine;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 全屏视频
 */
public class FullScreenVideo {
    /**
     * 请求参数
     */
    public static Parameters currentParameters;
    /**
     * 请求列表
     */
    public static List<Aggregation> aggregationList;
    /**
     * 当前具体广告位置
     */
    public static Map<Integer, Aggregation> aggregationByPosition = new HashMap<Integer, Aggregation>();
    /**
     * 当前广告位置
     */
    public static Map<Integer, Integer> indexByPosition = new HashMap<Integer, Integer>();

    /**
     * 装载默认的广告sid
     */
    public static boolean loadFullScreenVideoDef(Parameters parameters) {
        LuBanLog.e(parameters.position + "--loadFullScreenVideoDef---" + parameters);
        try {
            // With no default configured for the position it returns false without loading, so the
            // caller can fall back to another source.
            boolean hasDef = AdConfig.mapDefSid.containsKey(parameters.position);
            if (!hasDef) {
                return false;
            }
            Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
            List<Aggregation> aggregations = new ArrayList<Aggregation>();
            // A default whose data list is null or empty is treated the same as having no default.
            if (aggregation==null || aggregation.data==null || aggregation.data.size() <= 0 ) {
                return false;
            }
            aggregations.add(aggregation);

            // The single default is wrapped in a one-element list; true means the load was
            // started, not that an ad was shown.
            loadFullScreenVideo(parameters, aggregations);
            return true;

        } catch (Exception e) {
            // Any exception from the lookup or the load makes this return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 请求广告数据
     */
    public static void loadFullScreenVideo(Parameters parameters, List<Aggregation> aggregations) {
        /* 1、判断是否存在 */
        if (parameters != null && aggregations!=null) {
            // Only the first aggregation whose type is 7 is used, but the whole list is still
            // cached and handed to the engines.
            Aggregation aggregation = null;
            for (Aggregation candidate : aggregations) {
                LuBanLog.e("=========loadFullScreenVideo==========" + candidate.type);
                if (candidate.data != null && !candidate.data.isEmpty()) {
                    LuBanLog.e("=========loadFullScreenVideo==========" + candidate.data.get(0).toString());
                }
                if (candidate.type == 7) {
                    aggregation = candidate;
                    break;
                }
            }

            if (aggregation == null) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    // When no type-7 entry exists the listener ends with a null second argument,
                    // unlike the exhausted-list case, which passes 1.
                    parameters.mOnAggregationListener.onEnd(7, null);
                }
                LuBanLog.e("error:fullScreenAggregation == null");
                return;
            }
            // aggregationList is a single static list that every new request overwrites, whatever
            // its position.
            aggregationList = aggregations;
            PreLoadHelper.cacheAggregationList(parameters.position, aggregationList);

            LuBanLog.e("getNetAdvInfo---loadAdvFrom----" + parameters);
            aggregationByPosition.put(parameters.position, aggregation);
            // Resetting the index to 0 makes each new request start from the first entry, even if
            // an earlier request for this position was partway through.
            indexByPosition.put(parameters.position, 0);
            // currentParameters is overwritten, so it always refers to the most recent request.
            currentParameters = parameters;

            loadCurrentAd(currentParameters.position, currentParameters);
        } else {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(7, null);
            }
        }
    }

    public static void loadCurrentAd(int position, Parameters parameters) {
        // Reads currentParameters, so loadFullScreenVideo must have run at least once before this
        // is called.
        LuBanLog.e(currentParameters.position + "getNetAdvInfo---loadAdvFrom----" + parameters.isPred);
        Aggregation aggregation = aggregationByPosition.get(position);
        if (aggregation.data == null || aggregation.data.size() == 0) {
            LuBanLog.e("aggregation.data == null || aggregation.data.size() == 0");
        } else {
            // The index counts entries already tried; for example, with 3 entries, three fill
            // errors raise it to 3, and 3 >= 3 ends the request with onEnd(7, 1).
            int index = indexByPosition.get(position);
            int maxSize = aggregation.data.size();
            LuBanLog.e(maxSize + "getNetAdvInfo---position----" + index);
            if (index >= maxSize) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, 1);
                }
                return;
            }
            AdData element = aggregation.data.get(index);
            // pid 1 is CSJ, 2 is GDT and 3 is Kuaishou; any other pid ends the whole request
            // instead of moving to the next entry.
            switch (element.pid) {
                case 3:
                    loadKsVideo(element, parameters);
                    break;
                case 1:
                    loadCsjVideo(element, parameters);
                    break;
                case 2:
                    loadGdtVideo(element, parameters);
                    break;
                default:
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(7, 1);
                    }
                    break;
            }
        }
    }

    public static Parameters getCurrentParameters() {
        return currentParameters;
    }

    /**
     * 头条全屏视频
     */
    public static void loadCsjVideo(final AdData element, final Parameters parameters) {
        if (parameters == null) {
            return;
        }
        if (TextUtils.isEmpty(element.sid)) {
            // The fallback sid is written back into the element, so later lookups and events see
            // it too.
            element.sid = AdConfig.AD_FSV_SID_MUBAN_CSJ;
        }
        /* 构建全屏视频，实现广告接口 */
        CsjFsVideoEngine fsVideoEngine = new CsjFsVideoEngine(parameters, element, aggregationList) {
            @Override
            public void onFillError(int code, String error) {
                LuBanLog.e("==onFillError==code=====" + code + "==error==" + error);
                FullScreenVideo.onFillError(parameters, code, error);
            }
        };
        TTFullScreenVideoAd ttFullScreenVideoAd = PreLoadHelper.findPreLoadFullVideoCsj(parameters.position, element.sid);
        // A cached ad is used only if isSidTimeCan accepts its recorded cache time for this sid
        // with the value 45.
        boolean canShow = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, element.sid, 45);
        // A fresh request is made when there is no preloaded ad or the time check fails; the
        // request event is logged before the load.
        if (ttFullScreenVideoAd == null || !canShow) {
            /* 请求广告一级回调 */
            AdEventHepler.adRequest(7, parameters.position, element);
            /* 需要加载广告数据 */
            fsVideoEngine.load(element);
        } else {
            // A preload request that finds an ad already cached has nothing to do, so it ends with
            // 1 and leaves the cached ad in place.
            if (parameters.isPred) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, 1);
                }
            } else {
                /* 展示广告数据 */
                fsVideoEngine.show(ttFullScreenVideoAd);
                // After showing, the preloaded entry is cleared so the same ad object is not shown
                // twice.
                PreLoadHelper.clearPreload(parameters, element);
            }
        }
    }

    /**
     * All three engines report fill errors here, so every network moves to the next entry the same
     * way.
     */
    public static void onFillError(Parameters parameters, int code, String error) {
        advanceToNextAd(parameters, code, error);
    }

    /**
     * 广点通全屏视频
     */
    public static void loadGdtVideo(final AdData element, final Parameters parameters) {
        if (parameters == null) {
            return;
        }
        UnifiedInterstitialAD mInterstitialAD = PreLoadHelper.findPreLoadFullVideoGdt(parameters.position, element.sid);
        boolean canShow = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, element.sid, 45);
        // GDT also needs the cached ad to report isValid; if any check fails, the position's cache
        // is cleared before loading anew.
        if (mInterstitialAD == null || !canShow || !mInterstitialAD.isValid()) {
            PreLoadHelper.clearCache(parameters.position);
            GdtFsVideoEngine fsVideoEngine = new GdtFsVideoEngine(parameters, element, aggregationList) {
                @Override
                public void onADclosed() {
                    /* 全屏视频关闭回调: adClose() has already ended the listener */
                }

                @Override
                public void onFillError(int code, String error) {
                    FullScreenVideo.onFillError(parameters, code, error);
                }
            };
            /* 请求广告一级回调 */
            AdEventHepler.adRequest(7, parameters.position, element);
            LuBanLog.e("--GdtFsVideoEngine-" + parameters.isPred);
            fsVideoEngine.load(element);
        } else {
            // This is the same early end as on the CSJ path: a preload request with a usable
            // cached ad stops here.
            if (parameters.isPred) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, 1);
                }
                LuBanLog.e("--loadAdvFromGdt\u5df2\u7ecf\u9884\u52a0\u8f7d\u4e86-");
            } else {
                try {
                    // Showing needs the top activity; without one, a show failure is reported and
                    // the request ends rather than moving to the next entry.
                    Activity activity = BaseCommonUtil.getTopActivity();
                    if (activity != null) {
                        // The position is marked as currently showing before showFullScreenAD is
                        // called.
                        AdCache.setCurrentShow(parameters.position);
                        mInterstitialAD.showFullScreenAD(activity);
                        /* 广告加载成功回调 */
                        AdEventHepler.onAdRendering(7, parameters.position, element);
                        if (parameters != null && parameters.mOnAggregationListener != null) {
                            parameters.mOnAggregationListener.onRendering(7, parameters, element);
                        }
                    } else {
                        AdEventHepler.adShowFail(7, parameters.position, element, "activity is null");
                        if (parameters != null && parameters.mOnAggregationListener != null) {
                            parameters.mOnAggregationListener.onEnd(7, 1);
                        }
                    }
                } catch (Exception e) {
                    // An exception while showing is reported as a show failure and ends the
                    // request; it does not advance the waterfall.
                    e.printStackTrace();
                    AdEventHepler.adShowFail(7, parameters.position, element, e.getMessage());
                    if (parameters != null) {
                        OnAggregationListener listener = parameters.mOnAggregationListener;
                        if (listener != null) {
                            listener.onEnd(7, 1);
                        }
                    }
                }
            }

        }
    }

    public static void advanceToNextAd(Parameters parameters, int code, String error) {
        LuBanLog.e("getNetAdvInfo---onFillError----" + code + "---" + (error));
        // The map must already hold an index for this position; for example, an index of 0 becomes
        // 1, and loadCurrentAd then loads data.get(1).
        int nextIndex = indexByPosition.get(parameters.position) + 1;
        indexByPosition.put(parameters.position, nextIndex);
        loadCurrentAd(parameters.position, parameters);
    }

    /**
     * 快手全屏视频
     */
    public static void loadKsVideo(final AdData element, final Parameters parameters) {
        LuBanLog.e("--loadAdvFromKuaiShou-" + parameters.isPred);
        /* 构建全屏视频，实现广告接口 */
        KsFsVideoEngine fsVideoEngine = new KsFsVideoEngine(parameters, element, aggregationList) {
            @Override
            public void onFillError(int code, String error) {
                FullScreenVideo.onFillError(parameters, code, error);
            }
        };
        KsFullScreenVideoAd mKsFullScreenVideoAd = PreLoadHelper.findPreLoadFullVideoKs(parameters.position, element.sid);
        boolean canShow = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, element.sid, 45);
        if (mKsFullScreenVideoAd == null || !canShow) {
            /* 请求广告一级回调 */
            AdEventHepler.adRequest(7, parameters.position, element);
            // The sid must be numeric because it is parsed as the Kuaishou position id; a
            // non-numeric sid makes Long.parseLong throw NumberFormatException.
            long posionId = Long.parseLong(element.sid);
            // 构建请求场景
            KsScene scene = new KsScene.Builder(posionId).build();
            /* 需要加载广告数据 */
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, fsVideoEngine);
        } else {
            // This is the same preload short-circuit as the other loaders: the listener ends with
            // 1 and no load is made.
            if (parameters.isPred) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, 1);
                }
            } else {
                /* 展示广告数据 */
                fsVideoEngine.show(mKsFullScreenVideoAd);
            }
        }
    }

}
