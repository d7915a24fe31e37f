/*
 * Runs a per-position waterfall of feed ads. loadFeed picks the type-2 aggregation, stores its
 * AdData chain and a zero index under the position, and loadAdByPid sends each entry by pid and
 * render_type to a loader built on NativeUnifiedAD, KsLoadManager, NativeExpressKit or TTAdNative.
 * Each loader first asks PreLoadHelper for a cached ad that still passes the OVERT_TIME check and
 * otherwise requests one. On error or empty fill, doNextAdFeed advances the index and tries the
 * next entry, and reports onEnd(2, -1) once the chain runs out. Parameters with isPred set cache a
 * loaded ad through doPreLoad instead of showing it. Shown views reach the container through
 * renderGdtView, which can start a new preload through renderPreloadedBanner. All state is static
 * and keyed by position, so putParameters must have run before any loader for that position.
 */
package com.daldania.ad.helper;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.R;
import com.daldania.ad.config.AdConfig;
import com.daldania.ad.databinding.LubanVideoBinding;
import com.daldania.ad.databinding.NativeKsAdvBannerMubanBinding;
import com.daldania.ad.holder.TTAdManagerHolder;
import com.daldania.ad.kits.NativeExpressKit;
import com.daldania.ad.listener.LubanTTAppDownloadListener;
import com.daldania.ad.listener.OnBannerListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.GlideBlurTransformation;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.ad.view.GdtNativeFlowView;
import com.daldania.ad.view.NativeFeedView;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.RandomUtils;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流主要用的帮助类
 */
public class FeedHelper {


    /**
     * Window passed to TimeUtils.isSidTimeCan together with PreLoadHelper.mapCacheTime and the
     * ad's sid. A cached ad is used only while that check passes; otherwise the loaders make a
     * fresh SDK request.
     */
    public static final int OVERT_TIME = 45;//定义超时的时间
    /**
     * Keyed by Parameters.position. loadFeed fills it through putParameters, and every loader and
     * most SDK callbacks read it. A newer loadFeed for the same position replaces the entry, so
     * callbacks that re-read the map act on the newer Parameters.
     */
    public static Map<Integer, Parameters> parametersMap = new HashMap<>();//所有的参数集合和position

    /**
     * The whole aggregation list from the latest loadFeed that found a usable type-2 entry. It is
     * shared by all positions and is handed to PreLoadHelper.doPreLoad and NativeExpressKit.
     */
    public static List<Aggregation> aggregationList;//定义数据的实体
    /**
     * Decided on each loadFeed call from prob_click and a random roll, or forced true by
     * isForceDesire. It is a single global, so the latest loadFeed at any position decides it for
     * every view built afterwards.
     */
    public static boolean isDesire;//是否引导点击
    /**
     * Only loadGdtFeed writes this field, with the map entry for the position it is loading, which
     * may be null.
     */
    public static Parameters currentParameters;//当前默认的参数
    /**
     * The ad chain of each position's current aggregation, tried in order by doNextAdFeed.
     */
    public static Map<Integer, List<AdData>> adDataLists = new HashMap<>();//列表数据
    /**
     * Per position: loadFeed resets it to 0 and doNextAdFeed advances it, so two positions
     * loading at the same time each step through their own chain.
     */
    public static Map<Integer, Integer> currentAdIndexes = new HashMap<>();//当前是第几个广告
    /**
     * Reset to false by loadFeed each time a new chain starts, just before the first ad is
     * requested.
     */
    public static boolean loadCompleted = false;//广告是否成功


    /**
     * 获取广告的索引，加载数据
     */
    public static void loadNextAdFeed(int position, FrameLayout parentView, Parameters parameters) {
        // The SDK failure paths go through here, and doNextAdFeed then moves the position's index
        // forward by one.
        doNextAdFeed(position, parentView, parameters);
    }

    /**
     * 获取当前的dataMap
     */
    public static Map<Integer, Parameters> getParametersMap() {
        // Returns the live static map rather than a copy, so callers see later putParameters
        // changes.
        return parametersMap;
    }

    /**
     * 是否引导点击
     */
    public static boolean isDesire() {
        return isDesire;
    }


    /**
     * 获取当前的参数
     */
    public static Parameters getCurrentParameters() {
        return currentParameters;
    }

    /**
     * 加载广点通的广告信息流内容
     *
     * @param parentView 父控件
     */
    public static void loadGdtFeed(final int position, final AdData advData, final FrameLayout parentView) {
        // Fills the shared currentParameters before anything else, so getCurrentParameters names
        // the position being loaded even when it has no map entry.
        NativeUnifiedAD nativeUnifiedAD;
        Parameters currentParameters = null;
        if (parametersMap.containsKey(position)) {
            currentParameters = parametersMap.get(position);
        }
        FeedHelper.currentParameters = currentParameters;
        final Parameters parameters = currentParameters;
        // For this render type the cache holds the NativeUnifiedADData list that onADLoaded passes
        // to doPreLoad. findPreLoad gives null when nothing is cached for this parameters and
        // advData pair.
        Object preLoad = PreLoadHelper.findPreLoad(parameters, advData);
        LuBanLog.e("广点通的展示-------preLoad------" + preLoad);
        // A cache that fails the age check for this sid is treated as absent: it is cleared below
        // and a new request is made.
        boolean isSidTimeCan = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, advData.sid, OVERT_TIME);
        if (preLoad != null && isSidTimeCan) {
            boolean isNullParentView = (parentView == null);
            LuBanLog.e("广点通的展示-------preLoad------1--" + isNullParentView);
            // With a usable cache and either no container or a preload request, the cache is left
            // in place and the listener receives onEnd(2, 2).
            if (isNullParentView || parameters.isPred) {
                LuBanLog.e("广点通的展示-------preLoad------2--");
                if (currentParameters != null) {
                    if (currentParameters.mOnAggregationListener != null) {
                        currentParameters.mOnAggregationListener.onEnd(2, 2);
                    }
                }
                return;
            }

            // The unchecked cast and the view building run inside the try. Any exception falls
            // through to the fresh-request path below instead of ending the load.
            try {
                List<NativeUnifiedADData> nativeUnifiedADDataList = (List<NativeUnifiedADData>) preLoad;
                LuBanLog.e("广点通的展示-------preLoad------3--");
                final GdtNativeFlowView gdtNativeFlowView = new GdtNativeFlowView(parameters.position, nativeUnifiedADDataList,
                        advData, parameters, isDesire);
                // The view is kept in AdConfigHelper.gdtBannerView so that onResume and onDestory
                // reach it. Each newer view of this kind replaces the older one.
                AdConfigHelper.gdtBannerView = gdtNativeFlowView;
                AdEventHepler.onAdRendering(2, parameters.position, advData);
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onRendering(2, parameters, advData);
                }

                View view = gdtNativeFlowView.getView();
                // renderGdtView attaches the view and then sends onEnd itself. For render type 2
                // it may also start a follow-up preload.
                renderGdtView(position, advData, parentView, view, parameters);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when there was no cache, the cache was too old, or rendering it threw. In each
        // case the pair's cache is dropped before the new request.
        PreLoadHelper.clearPreload(parameters, advData);
        AdEventHepler.adRequest(2, position, advData);
        // The listener captures parameters as they were at request time for error handling.
        // onADLoaded re-reads the map, so a newer Parameters for this position is the one used for
        // rendering.
        nativeUnifiedAD = new NativeUnifiedAD(BaseCommonUtil.getApp(), advData.sid, new NativeADUnifiedListener() {
            @Override
            public void onNoAD(final AdError adError) {
                if (parameters != null && adError != null) {
                    AdEventHepler.onAdError(1, 2,
                            adError.getErrorCode(), parameters, advData, "code:" + adError.getErrorCode() + "msg:" + adError.getErrorMsg());
                }
                LuBanLog.e(adError.getErrorCode() + "loadBannerGDTRenderNative--" + adError.getErrorMsg());
                loadNextAdFeed(position, parentView, parameters);
                PreLoadHelper.clearPreload(parameters, advData);
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty result counts as no fill, and the chain moves on to the next ad.
                if (list == null || list.size() <= 0) {
                    loadNextAdFeed(position, parentView, parameters);
                    return;
                }
                Parameters currentParameters = null;
                if (getParametersMap().containsKey(position)) {
                    currentParameters = getParametersMap().get(position);
                }
                AdEventHepler.adFill(2, parameters.position, advData);
                CommonLog.e("通用打印", currentParameters + "-------渲染预加载--fill--onADLoaded-" + getCurrentParameters());
                // Uses this position's parameters, not the static ones of the latest loadGdtFeed.
                if (currentParameters.isPred) {
                    // Preload mode caches the whole list for a later findPreLoad, shows nothing
                    // and reports onEnd(2, 2).
                    PreLoadHelper.doPreLoad(2, currentParameters, advData, list, getAggregationList());
                    if (currentParameters != null) {
                        if (currentParameters.mOnAggregationListener != null) {
                            currentParameters.mOnAggregationListener.onEnd(2, 2);
                        }
                    }
                    return;
                }
                GdtNativeFlowView gdtNativeFlowView = new GdtNativeFlowView(position, list, advData, currentParameters, isDesire());
                AdConfigHelper.gdtBannerView = gdtNativeFlowView;
                // A GdtNativeFlowView that yields no view is handled like a failed load, and the
                // next ad in the chain is tried.
                if (gdtNativeFlowView.getView() != null) {
                    View view = gdtNativeFlowView.getView();
                    CommonLog.e("通用打印", "-------广点通信息流渲染--1-" + String.valueOf(parentView));
                    showGdtView(position, advData, parentView, view, currentParameters);
                } else {
                    loadNextAdFeed(position, parentView, currentParameters);
                }
            }
        });
        // The video policy and container render settings are fixed ints. loadData(3) requests
        // three ads, and the whole returned list goes to GdtNativeFlowView.
        nativeUnifiedAD.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter");
        nativeUnifiedAD.setVideoPlayPolicy(1);
        nativeUnifiedAD.setVideoADContainerRender(1);
        nativeUnifiedAD.loadData(3);
    }

    /**
     * 广点通模板信息流，暂无实现：跳到下一条广告
     *
     * @param position   信息流默认id
     * @param advData    广告对象
     * @param parentView 父控件
     */
    public static void loadGdtTemplateFeed(int position, AdData advData, FrameLayout parentView) {
        // No template loader exists for this platform here. The entry is skipped at once by
        // advancing the chain with the position's stored parameters.
        loadNextAdFeed(position, parentView, parametersMap.get(position));
    }


    /**
     * 根据渲染类型加载广点通信息流广告
     *
     * @param position   信息流默认id
     * @param advData    广告对象
     * @param parentView 父控件
     */
    public static void loadGdtByRenderType(int position, AdData advData, FrameLayout parentView) {
        // Type 1 is the GDT template feed and type 2 the self-rendered feed. Other values are
        // skipped for the next ad.
        switch (advData.render_type) {
            case 1:
                //渲染模板信息流
                loadGdtTemplateFeed(position, advData, parentView);
                break;
            case 2:
                //渲染广告信息流
                loadGdtFeed(position, advData, parentView);
                break;

            default:
                loadNextAdFeed(position, parentView, parametersMap.get(position));
                break;
        }
    }

    /**
     * 加载快手信息流广告
     * @param position 信息流默认id
     * @param advData 广告配置信息
     * @param parentView 父控件
     */
    public static void loadKsFeed(final int position, final AdData advData, final FrameLayout parentView) {
        // For render type 1 the cache holds a single KsFeedAd, stored by doPreLoad in onFeedAdLoad
        // below.
        Parameters currentParameters = null;
        if (parametersMap.containsKey(position)) {
            currentParameters = parametersMap.get(position);
        }
        Object preLoad = PreLoadHelper.findPreLoad(currentParameters, advData);
        boolean isSidTimeCan = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, advData.sid, OVERT_TIME);
        if (preLoad != null && isSidTimeCan) {
            // With a usable cache and no container, or in preload mode, the cached ad is kept and
            // the load ends with onEnd(2, 1).
            if (parentView == null || currentParameters.isPred) {
                if (currentParameters != null) {
                    if (currentParameters.mOnAggregationListener != null) {
                        currentParameters.mOnAggregationListener.onEnd(2, 1);
                    }
                }
                return;
            }
            // The cached ad is rendered into parameters.parentView. Its cache entry is cleared
            // only later, when onAdShow fires in renderKsFeedAd.
            if (!currentParameters.isPred && isSidTimeCan) {
                //有预加载的广告，直接渲染
                final KsFeedAd ksFeedAd = (KsFeedAd) preLoad;
                renderKsFeedAd(ksFeedAd, currentParameters, advData);
                return;
            }
        }
        //如果没有预加载的广告，则正常加载
        KsScene scene = new KsScene.Builder(Long.parseLong(advData.sid)).build();
        AdEventHepler.adRequest(2, currentParameters.position, advData);
        final Parameters parameters = currentParameters;
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The error is reported against the map's current entry, while the chain advances
                // with the parameters captured at request time.
                Parameters latestParameters;
                if (getParametersMap().containsKey(position)) {
                    latestParameters = getParametersMap().get(position);
                } else {
                    latestParameters = null;
                }
                AdEventHepler.onAdError(1, 2, code, latestParameters, advData, msg);
                loadNextAdFeed(position, parentView, parameters);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                //加载广告
                Parameters latestParameters;
                if (getParametersMap().containsKey(position)) {
                    latestParameters = getParametersMap().get(position);
                } else {
                    latestParameters = null;
                }
                // In this loader an empty result, or a null first ad, ends the load with onEnd(2,
                // 1) instead of trying the next ad.
                if (list == null || list.isEmpty()) {
                    if (latestParameters != null) {
                        if (latestParameters.mOnAggregationListener != null) {
                            latestParameters.mOnAggregationListener.onEnd(2, 1);
                        }
                    }
                    return;
                }
                KsFeedAd ksFeedAd = list.get(0);
                if (ksFeedAd == null) {
                    if (latestParameters != null) {
                        if (latestParameters.mOnAggregationListener != null) {
                            latestParameters.mOnAggregationListener.onEnd(2, 1);
                        }
                    }
                    return;
                }
                AdEventHepler.adFill(2, latestParameters.position, advData);
                // Preload mode caches the single KsFeedAd and reports onEnd(2, 2). Otherwise any
                // old cache for the pair is cleared before the ad is shown.
                if (latestParameters.isPred) {
                    PreLoadHelper.doPreLoad(2, latestParameters, advData, ksFeedAd, getAggregationList());
                    if (latestParameters != null) {
                        if (latestParameters.mOnAggregationListener != null) {
                            latestParameters.mOnAggregationListener.onEnd(2, 2);
                        }
                    }
                    return;
                }
                PreLoadHelper.clearPreload(latestParameters, advData);
                showKsFeedAd(ksFeedAd, latestParameters, advData);
            }
        });
    }

    /**
     * 加载快手内容流广告
     *
     * @param position   信息流默认id
     * @param advData    广告数据
     * @param parentView 父控件
     */
    public static void loadKsNativeAd(final int position, AdData advData, FrameLayout parentView) {
        Parameters currentParameters = null;
        if (parametersMap.containsKey(position)) {
            currentParameters = parametersMap.get(position);
        }
        final Parameters parameters = currentParameters;
        boolean isSidTimeCan = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, advData.sid, OVERT_TIME);
        Object preLoad = PreLoadHelper.findPreLoad(currentParameters, advData);
        // The age check applies only when something is cached. A missing cache always leads to a
        // new native ad request.
        if (preLoad == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(advData.sid))
                    .build();
            AdEventHepler.adRequest(2, parameters.position, advData);
            KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    AdEventHepler.onAdError(1, 2, code, parameters, advData, msg);
                    loadNextAdFeed(position, parentView, parameters);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list == null || list.isEmpty()) {
                        loadNextAdFeed(position, parentView, parameters);
                        return;
                    }
                    // Only the first ad of the returned list is used.
                    KsNativeAd ksNativeAd = list.get(0);
                    if (ksNativeAd == null) {
                        loadNextAdFeed(position, parentView, parameters);
                        return;
                    }
                    AdEventHepler.adFill(2, parameters.position, advData);
                    // Preload mode caches the KsNativeAd for a later call and reports onEnd(2, 2)
                    // without rendering.
                    if (parameters.isPred) {
                        PreLoadHelper.doPreLoad(2, parameters, advData, ksNativeAd, getAggregationList());
                        if (parameters.mOnAggregationListener != null) {
                            parameters.mOnAggregationListener.onEnd(2, 2);
                        }
                        return;
                    }
                    showKsNativeAd(ksNativeAd, parentView, position, advData);
                }
            });
            return;
        }
        // Only a cache that passes the age check and holds a KsNativeAd is acted on after this
        // point.
        if (isSidTimeCan && preLoad instanceof KsNativeAd) {
            // The check reads parameters.parentView while rendering uses the parentView argument;
            // loadAdByPid passes that same container as the argument. The cache is cleared before
            // rendering, so the ad is used once.
            if (parameters.parentView != null && !parameters.isPred) {
                PreLoadHelper.clearPreload(currentParameters, advData);
                KsNativeAd ksNativeAd = (KsNativeAd) preLoad;
                renderKsNativeAd(ksNativeAd, parentView, position, advData);
            } else if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(2, 1);
                }
            }
        }
    }

    /**
     * Called from loadAdByPid for pid 3 entries.
     */
    public static void loadKsByRenderType(int position,AdData advData, FrameLayout parentView) {
        // Type 1 loads a Kuaishou template feed (KsFeedAd) and type 2 a self-rendered native ad
        // (KsNativeAd). Other values are skipped for the next ad.
        switch (advData.render_type) {
            case 1:
                //渲染模板信息流
                loadKsFeed(position, advData, parentView);
                break;
            case 2:
                //渲染广告信息流
                loadKsNativeAd(position,advData, parentView);
                break;

            default:
                loadNextAdFeed(position, parentView, parametersMap.get(position));
                break;
        }
    }
    /**
     * 加载默认聚合配置
     */
    public static boolean loadDefFeed(final Parameters parameters) {
        try {
            // Falls back to the aggregation configured in AdConfig.mapDefSid for this position,
            // wrapped in a one-element list. It returns true as soon as loadFeed is called, even
            // if loadFeed then ends with onEnd(2, -1) because the default entry's type is not 2.
            if (!AdConfig.mapDefSid.containsKey(parameters.position)) {
                return false;
            }
            Aggregation adDefault = AdConfig.mapDefSid.get(parameters.position);
            List<Aggregation> aggregationList = new ArrayList<>();
            if (adDefault != null && adDefault.data != null && adDefault.data.size() > 0) {
                aggregationList.add(adDefault);
                loadFeed(parameters, aggregationList);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 加载聚合数据
     *
     * @param parameters      参数
     * @param aggregationList 数据
     */
    public static void loadFeed(final Parameters parameters, List<Aggregation> aggregationList) {
        LuBanLog.e("穿山甲自渲染-----loadFeed-1---");
        try {
            // A null or empty list ends with onEnd(2, -1) before anything is stored.
            if (aggregationList == null || aggregationList.size() == 0) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(2, -1);
                }
                return;
            }
            // The parameters are stored before the type search, so every loader and callback can
            // find them by position.
            FeedHelper.putParameters(parameters.position, parameters);
            Aggregation feedAggregation = null;
            // Only the first aggregation with type 2 is used, and later ones are ignored.
            for (Aggregation aggregation : aggregationList) {
                if (aggregation.type == 2) {//2代表信息流
                    feedAggregation = aggregation;
                    break;
                }
            }
            if (feedAggregation == null || feedAggregation.data == null || feedAggregation.data.size() == 0) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(2, -1);
                }
                return;
            }
            LuBanLog.e("穿山甲自渲染-----loadFeed-2---");
            // The full list, not only the feed entry, becomes the shared aggregationList.
            FeedHelper.aggregationList = aggregationList;
            // Only rolls at or below prob_click enable guidance. With prob_click 30, a roll of 25
            // gives isDesire true and a roll of 40 gives false. A prob_click of 0 or less always
            // gives false.
            int probClick = RandomUtils.getRandomNum(100);
            if (feedAggregation.prob_click <= 0) {
                FeedHelper.isDesire = false;
            } else {
                //有点击率的话
                if (feedAggregation.prob_click < probClick) {
                    FeedHelper.isDesire = false;
                } else {
                    FeedHelper.isDesire = true;
                }
            }
            LuBanLog.e(parameters.position + "---广告--isDesire---" + isDesire + "-\n-probClick-" + probClick + "-\n---feedAggregation.prob_click-" + feedAggregation.prob_click);
            // isForceDesire overrides the random outcome after it has been logged.
            if (parameters.isForceDesire) {
                FeedHelper.isDesire = true;
            }
            List<AdData> adDataList = feedAggregation.data;
            // The chain is stored under the position so that doNextAdFeed can walk it when an
            // entry fails.
            adDataLists.put(parameters.position, adDataList);
            int size = adDataList.size();
            if (size == 0) {
                if (parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(2, -1);
                }
                return;
            }
            // Index 0 marks the first entry as in flight. doNextAdFeed adds one before each retry,
            // so a chain of three tries indexes 0, 1 and 2 and then ends with onEnd(2, -1).
            FeedHelper.currentAdIndexes.put(parameters.position, 0);
            final AdData advData = adDataList.get(0);
            loadCompleted = false;
            // Records in AdEventHepler.fromAggregation which aggregation this position's ad events
            // belong to.
            AdEventHepler.fromAggregation.put(parameters.position, feedAggregation);
            loadAdByPid(advData, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 生命周期onDestroy
     */
    public static void onDestory() {
        // Only the most recent GdtNativeFlowView, held in AdConfigHelper.gdtBannerView, receives
        // this lifecycle call.
        if (AdConfigHelper.gdtBannerView != null)
            AdConfigHelper.gdtBannerView.onDestroy();
    }

    /**
     * 生命周期onResume
     */
    public static void onResume() {
        // Like onDestory, this reaches only the latest stored GdtNativeFlowView.
        if (AdConfigHelper.gdtBannerView != null)
            AdConfigHelper.gdtBannerView.onResume();
    }

    /**
     * 获取聚合数据
     *
     * @return data信息
     */
    public static List getAggregationList() {
        // Returns a raw List, which stays null until a loadFeed call gets past its type-2 check.
        return aggregationList;
    }


    /**
     * 渲染快手内容流广告
     *
     * @param ksNativeAd 广告信息
     * @param parentView 父控件
     * @param position   广告位置
     * @param advData    广告数据
     */
    public static void renderKsNativeAd(KsNativeAd ksNativeAd, final FrameLayout parentView, final int position, final AdData advData) {
        // Copies the KsNativeAd fields into a FeedInfo, which NativeFeedView then lays out.
        FeedInfo mFeedInfo = new FeedInfo();
        NativeFeedView nativeFeedView = null;

        mFeedInfo.title = ksNativeAd.getAppName();
        mFeedInfo.desc = ksNativeAd.getAdDescription();
        mFeedInfo.iconUrl = ksNativeAd.getAppIconUrl();
        int materialType = ksNativeAd.getMaterialType();
        LuBanLog.e("--------------doKSNativeAd---------materialType---------" + materialType);
        // Material type 1 uses the SDK video view and its cover image. Type 2 uses the first valid
        // image as both imgUrl and coverUrl. Any other type leaves only the text and icon set.
        switch (materialType) {
            case 1:
                // 视频样式
                mFeedInfo.videoView = ksNativeAd.getVideoView(BaseCommonUtil.getApp(), false);
                // Any failure reading the cover image leaves coverUrl unset, and the video still
                // renders.
                try {
                    mFeedInfo.coverUrl = ksNativeAd.getVideoCoverImage().getImageUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LuBanLog.e("--------------doKSNativeAd---------mFeedInfo.coverUrl---------" + mFeedInfo.coverUrl);
                // imgUrl stays null for video, so the view shows videoView rather than an image.
                mFeedInfo.imgUrl = null;
                break;
            case 2:
                // 图片样式
                LuBanLog.e("--------------doKSNativeAd---------materialType-----1---" + materialType);
                List<KsImage> imageList = ksNativeAd.getImageList();
                // An empty list, or a missing or invalid first image, leaves imgUrl and coverUrl
                // unset.
                if (imageList != null && !imageList.isEmpty()) {
                    KsImage image = imageList.get(0);
                    LuBanLog.e("--------------doKSNativeAd---------materialType-----2---" + image);
                    if (image != null && image.isValid()) {
                        mFeedInfo.imgUrl = image.getImageUrl();
                        mFeedInfo.coverUrl = mFeedInfo.imgUrl;
                        mFeedInfo.videoView = null;
                        LuBanLog.e("--------------doKSNativeAd---------materialType-----3--" + mFeedInfo.imgUrl);
                    }
                }
                break;
            default:
                break;
        }
        mFeedInfo.btnText = "立即查看";
        mFeedInfo.logoRes = R.drawable.ic_ad_logo_ks;
        mFeedInfo.from = position;
        // Every ad rendered here gives NativeFeedView a width of 0.
        final float width = 0f;
        // Taken from the map, and later lines dereference it, so loadFeed must have stored
        // parameters for this position before this runs.
        final Parameters parameters = parametersMap.containsKey(position) ? parametersMap.get(position) : null;
        nativeFeedView = new NativeFeedView(parameters, mFeedInfo, width, isDesire);
        if (parameters.clickViews == null) {
            parameters.clickViews = new ArrayList<>();
        }
        final NativeFeedView fnativeFeedView = nativeFeedView;
        ViewGroup createView = nativeFeedView.getViewGroup();
        // clickViews lives on Parameters and is only appended to here. A Parameters reused for
        // several renders therefore registers every earlier container as well as the new one.
        parameters.clickViews.add(createView);
        ksNativeAd.registerViewForInteraction(createView, parameters.clickViews,
                new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        // Click events are reported against the map's current entry for this
                        // position, read at click time.
                        Parameters latestParameters;
                        if (getParametersMap().containsKey(position)) {
                            latestParameters = getParametersMap().get(position);
                        } else {
                            latestParameters = null;
                        }
                        if (fnativeFeedView != null) {
                            fnativeFeedView.initClick(false);
                        }
                        AdEventHepler.onClick(2, latestParameters.position, advData);
                        // With guidance on and not forced, the first registered click view is
                        // disabled once it is the view that was clicked.
                        if (isDesire() && !latestParameters.isForceDesire) {
                            if (latestParameters.clickViews != null && latestParameters.clickViews.size() > 0) {
                                if (latestParameters.clickViews.get(0).equals(view)) {
                                    view.setEnabled(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        AdEventHepler.onRenderingSuccess(2, position, advData);
                        if (parameters != null) {
                            if (parameters.mOnAggregationListener != null) {
                                parameters.mOnAggregationListener.onRenderingSuccess(2, parameters, advData);
                            }
                        }
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        return false;
                    }
                });
        ksNativeAd.getInteractionType();
        //如果mFeedContainer不为null,则显示
        if (parentView != null) {
            // The container is emptied and made visible before the feed view goes in, so it holds
            // only this ad.
            if (parentView.getChildCount() > 0) {
                parentView.removeAllViews();
            }
            parentView.setVisibility(View.VISIBLE);
            parentView.addView(nativeFeedView.getViewGroup());
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onRendering(2, parameters, advData);
                }
            }
            AdEventHepler.onAdRendering(2, parameters.position, advData);
        }
        // onLoad with the FeedInfo, then onEnd(2, 2), fire whenever a listener is set, even when
        // no container was given.
        if (parameters != null) {
            if (parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onLoad(mFeedInfo);
                parameters.mOnAggregationListener.onEnd(2, 2);
            }
        }
    }

    /***
     * 根据渲染类型加载穿山甲信息流广告
     * @param position 信息流默认id
     * @param advData 广告数据
     * @param parentView 父控件
     */
    public static void loadCsjByRenderType(int position, AdData advData, FrameLayout parentView) {
        // Type 1 loads the express (template) ad through NativeExpressKit and type 2 the
        // self-rendered TTFeedAd. Other values are skipped for the next ad.
        switch (advData.render_type) {
            case 1:
                //渲染模板信息流
                loadCsjExpressBanner(position, advData, parentView);
                break;
            case 2:
                //渲染广告信息流
                loadCsjFeed(position, advData, parentView);
                break;

            default:
                loadNextAdFeed(position, parentView, parametersMap.get(position));
                break;
        }
    }

    /**
     * 显示快手内容流广告
     */
    public static void showKsNativeAd(KsNativeAd ksNativeAd, FrameLayout parentView, int position, AdData advData) {
        renderKsNativeAd(ksNativeAd, parentView, position, advData);
    }

    /**
     * 显示快手信息流广告
     */
    public static void showKsFeedAd(final KsFeedAd ksFeedAd, final Parameters parameters, final AdData advData) {
        // A pass-through call; renderKsFeedAd takes its container from parameters.parentView.
        renderKsFeedAd(ksFeedAd, parameters, advData);
    }

    /**
     * 显示广告view
     */
    public static void showGdtView(int position, AdData advData, FrameLayout parentView, View view, Parameters parameters) {
        // Also used for template views from NativeExpressKit and KsFeedAd; renderGdtView branches
        // on advData.pid, not on this method's name.
        renderGdtView(position, advData, parentView, view, parameters);
    }

    /**
     * 显示穿山甲信息流广告
     */
    public static void showCsjFeedAd(AdData advData, final TTFeedAd ttFeedAd, FrameLayout parentView, Parameters parameters) {
        renderCsjFeedAd(advData, ttFeedAd, parentView, parameters);
    }

    /**
     * 保存广告位置对应的参数
     * @param position 信息流id
     * @param parameters  参数
     */
    public static void putParameters(int position, Parameters parameters) {
        // Replaces any earlier Parameters for the position. Callbacks still running for the old
        // object read the new one whenever they look it up in the map.
        parametersMap.put(position, parameters);
    }

    /**
     * 针对每一条广告进行加载
     * @param advData 广告对象
     * @param parameters 参数集合
     */
    public static void loadAdByPid(AdData advData, final Parameters parameters){
        //拿到当前的容器
        FrameLayout parentView = null;
        // The container always comes from parameters. It is null for the preload requests that
        // renderPreloadedBanner starts.
        if (parameters.parentView != null) {
            parentView = (FrameLayout)parameters.parentView;
        }
        // A null entry in the chain is skipped in the same way as a failed ad.
        if(advData == null){
            doNextAdFeed(parameters.position, parentView, parameters);
            return;
        }
        //根据平台去展示获取各种数据
        LuBanLog.e("=======loadFeed===" + advData);
        // An unknown pid starts no request and is skipped for the next ad.
        switch (advData.pid) {
            case 1://穿山甲
                loadCsjByRenderType(parameters.position, advData, parentView);
                break;
            case 2://广点通
                loadGdtByRenderType(parameters.position, advData, parentView);
                break;
            case 3://快手
                loadKsByRenderType(parameters.position, advData, parentView);
                break;
            default:
                doNextAdFeed(parameters.position, parentView, parameters);
                break;
        }
    }

    /**
     * 获取下一条广告的展示
     */
    public static void doNextAdFeed(int position, FrameLayout parentView, final Parameters parameters) {
        // An empty or missing list ends at once with -1, and the index is left unchanged.
        List<AdData> adDataList = adDataLists.get(position);
        if (adDataList == null || adDataList.size() == 0) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    LuBanLog.e("穿山甲自渲染---其他类型--doNextAdFeed-#-1#---");
                    parameters.mOnAggregationListener.onEnd(2, -1);
                }
            }
            return;
        }
        // loadFeed must have stored an index for this position, since the Integer is unboxed here.
        // The new index is saved before the bound check: with two entries at index 1, this stores
        // 2 and ends with onEnd(2, -1).
        int currentAdIndex = currentAdIndexes.get(position) + 1;
        currentAdIndexes.put(position, currentAdIndex);
        if (currentAdIndex >= adDataList.size()) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(2, -1);
            }
            return;
        }
        AdData nextAdData = adDataList.get(currentAdIndex);
        // Recurses through loadAdByPid. An entry that is skipped without waiting on an SDK, such
        // as an unknown pid or render_type, advances again at once, adding a stack frame for each
        // skipped entry.
        loadAdByPid(nextAdData, parameters);
    }

    /**
     * 将快手广告的下载状态显示到按钮上
     * @param bt 按钮
     * @param ksNativeAd 快手广告
     */
    public static void bindDownloadListener(final TextView bt, final KsNativeAd ksNativeAd) {
        // Without a button there is nothing to update, so no listener is set.
        if (bt == null) {
            return;
        }
        // The button text follows the download state: idle shows the ad's action description,
        // progress shows a percentage, and finish and install each set their own prompt. Start and
        // failure leave the text unchanged.
        ksNativeAd.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                bt.setText(ksNativeAd.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
            }

            @Override
            public void onProgressUpdate(int progress) {
                bt.setText("下载中" + progress + "%");
            }

            @Override
            public void onDownloadFinished() {
                bt.setText("立即安装");
            }

            @Override
            public void onDownloadFailed() {
            }

            @Override
            public void onInstalled() {
                bt.setText("立即打开");
            }
        });
    }

    /**
     * 加载穿山甲模板内容
     * @param position 广告位置参数
     * @param advData 当前广告数据
     * @param parentView 父控件
     */
    public static void loadCsjExpressBanner(final int position, final AdData advData, FrameLayout parentView) {
        Parameters currentParameters = null;
        if (parametersMap.containsKey(position)) {
            currentParameters = parametersMap.get(position);
        }
        final Parameters parameters = currentParameters;
        // For render type 1 the cache holds a TTNativeExpressAd, which is cast below.
        Object preLoad = PreLoadHelper.findPreLoad(currentParameters, advData);
        boolean isSidTimeCan = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, advData.sid, OVERT_TIME);
        // A missing or stale cache leads to a fresh load through NativeExpressKit, which reports
        // back through OnBannerListener with the container and view it ended up with.
        if (preLoad == null || !isSidTimeCan) {
            AdEventHepler.adRequest(2, position, advData);
            NativeExpressKit nativeExpressKit = new NativeExpressKit(advData, position, parameters, getAggregationList());
            nativeExpressKit.setParentView(parentView);
            nativeExpressKit.loadBanner(new OnBannerListener() {
                @Override
                public void onEnd(FrameLayout adContainer, View view, float width, float height) {
                    // A container with a view clears isPred on the shared Parameters, so
                    // renderGdtView attaches the view even if the request began as a preload.
                    if (adContainer != null && view != null) {
                        parameters.isPred = false;
                    } else if (adContainer != null) {
                        // Nothing to show: the next ad is tried.
                        loadNextAdFeed(position, adContainer, parameters);
                        return;
                    }
                    showGdtView(position, advData, adContainer, view, parameters);
                    // renderGdtView ends a request whose view it attached; a preload, with no
                    // container, ends here.
                    if (adContainer == null && parameters != null) {
                        if (parameters.mOnAggregationListener != null) {
                            parameters.mOnAggregationListener.onEnd(2, 1);
                        }
                    }
                }


                @Override
                public void onError(FrameLayout adContainer, int errorCode, String errorMsg) {
                    LuBanLog.e("Error：--code" + errorCode + "+parameters.position++" + parameters.position
                            + "+advData.sid+" + advData.sid + "--msg-" + errorMsg);
                    // The error is logged against the map's current entry. The chain advances with
                    // the captured parameters and the container the kit reports.
                    Parameters latestParameters = getParametersMap().get(position);
                    if (latestParameters != null) {
                        AdEventHepler.onAdError(1, 2, errorCode, latestParameters, advData, "code:" + errorCode + "msg:" + errorMsg);
                    }
                    loadNextAdFeed(position, adContainer, parameters);
                }
            });
            return;
        } else {
            boolean isNullParentView = (parentView == null);
            // With a usable cache and no container, or in preload mode, the cached ad is kept and
            // the load ends with onEnd(2, 1).
            if (isNullParentView || parameters.isPred) {
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(2, 1);
                    }
                }
                return;
            }
            final TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) preLoad;
            final NativeExpressKit nativeExpressKit = new NativeExpressKit(advData, position, parameters, getAggregationList());
            // render draws the cached express ad. Its onEnd ignores the container it is given and
            // shows the view in parameters.parentView.
            nativeExpressKit.render(ttNativeExpressAd, parameters, advData, new OnBannerListener() {
                @Override
                public void onEnd(FrameLayout parentView, View view, float width, float height) {
                    FrameLayout frameLayout = null;
                    if (parameters.parentView != null) {
                        frameLayout = (FrameLayout)parameters.parentView;
                    }
                    showGdtView(parameters.position, advData, frameLayout, view, parameters);
                }

                @Override
                public void onError(FrameLayout parentView, int errorCode, String errorMsg) {
                    // As in the fresh-load path, the error is reported against the current entry
                    // and the chain advances with the captured parameters.
                    Parameters latestParameters = getParametersMap().get(position);
                    if (latestParameters != null) {
                        AdEventHepler.onAdError(1, 2, errorCode, latestParameters, advData, "code:" + errorCode + "msg:" + errorMsg);
                    }
                    loadNextAdFeed(position, parentView, parameters);
                }
            });
            return;
        }
    }

    /**
     * 去除view的父控件
     * @param child 子控件
     */
    public static void removeFromParent(View child) {
        // Detaching first lets a view be placed in another container, since addView rejects a
        // child that already has a parent. Only FrameLayout parents are detached.
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) parent;
                frameLayout.removeView(child);
            }
        }
    }

    /**
     * 如果该位置的预加载已被渲染，则以预加载的方式再请求一条广告
     * @param position 广告位置参数
     * @param advData 当前广告数据
     * @param parameters 获取的位置配置
     */
    public static void renderPreloadedBanner(final int position, final AdData advData, final Parameters parameters) {
        // Turns the position's Parameters into a preload request. The container is dropped and
        // isPred is set on the same object that later callbacks read, and the same advData is
        // requested again, so its loader caches the result through doPreLoad. Until isPred is
        // cleared, renderGdtView returns early for this Parameters.
        if (PreLoadHelper.isRendedPreloadByBanner(position)) {
            parameters.parentView = null;
            parameters.isPred = true;
            loadAdByPid(advData, parameters);
        }
    }

    /**
     * 渲染快手信息流
     * @param ksFeedAd 渲染的广告
     * @param parameters 参数配置
     * @param advData 广告数据
     */
    public static void renderKsFeedAd(KsFeedAd ksFeedAd, final Parameters parameters, final AdData advData) {
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                AdEventHepler.onClick(2, parameters.position, advData);
            }

            @Override
            public void onAdShow() {
                // The cache for this pair is cleared only once the SDK reports the ad as shown.
                PreLoadHelper.clearPreload(parameters, advData);
                AdEventHepler.onRenderingSuccess(2, parameters.position, advData);
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onRenderingSuccess(2, parameters, advData);
                    }
                }
            }

            @Override
            public void onDislikeClicked() {
                // A dislike removes every child of parameters.parentView; the try also covers the
                // cast of that view to FrameLayout.
                try {
                    if (parameters.parentView != null) {
                        FrameLayout frameLayout = (FrameLayout)parameters.parentView;
                        if (frameLayout.getChildCount() > 0) {
                            frameLayout.removeAllViews();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
        // The feed view goes through renderGdtView's pid 3, render type 1 branch, which wraps it
        // in the banner layout before adding it.
        FrameLayout frameLayout = (FrameLayout)parameters.parentView;
        View feedView = ksFeedAd.getFeedView(BaseCommonUtil.getApp());
        renderGdtView(parameters.position, advData, frameLayout, feedView, parameters);
    }

    /**
     * 加载穿山甲的信息流广告
     *
     * @param parentView 父控件
     */
    public static void loadCsjFeed(final int position, final AdData advData, final FrameLayout parentView) {
        Parameters currentParameters = null;
        if (parametersMap.containsKey(position)) {
            currentParameters = parametersMap.get(position);
        }
        final Parameters parameters = currentParameters;
        LuBanLog.e("=======loadBannerCsjRenderNative===" + advData);
        Object preLoad = PreLoadHelper.findPreLoad(currentParameters, advData);
        boolean isSidTimeCan = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, advData.sid, OVERT_TIME);
        if (preLoad != null && isSidTimeCan) {
            LuBanLog.e("穿山甲自渲染--------preLoad--预加载成功----" + preLoad);
            if (isSidTimeCan) {
                boolean isNullParentView = (parentView == null && isSidTimeCan);
                // With a usable cache and no container, or in preload mode, the cached ad is kept
                // and the load ends with onEnd(2, 2).
                if (isNullParentView || parameters.isPred) {
                    if (parameters != null) {
                        if (parameters.mOnAggregationListener != null) {
                            parameters.mOnAggregationListener.onEnd(2, 2);
                        }
                    }
                    return;
                }
                LuBanLog.e("穿山甲自渲染--------preLoad--预加载成功----" + preLoad);
                // Only a cached TTFeedAd is rendered. A cache of any other type is cleared, and a
                // fresh request follows.
                if (preLoad instanceof TTFeedAd) {
                    LuBanLog.e("穿山甲自渲染--------preLoad--预加载成功直接展示----");
                    PreLoadHelper.clearPreload(parameters, advData);
                    final TTFeedAd ttFeedAd = (TTFeedAd) preLoad;
                    renderCsjFeedAd(advData, ttFeedAd, parentView, parameters);
                    return;
                }
                PreLoadHelper.clearPreload(parameters, advData);
            }
        }
        // The empty sid is overwritten on advData itself, so later uses of this AdData see the
        // replacement value.
        if (TextUtils.isEmpty(advData.sid)) {
            advData.sid = "YOUR_CSJ_FEED_CODE_ID";
        }
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(BaseCommonUtil.getApp());
        // Requests one ad, with a 640x320 accepted image size and deep links enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advData.sid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        AdEventHepler.adRequest(2, position, advData);
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The chain advances before the error is reported, so the next entry's request may
                // be sent before this ad's error event.
                loadNextAdFeed(position, parentView, parameters);
                if (parameters != null) {
                    AdEventHepler.onAdError(1, 2,
                            code, parameters, advData, "code:" + code + "msg:" + message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                LuBanLog.e("穿山甲自渲染-----onFeedAdLoad----" + list);
                if (list == null || list.isEmpty()) {
                    loadNextAdFeed(position, parentView, parameters);
                    return;
                }
                TTFeedAd ttFeedAd = list.get(0);
                if (ttFeedAd == null) {
                    loadNextAdFeed(position, parentView, parameters);
                    return;
                }
                AdEventHepler.adFill(2, parameters.position, advData);
                // Preload mode caches the TTFeedAd for a later findPreLoad and reports onEnd(2, 2)
                // without showing it.
                if (parameters.isPred) {
                    PreLoadHelper.doPreLoad(2, parameters, advData, ttFeedAd, getAggregationList());
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(2, 2);
                    }
                    return;
                }
                showCsjFeedAd(advData, ttFeedAd, parentView, parameters);
            }
        });
    }

    /**
     * 渲染穿山甲的信息流
     */
    public static void renderCsjFeedAd(final AdData advData, final TTFeedAd ttFeedAd, FrameLayout parentView, final Parameters parameters) {
        // The pair's cache is cleared up front because this ad is being used, whether it came from
        // the cache or from a fresh load.
        PreLoadHelper.clearPreload(parameters, advData);
        AdEventHepler.onAdRendering(2, parameters.position, advData);
        if (parameters != null) {
            if (parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onRendering(2, parameters, advData);
            }
        }
        LuBanLog.e("穿山甲自渲染-----onRendering----");
        final int imgMode = ttFeedAd.getImageMode();
        FeedInfo mFeedInfo = new FeedInfo();
        float mVideoRate = 0.0f;
        mFeedInfo.title = ttFeedAd.getTitle();
        mFeedInfo.desc = ttFeedAd.getDescription();
        mFeedInfo.btnText = ttFeedAd.getButtonText();
        if (ttFeedAd.getIcon() != null) {
            mFeedInfo.iconUrl = ttFeedAd.getIcon().getImageUrl();
        }
        if (parameters.clickViews == null) {
            parameters.clickViews = new ArrayList<>();
        }

        LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + mFeedInfo.toString());
        LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + imgMode);
        // The first image supplies imgUrl, coverUrl and the width and height used for the video
        // aspect ratio below.
        List<TTImage> imageList = ttFeedAd.getImageList();
        if (imageList != null && imageList.size() > 0) {
            TTImage ttImage = imageList.get(0);
            mFeedInfo.imgUrl = ttImage.getImageUrl();
            mFeedInfo.coverUrl = mFeedInfo.imgUrl;
            mFeedInfo.w = ttImage.getWidth();
            mFeedInfo.h = ttImage.getHeight();
            LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + imageList.size());
            LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + ttImage.getImageUrl());
            LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + ttImage.getWidth());
            LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + ttImage.getHeight());
        }
        switch (imgMode) {
            //视频样式
            case 15:
            case 5:
                Application mApp = BaseCommonUtil.getApp();
                LubanVideoBinding videoBinding = DataBindingUtil.inflate(LayoutInflater.from(mApp), R.layout.luban_video, null, false);
                //设置图片模糊背景
                if (mFeedInfo.imgUrl != null) {
                    // A blurred copy of the first image fills the background of the video layout.
                    Glide.with(mApp).asBitmap().load(mFeedInfo.imgUrl).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mApp))).into(videoBinding.ivBackground);
                }
                //为了适配视频的宽高，在这里设置视频父容器真正的宽高
                View addView = ttFeedAd.getAdView();
                int width = mFeedInfo.w;
                int  height = mFeedInfo.h;

                // The ratio is computed only when the image size is known and a container was
                // given. Otherwise it stays 0 and the plain SDK view is used.
                if (width > 0 && height > 0 && parentView != null) {//计算宽高比
                    mVideoRate = (float) width / height;
                }
                LuBanLog.e("穿山甲自渲染---" + "其他类型--rate--1--" + mVideoRate);
                // A tall video, with a ratio under 0.7, goes in a centred frame. A 720x1280 image
                // gives 0.5625, so the frame is dp2px(230) pixels high and 0.5625 times that wide.
                // A parameters.height above 10 replaces the 230 dp.
                if (mVideoRate < 0.7 && mVideoRate > 0) {
                    //定义高度
                    int maxHeight = DensityUtils.dp2px(230);
                    if (parameters.height > 10) {
                        maxHeight = DensityUtils.dp2px(parameters.height);
                    }
                    LuBanLog.e("穿山甲自渲染---" + "其他类型--rate-2---" + mVideoRate);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (maxHeight * mVideoRate), maxHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    videoBinding.fraVideo.setLayoutParams(layoutParams);
                    videoBinding.fraVideo.addView(addView);
                    mFeedInfo.videoView = videoBinding.getRoot();
                } else { //横图
                    // Wider video, or a ratio that is still 0, uses the SDK ad view unchanged.
                    mFeedInfo.videoView = addView;
                }
                // Cleared so the feed view shows the video, while coverUrl keeps the cover image.
                mFeedInfo.imgUrl = null;
                break;
            //图片样式
            case 2:
            case 3:
            case 4:
                mFeedInfo.videoView = null;
                if (imageList != null && imageList.size() > 0) {
                    TTImage ttImage = imageList.get(0);
                    mFeedInfo.imgUrl = ttImage.getImageUrl();
                    mFeedInfo.coverUrl = mFeedInfo.imgUrl;
                }
                break;
            // Any other image mode advances the chain without building a view, even though
            // onRendering has already fired for this ad.
            default:
                LuBanLog.e("穿山甲自渲染---" + "其他类型--imgMode----" + imgMode);
                doNextAdFeed(parameters.position, parentView, parameters);
                return;
        }
        mFeedInfo.logoRes = R.drawable.ic_ad_logo_csj;
        mFeedInfo.from = parameters.position;
        // Gets the computed ratio, or 0 when the ratio is unknown or the ad is an image.
        final NativeFeedView nativeFeedView = new NativeFeedView(parameters, mFeedInfo, mVideoRate, isDesire);
        // The same clickViews list is passed as both the click list and the creative list.
        // Registration then uses whatever NativeFeedView returns for each.
        nativeFeedView.setClickViewList(parameters.clickViews);
        nativeFeedView.setCrearteViewList(parameters.clickViews);
        // Download events are routed through LubanTTAppDownloadListener with this position's
        // parameters.
        ttFeedAd.setDownloadListener(new LubanTTAppDownloadListener(2, parameters, advData));

        ttFeedAd.registerViewForInteraction(nativeFeedView.getViewGroup(), nativeFeedView.getClickViewList(), nativeFeedView.getCreativeViewList(), new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (nativeFeedView != null) {
                    nativeFeedView.initClick(false);
                }
                AdEventHepler.onClick(2, parameters.position, advData);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {

                AdEventHepler.onRenderingSuccess(2, parameters.position, advData);
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onRenderingSuccess(2, parameters, advData);
                    }
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (nativeFeedView != null) {
                    nativeFeedView.initClick(false);
                }
                AdEventHepler.onClick(2, parameters.position, advData);
                // With guidance on and not forced, the first registered view is disabled once it
                // is the creative view that was clicked.
                if (isDesire() && !parameters.isForceDesire) {
                    if (parameters.clickViews != null && parameters.clickViews.size() > 0) {
                        if (parameters.clickViews.get(0).equals(view)) {
                            view.setEnabled(false);
                        }
                    }
                }
            }
        });
        // Attaching happens after registration. With a null container the view is built and
        // registered but not shown, and onEnd(2, 2) still fires.
        if (parentView != null) {
            if (parentView.getChildCount() > 0) {
                parentView.removeAllViews();
            }
            parentView.setVisibility(View.VISIBLE);
            parentView.addView(nativeFeedView.getViewGroup());
        }
        if (parameters != null) {
            if (parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(2, 2);
            }
        }
    }



    /**
     * 将广告view渲染到父控件
     * @param position 广告位置id
     * @param advData 广告配置数据
     * @param parentView 父控件
     * @param view 内容
     * @param parameters 配置集合
     */
    public static void renderGdtView(final int position,final AdData advData, FrameLayout parentView, View view, final Parameters parameters) {
        // Returns without any callback when there is no view, no container, or the parameters are
        // in preload mode. loadCsjExpressBanner sends its own onEnd in that case.
        if (view == null || parameters.isPred || parentView == null) {
            CommonLog.e("通用打印", parentView + "-------广点通信息流渲染--3-" + view);
            return;
        }

        // The pid 1 branch ends with onEnd(2, 1), and the pid 2 and 3 branches with onEnd(2, 2).
        // Only the pid 3, render type 1 branch skips clearPreload and renderPreloadedBanner.
        switch (advData.pid) {
            case 1://穿山甲
                removeFromParent(view);
                if (parentView.getChildCount() > 0) {
                    parentView.removeAllViews();
                }
                parentView.setVisibility(View.VISIBLE);
                parentView.addView(view);
                PreLoadHelper.clearPreload(parameters, advData);
                // renderPreloadedBanner runs before onEnd and may switch parameters to preload
                // mode. It can start another request on the same object that the listener then
                // receives.
                renderPreloadedBanner(position, advData, parameters);
                //回调原生给平台相应的渲染结果
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(2, 1);
                    }
                }
                break;
            case 2://广点通
                CommonLog.e("通用打印", "-------广点通信息流渲染--2-" + advData);
                switch (advData.render_type) {
                    case 1:
                        int width = parentView.getWidth();
                        // The slot height is 16% of the container's current width: a 1080 px wide
                        // container gives 1080 * 0.16 = 172.8, truncated to 172 px. A container
                        // not yet laid out reports width 0, giving a 0x0 slot.
                        int height = (int) (parentView.getWidth() * 0.16f);
                        parentView.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                        if (parentView.getChildCount() > 0) {
                            parentView.removeAllViews();
                        }
                        parentView.setVisibility(View.VISIBLE);
                        if(parameters!=null){
                            if(parameters.mOnAggregationListener!=null){
                                parameters.mOnAggregationListener.onRendering(2,parameters,advData);
                            }
                        }
                        AdEventHepler.onAdRendering(2, parameters.position, advData);
                        parentView.addView(view, lp);
                        PreLoadHelper.clearPreload(parameters, advData);
                        renderPreloadedBanner(position, advData, parameters);
                        break;
                    case 2:
                        removeFromParent(view);
                        if (parentView.getChildCount() > 0) {
                            parentView.removeAllViews();
                        }
                        parentView.setVisibility(View.VISIBLE);
                        parentView.addView(view);
                        PreLoadHelper.clearPreload(parameters, advData);
                        renderPreloadedBanner(position, advData, parameters);
                        break;
                    default:
                        break;
                }
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(2, 2);
                    }
                }
                break;
            case 3://快手
                switch (advData.render_type) {
                    case 1:
                        NativeKsAdvBannerMubanBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseCommonUtil.getApp()),
                                R.layout.native_ks_adv_banner_muban,
                                null,
                                false);
                        // The view is wrapped only if it has no parent, since this branch does not
                        // detach it first. When it is skipped, onEnd(2, 2) still fires below.
                        if (view != null && view.getParent() == null && parentView != null) {
                            if (parentView.getChildCount() > 0) {
                                parentView.removeAllViews();
                            }
                            mBinding.fraBanner.addView(view);
                            //未设置宽度时使用默认宽度
                            if (parameters.width <= 0) {
                                // The default is 280 dp, or 250 or 320 dp for two Build.DEVICE
                                // values. It is written back to parameters, so later renders for
                                // this Parameters reuse it.
                                parameters.width = 280;
                                if (Build.DEVICE.equals("HWCLT")) {
                                    parameters.width = 250;
                                } else if (Build.DEVICE.equals("osborn")) {
                                    parameters.width = 320;
                                }
                            }
                            // The width is converted to pixels, the banner is centred
                            // horizontally, and its height is left to wrap the content.
                            FrameLayout.LayoutParams fm = new FrameLayout.LayoutParams(DensityUtils.dp2px(parameters.width), FrameLayout.LayoutParams.WRAP_CONTENT);
                            fm.gravity = Gravity.CENTER_HORIZONTAL;
                            mBinding.fraBanner.setLayoutParams(fm);
                            View root = mBinding.getRoot();
                            parentView.setVisibility(View.VISIBLE);
                            parentView.addView(root);
                            if(parameters!=null){
                                if(parameters.mOnAggregationListener!=null){
                                    parameters.mOnAggregationListener.onRendering(2,parameters,advData);
                                }
                            }
                            AdEventHepler.onAdRendering(2, parameters.position, advData);
                        }
                        break;
                    case 2:
                        // Uses the same 16%-of-width slot as the pid 2 template branch, but here
                        // onRendering fires before the container is emptied.
                        int width = parentView.getWidth();
                        int height = (int) (parentView.getWidth() * 0.16f);
                        parentView.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                        if(parameters!=null){
                            if(parameters.mOnAggregationListener!=null){
                                parameters.mOnAggregationListener.onRendering(2,parameters,advData);
                            }
                        }
                        AdEventHepler.onAdRendering(2, parameters.position, advData);
                        if (parentView.getChildCount() > 0) {
                            parentView.removeAllViews();
                        }
                        parentView.addView(view, lp);
                        PreLoadHelper.clearPreload(parameters, advData);
                        renderPreloadedBanner(position, advData, parameters);
                        break;
                    default:
                        break;
                }
                //回调原生给平台相应的渲染结果
                if (parameters != null) {
                    if (parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(2, 2);
                    }
                }
                break;
            // An unknown pid attaches nothing and sends no callback.
            default:
                break;
        }
    }
}
