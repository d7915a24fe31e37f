/*
 * Static helper that routes an ad request for a position to the right loader. Entry is
 * loadNetAdInfo with a server answer or loadDefAdInfo with a configured default; both defer to
 * loadCacheAdInfo when PreLoadHelper already holds the position, apply AdCache display rules, hand
 * force-listed types and preload requests back through OnAggregationListener.onEnd, send feeds
 * with a positive style_type to a carrier engine, and otherwise dispatch by type through loadAd or
 * the def loaders. Reward video loaders for three SDKs build requests and pass fill errors to an
 * OnFillErrorListerner. Static fields keep the shared TTAdNative, reward slot, KsScene and
 * RewardVideoAD between calls.
 */
package com.daldania.ad.helper;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.daldania.ad.cache.AdCache;
import com.daldania.ad.callback.CsjRewardVideoCallback;
import com.daldania.ad.callback.GdtRewardVideoCallBack;
import com.daldania.ad.callback.KsRewardVideoCallback;
import com.daldania.ad.config.AdConfig;
import com.daldania.ad.dialog.AdvLoadDialogManager;
import com.daldania.ad.engine.CarrierEngine;
import com.daldania.ad.engine.CarrierEngine2;
import com.daldania.ad.hive.helper.SpeDownloadHelper;
import com.daldania.ad.holder.TTAdManagerHolder;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.listener.OnFillErrorListerner;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.ad.view.GdtNativeFlowView;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonToast;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the SDK objects below are shared by every caller in the process.
 */
public class AdConfigHelper {

    public static final int P_HOME_ONLINE = 1;  //首页信息流 视频流
    public static final int P_SPLASH = 2;
    public static final int P_HOME_OFFLINE = 3;
    public static final int P_FIRST_UP_LEVEL = 4;
    public static final int P_GOLD_GETL = 5; //每日金币领取
    public static final int P_LUCK_CJ = 6; // 大转盘抽奖
    public static final int P_REDPACK_GET = 7; //首页现金提款
    public static final int P_HOME_DOG_PEN = 8; //首页趴趴狗
    public static final int P_HOME_DOG_LEVEL = 9; //首页升级狗
    public static final int P_HOME_DOG_KENNL = 10; //狗舍
    public static final int P_TASK_SIGIN = 11; // 签到
    public static final int P_GROUP = 29;
    public static final int P_HOME_CP = 24; // 首页车票
    public static final int P_HOME_HOUTAI  = 25; // 后台界面
    public static final int P_LUCKY_FLOW  = 26; // 获取幸运流水流
    public static final int P_LUCKY_FUBAIO  = 28; // 二级福包点击流
    public static final int P_KANYIDAO = 31 ; //看一刀界面视频
    //--------------------Tiktok配置-----------------------------------

    public static float slotWidth;
    /**
     * slotWidth above and this field are both set to 500 dp by initRewardSlot, and they become the
     * express view size of the reward slot.
     */
    public static float slotHeight;

    public static TTAdNative ttAdNative;
    /**
     * Built by initRewardSlot and read by loadCSJRewardVideo right after.
     */
    public static AdSlot rewardSlot;
    public static AdSlot expressSlot;

    public static KsScene ksScene;
    public static long feed_refresh_interval = 0; //信息流刷新时间
    public static RewardVideoAD gdtRewardVideoAd; //gdt广告
    public static GdtNativeFlowView gdtBannerView; //gdt view
    /**
     * Returns whatever gdtRewardVideoAd holds; loadGDTRewardVideo overwrites that field on each
     * call.
     */
    public static RewardVideoAD getGdtRewardVideoAd(){
        return gdtRewardVideoAd;
    }
    /**
     * Creates the shared TTAdNative from the application context on first use and returns the same
     * object afterwards, until clear() drops it.
     */
    public static TTAdNative getAdNative(){
        if (null == ttAdNative){
            ttAdNative = TTAdManagerHolder.get().createAdNative(BaseCommonUtil.getApp());
        }
        return ttAdNative;
    }
    /**
     * Drops the reward slot, TTAdNative and KsScene so the next use rebuilds them; the slot sizes,
     * expressSlot and the GDT fields are left as they are.
     */
    public static void clear(){
        rewardSlot = null;
        ttAdNative = null;
        ksScene = null;
    }
    /**
     * 当获取失败时 转换 默认广告
     */
    public static List<AdData> convertDefAdvBannerDataList(){
        // A new list with four fixed entries is built on each call, so a caller may change it
        // without affecting later calls.
        List<AdData>  adDataList = new ArrayList<>();
        adDataList.add(new AdData(1, "945077284",2));
        adDataList.add(new AdData(2, "8091909975375371",2));
        adDataList.add(new AdData(3, "5133000004",1));
        adDataList.add(new AdData(3, "5133000003",2));
        return adDataList;
    }
    /**
     * 当获取视频广告出错时，转换 默认视频广告
     * @return
     */
    public static List<AdData> convertDefAdvVideoDataList(){
        // Builds a fresh two-entry list on each call, using the two-argument AdData constructor,
        // unlike the banner list.
        List<AdData>  adDataList = new ArrayList<>();
        adDataList.add(new AdData(1,"945071847" ));
        adDataList.add(new AdData(2,"9061307417504040" ));
        return adDataList;
    }
    /**
     * Returns true when a reward video is asked for too soon: valve is the minimum gap in seconds
     * since the time stored under ad_video_last_time, measured on elapsedRealtime. For valve 30, a
     * stored 100000 ms and a current 110000 ms give elapsed 10 and remaining 20, so the load
     * dialog is dismissed, a toast asks to wait 20 seconds and true is returned; at 140000 ms
     * remaining is -10 and the result is false. This method writes the key only in the two cases
     * below.
     */
    public static boolean isAmpleTime(int valve){
        long currTime = SystemClock.elapsedRealtime();
        long lastTime =  MMKVUtil.get("ad_video_last_time",0L);
        int elapsedSeconds = (int) ((currTime - lastTime) / 1000);
        long remainingSeconds = (valve - elapsedSeconds);

        // A negative gap means the stored value is ahead of elapsedRealtime, which starts from
        // zero again after a reboot; the current time is stored and, since elapsedSeconds is not
        // positive, the call returns false.
        if (elapsedSeconds < 0){
            MMKVUtil.set("ad_video_last_time",currTime);
        }
        // A remaining wait above twelve hours (43200 s) is capped: the wait shown becomes 5
        // seconds and the stored time is reset to now, so the next check measures a fresh gap.
        long maxWaitSeconds = 12 * 60 * 60 ;
        if (remainingSeconds > maxWaitSeconds){
            remainingSeconds = 5;
            MMKVUtil.set("ad_video_last_time",currTime);
        }
        // Both conditions are needed, so an elapsed time of zero (under one second) or below never
        // blocks.
        if (remainingSeconds > 0 && elapsedSeconds > 0){
            AdvLoadDialogManager.getInstance().forceDismiss();
            CommonToast.showToast("视频观看太频繁了，请" + remainingSeconds + "秒后重试");
        }
        return  remainingSeconds > 0 && elapsedSeconds > 0;
    }

    /**
     * Dispatches by ad type code: 1 reward video, 2 feed, 3 splash, 4 insert screen, 6 buoy, 7
     * full screen video, 8 SpeDownloadHelper; any other code, 5 included, only reports
     * onLoad(true, list size, null) and loads nothing.
     */
    public static void loadAd(int type, Parameters parameters, List<Aggregation> aggregationList){
        switch (type){
            case 1:
                RewardVideo.loadReward(parameters, aggregationList);
                break;
            case 2:
                FeedHelper.loadFeed(parameters,aggregationList);
                break;
            case 3:
                // Splash completion is reported the same way on success and on error, as onEnd(3,
                // 1); parentView must be a ViewGroup or the cast throws ClassCastException.
                SplashHelper.loadSplash(parameters, aggregationList, (ViewGroup) parameters.parentView, new OnSplashAdListener() {
                    @Override
                    public void onError(int code, int posId, String extMsg) {
                        if (null != parameters.mOnAggregationListener){
                            parameters.mOnAggregationListener.onEnd(type,1);
                        }
                    }

                    @Override
                    public void onSuccess(AdData adData) {
                        if (null != parameters.mOnAggregationListener){
                            parameters.mOnAggregationListener.onEnd(type,1);
                        }
                    }
                });
                break;
            case 4:
                InsertScreenHelper.loadInsertScreen(parameters,aggregationList);
                break;
            case 6:
                BuoyHepler.loadBuoy(parameters,aggregationList);
                break;
            case 7:
                FullScreenVideo.loadFullScreenVideo(parameters,aggregationList);
                break;
            case 8:
                SpeDownloadHelper.loadSpeDownload(parameters,aggregationList);
                break;
            default:
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onLoad(true,aggregationList.size(),null);
                }
                break;
        }
    }
    //加载CSJ
    public static  void loadCSJRewardVideo(final Parameters parameters, AdData mAdData,
                                           final List<Aggregation>  aggregationList, OnFillErrorListerner fillErrorListerner){
        //加载时，先展示一个预加载广告
        Object preloadedAd = PreLoadHelper.findPreLoad(parameters, mAdData);
        // A preloaded ad is used only if its sid is still inside the 45 window kept in
        // PreLoadHelper.mapCacheTime; a shown one is cleared and no fresh load follows.
        boolean canShow = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime,mAdData.sid,45);
        // A stored TTRewardVideoAd is shown at once for a normal request and the method returns;
        // if showing throws, a show failure is reported and a fresh request follows. For a preload
        // request the listener gets onEnd(1, 1) and control still goes on to the fresh request
        // below, as it does when the stored object is of another type.
        if(preloadedAd != null && canShow){
            if(parameters.isPred){
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(1,1);
                }
            }else{
                if(preloadedAd instanceof TTRewardVideoAd){
                    try {
                        TTRewardVideoAd videoAd = (TTRewardVideoAd) preloadedAd;
                        Activity activity = parameters.activity;
                        if (activity == null) {
                            activity = BaseCommonUtil.getTopActivity();
                        }
                        // The rendering event is sent before showRewardVideoAd, and the preload is
                        // cleared only after the show call returns without throwing.
                        AdEventHepler.onAdRendering(1,parameters.position,mAdData);
                        videoAd.showRewardVideoAd(activity);
                        PreLoadHelper.clearPreload(parameters, mAdData);
                        return;
                    }catch (Exception e){
                        e.printStackTrace();
                        AdEventHepler.adShowFail(1,parameters.position,mAdData,"error:"+e.getMessage());
                    }
                }
            }
        }
        // The slot is built for this call's sid.
        initRewardSlot(mAdData.sid);
        AdEventHepler.adRequest(1,parameters.position, mAdData);
        // Fill success is left empty in this subclass; on a fill error only fillErrorListerner is
        // notified, with the parameters the callback was built with, and nothing happens if it is
        // null.
        CsjRewardVideoCallback rewardVideoCallback = new CsjRewardVideoCallback(parameters,mAdData,aggregationList){
            @Override
            public void adFillSuccess() {

            }

            @Override
            public void adFillError(int error, String errorMsg) {
                if(fillErrorListerner != null){
                    fillErrorListerner.onFillError(mParameters);
                }
            }
        };
        getAdNative().loadRewardVideoAd(rewardSlot,rewardVideoCallback);
    }
    //加载缓存广告
    public static  void loadCacheAdInfo(final Parameters parameters, boolean isForce2Next){
        //优先加载缓存的广告
        int adType = PreLoadHelper.getCacheAdType(parameters.position);
        // Replays a position already held by PreLoadHelper: adType and aggregationList come from
        // its cache, and the list is sent to onRepsonse before any choice. The load paths read the
        // list with get(0), so the cache must hold at least one aggregation. loadAd is driven by
        // the cached adType, while the carrier-engine test uses the first aggregation's own type.
        LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--1--adType----" + adType);
        List<Aggregation>  aggregationList = PreLoadHelper.getAggregationList(parameters.position);
        if (parameters != null && parameters.mOnAggregationListener != null){
            parameters.mOnAggregationListener.onRepsonse(aggregationList);
        }
        // With isForce2Next on a normal request and adType force-listed, the caller is only told
        // onEnd(adType, 1); nothing is loaded or shown here.
        if (isForce2Next && !parameters.isPred && parameters.forceAdTypeArrays != null
                && parameters.forceAdTypeArrays.contains(adType)){
            LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--2--adType----" + adType);
            if (null != parameters.mOnAggregationListener){
                parameters.mOnAggregationListener.onEnd(adType, 1);
            }
        }else if(adType == 3 && parameters.forceAdTypeArrays != null
                && parameters.forceAdTypeArrays.contains(3)){
            //预加载的开屏不在此处展示
            if (parameters.isPred){
                LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--2--adType----" + adType);
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onEnd(3,1);
                }
                return;
            }
            Aggregation aggregation = aggregationList.get(0);
            LuBanLog.e("#loadNetAdvInfo---"+parameters.position+"---type--"+aggregation.type+"-----aggregation.style_type--"+aggregation.style_type);
            // Feeds (type 2) with a positive style_type start a carrier engine instead of loadAd:
            // 201 picks CarrierEngine2, any other positive value such as 5 picks CarrierEngine.
            // isPred is already false here because the preload case returned above.
            if (aggregation.type == 2){
                if (aggregation.style_type > 0 && !parameters.isPred){
                    if (aggregation.style_type == 201){
                        CarrierEngine2.start(parameters.activity,parameters.position);
                    }else{
                        CarrierEngine.start(parameters.activity,parameters.position);
                    }
                }else{
                    LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--4--adType----" + adType);
                    loadAd(adType, parameters,aggregationList);

                }
            }else{
                LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--4--adType----" + adType);
                loadAd(adType, parameters,aggregationList);
            }
        } else{
            // Same dispatch for every remaining case; a preload request still reaches loadAd,
            // because the carrier test requires isPred to be false.
            Aggregation aggregation = aggregationList.get(0);
            LuBanLog.e("#loadNetAdvInfo---"+parameters.position+"---type--"+aggregation.type+"-----aggregation.style_type--"+aggregation.style_type);
            if (aggregation.type == 2){
                if (aggregation.style_type > 0 && !parameters.isPred){
                    if (aggregation.style_type == 201){
                        CarrierEngine2.start(parameters.activity,parameters.position);
                    }else{
                        CarrierEngine.start(parameters.activity,parameters.position);
                    }
                    return;
                }
            }
            LuBanLog.e(parameters.position+ "执行-------loadCacheAdInfo------预加载--4--adType----" + adType);
            loadAd(adType, parameters,aggregationList);
        }
    }
    //加载默认广告
    public static  void loadDefAdInfo(final Parameters parameters){
        // Falls back to the default aggregation in AdConfig.mapDefSid. Exits report through onEnd:
        // onEnd(null, null) when the position is closed, the network is down, no default exists or
        // no loader took the request, and onEnd(type, 1) when the request is refused, force-listed
        // or left to the caller.
        LuBanLog.e("-------loadAdvInfo-------loadAdvInfo---1-----");
        if(parameters == null){
            return;
        }

        if(AdCache.isClosePosition(parameters.position)){
            LuBanLog.e("-------loadAdvInfo-------loadAdvInfo---2--position--" + parameters.position);
            if(parameters.mOnAggregationListener != null){
                parameters.mOnAggregationListener.onEnd(null,null);
            }
            return;
        }
        //先获取缓存的网络广告，走缓存逻辑
        LuBanLog.e("-------loadAdvInfo-------def-1--");
        // When a server answer for this position is held in AdCache.mapInterval, its display rule
        // still applies: the result is kept in AdCache.mapCan and, unless the first aggregation is
        // a splash (type 3), a refusal ends the call with onAdNotShow and then onEnd(type, 1).
        // type stays 0 when the held answer has no aggregation list.
        if(AdCache.mapInterval.containsKey(parameters.position)){
            LuBanLog.e("-------loadAdvInfo-------def-2--");
            int type = 0;
            NetAdInfo netAdInfo = AdCache.mapInterval.get(parameters.position);
            boolean isCanShow = AdCache.isCanShow(parameters,netAdInfo);
            AdCache.mapCan.put(parameters.position,isCanShow);
            LuBanLog.e("-------loadAdvInfo-------def-isCanShow--"+isCanShow);
            if (netAdInfo.aggregation != null){
                type = netAdInfo.aggregation.get(0).type;
            }
            if(!isCanShow && type != 3){
                LuBanLog.e("-loadAdvInfo--不允许展示了--type-"+type);
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onAdNotShow(type);
                }
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onEnd(type,1);
                }
                return;
            }
        }
        LuBanLog.e("-------loadAdvInfo-------loadAdvInfo---3----");
        //如果本身已经缓存了，则加载的时候  执行逻辑的加载
        if(PreLoadHelper.isCachePosition(parameters.position)){
            //加载缓存广告
            loadCacheAdInfo(parameters, false);
            return;
        }
        LuBanLog.e("-------loadAdvInfo-------loadAdvInfo--4---");
        // An exception from the connectivity check is only printed, and loading goes on as if the
        // network were up.
        try {
            if(!BaseCommonUtil.isNetWorkConnected(parameters.activity)){
                //不在走下一步广告API拉取逻辑
                LuBanLog.e("-------loadAdvInfo-------loadAdvInfo-5--");
                if (null != parameters.mOnAggregationListener) {
                    parameters.mOnAggregationListener.onEnd(null,null);
                }
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //预加载不上报超时
        if(!parameters.isPred){
            AdEventHepler.adDefNetTimeOut(parameters.position);
        }
        LuBanLog.e("-------loadAdvInfo-------loadAdvInfo-6--");
        if(!AdConfig.mapDefSid.containsKey(parameters.position)){
            LuBanLog.e("-------loadAdvInfo-------loadAdvInfo-7--");
            if (null != parameters.mOnAggregationListener) {
                parameters.mOnAggregationListener.onEnd(null,null);
            }
            return;
        }
        LuBanLog.e("-------loadAdvInfo-------loadAdvInfo-8--");
        //如果有默认的sid，则用默认的sid填充
        Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
        if (aggregation == null){
            if (null != parameters.mOnAggregationListener) {
                parameters.mOnAggregationListener.onEnd(null,null);
            }
            return;
        }
        // The default is wrapped in a one-element list, so it flows through the same listener and
        // cache paths as a server answer.
        List<Aggregation> aggregationList = new ArrayList<>();
        aggregationList.add(aggregation);
        if (parameters != null && parameters.mOnAggregationListener != null){
            parameters.mOnAggregationListener.onRepsonse(aggregationList);
        }
        // The aggregation is marked and recorded in AdEventHepler.fromAggregation, the old cache
        // is cleared and the new NetAdInfo is stored before any early return below. Later calls
        // for this position therefore see the default as the cached answer.
        aggregation.reporting_status = 1;
        AdEventHepler.fromAggregation.put(parameters.position,aggregation);
        PreLoadHelper.clearNetAdInfoCache(parameters.position);
        PreLoadHelper.clearCache(parameters.position);
        //执行默认，默认贴到缓存去
        NetAdInfo netAdInfo = new NetAdInfo();
        netAdInfo.position = parameters.position;
        netAdInfo.aggregation = aggregationList;
        LuBanLog.e("-------loadAdvInfo-----执行默认--"+parameters.position);
        PreLoadHelper.cacheNetAdInfo(parameters.position,netAdInfo);
        // The caller takes over in two cases: a normal request whose type is force-listed, and a
        // preload request for a force-listed splash. For example, a type 4 default with
        // forceAdTypeArrays holding 4 and isPred false ends with onEnd(4, 1) before any loader
        // runs.
        if ((parameters.forceAdTypeArrays != null && parameters.forceAdTypeArrays.contains(aggregation.type)
            &&  !parameters.isPred) || (aggregation.type == 3 && parameters.forceAdTypeArrays != null
            && parameters.forceAdTypeArrays.contains(3) && parameters.isPred)){
            if (null != parameters.mOnAggregationListener) {
                parameters.mOnAggregationListener.onEnd(aggregation.type,1);
            }
            LuBanLog.e("-------loadAdvInfo-------loadAdvInfo-9--");
            return;
        }
        LuBanLog.e(parameters.position+ "-------loadAdvInfo-------loadAdvInfo---aggregation.type-----"+aggregation.type);
        boolean isLoad = false;
        // Same carrier-engine rule as in loadCacheAdInfo: on a normal request, a type 2 default
        // with positive style_type starts CarrierEngine2 for 201 and CarrierEngine otherwise. It
        // then returns without calling onEnd.
        if (aggregation.type == 2){
            if (aggregation.style_type > 0 && !parameters.isPred){
                if (aggregation.style_type == 201){
                    CarrierEngine2.start(parameters.activity,parameters.position);
                }else{
                    CarrierEngine.start(parameters.activity,parameters.position);
                }
                return;
            }
        }
        // Each def loader returns whether it started a load. A type with no case here, such as 5,
        // leaves isLoad false and ends with onEnd(null, null).
        switch (aggregation.type){
            case 2:
                isLoad = FeedHelper.loadDefFeed(parameters);
                break;
            case 3:
                //有父容器且不在强制列表内时才加载开屏
                if (parameters.parentView != null && (parameters.forceAdTypeArrays
                        == null || !parameters.forceAdTypeArrays.contains(aggregation.type))) {
                    isLoad = SplashHelper.loadSplashDef(parameters);
                }else{
                    if (null != parameters.mOnAggregationListener) {
                        parameters.mOnAggregationListener.onEnd(3,1);
                    }
                    return;
                }
                break;
            case 1:
                isLoad = RewardVideo.loadRewardDef(parameters);
                break;
            case 8:
                isLoad = SpeDownloadHelper.loadDef(parameters,null);
                break;
            case 4:
                if(parameters.forceAdTypeArrays != null && parameters.forceAdTypeArrays.contains(aggregation.type)&&
                        !parameters.isPred){
                    if (null != parameters.mOnAggregationListener) {
                        parameters.mOnAggregationListener.onEnd(4,null);
                    }
                    return;
                }
                isLoad = InsertScreenHelper.loadDefInsertScreen(parameters);
                break;
            case 7:
                isLoad = FullScreenVideo.loadFullScreenVideoDef(parameters);
                break;
            case 6:
                isLoad = BuoyHepler.loadBuoyDef(parameters);
                break;
        }
        LuBanLog.e("-------loadAdvInfo-------isDef--------"+isLoad);
        if (!isLoad) {
            if (null != parameters.mOnAggregationListener) {
                parameters.mOnAggregationListener.onEnd(null,null);
            }
        }
    }
    //加载GDT
    public static void loadGDTRewardVideo(final Parameters parameters, AdData mAdData, final
    List<Aggregation> aggregationList , OnFillErrorListerner fillErrorListerner) {
        // Reports the request, then stores a new RewardVideoAD in the shared static field and
        // starts loading; the ad is shown or stored only inside the fill callback.
        AdEventHepler.adRequest(1,parameters.position, mAdData);
        // On fill the callback reads gdtRewardVideoAd at that moment, so it acts on whichever
        // RewardVideoAD this method created last. A preload request with an ad present hands it to
        // PreLoadHelper.doPreLoad with type 1; every other case shows it at once, clears the
        // preload and sends the rendering events. Any exception from showing, a null ad included,
        // is only printed, and the listener then gets no onRendering.
        GdtRewardVideoCallBack rewardVideoCallBack = new GdtRewardVideoCallBack(parameters,mAdData,aggregationList){
            @Override
            public void adFillSuccess() {
                AdEventHepler.adFill(1,mParameters.position, this.adData);
                if(mParameters.isPred && getGdtRewardVideoAd() != null){
                    PreLoadHelper.doPreLoad(1,mParameters, this.adData,getGdtRewardVideoAd(),mAggregationList);
                }else{
                    try {
                        getGdtRewardVideoAd().showAD();
                        PreLoadHelper.clearPreload(mParameters, this.adData);
                        AdEventHepler.onAdRendering(1,mParameters.position,this.adData);
                        if (mParameters != null && mParameters.mOnAggregationListener != null){
                            mParameters.mOnAggregationListener.onRendering(1,mParameters,this.adData);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void adFillError(int error, String errorMsg) {
                if(fillErrorListerner != null){
                    fillErrorListerner.onFillError(mParameters);
                }
            }
        };
        // The activity is preferred as context; without one, the application context is used.
        ContextWrapper context = parameters.activity;
        if(context == null){
            context = BaseCommonUtil.getApp();
        }
        gdtRewardVideoAd = new RewardVideoAD(context,"YOUR_GDT_APP_ID", mAdData.sid, rewardVideoCallBack,true);
        gdtRewardVideoAd.loadAD();
    }
    /**
     * 初始化插屏广告
     */
    public static  void loadInserScreenPangolin(String PLAMENT_ID_INTERATIVE, TTAdNative.NativeExpressAdListener nativeExpressAdListener){
        // An empty id falls back to a fixed code id. The express view width is 350 dp, or 260 dp
        // when Build.DEVICE equals HWCLT. One ad is requested through the shared TTAdNative, and
        // the result goes to nativeExpressAdListener, not to any listener in Parameters.
        if (TextUtils.isEmpty(PLAMENT_ID_INTERATIVE)){
            PLAMENT_ID_INTERATIVE = "945150321";
        }
        float expressViewWidth = 350;
        if(Build.DEVICE.equals("HWCLT")){
            expressViewWidth = 260;
        }
        AdSlot adSlotPicture = new AdSlot.Builder()
                .setCodeId(PLAMENT_ID_INTERATIVE)
                //是否支持DeepLink，注意：仅对下载类广告生效，不能影响下载类广告的其他功能
                .setSupportDeepLink(true)
                //设置广告数量
                .setAdCount(1)
                //设置期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                //期望图片的大小
                .setImageAcceptedSize(120,80)
                .build();
        //获取广告对象
        getAdNative().loadInteractionExpressAd(adSlotPicture,nativeExpressAdListener);
    }

    public static  void loadKSRewardVideo(final Parameters parameters, AdData mAdData,
                                         final List<Aggregation>  aggregationList, OnFillErrorListerner fillErrorListerner){
        // The request event is sent before the sid is parsed, so a sid that is null or not a
        // decimal long makes Long.parseLong throw NumberFormatException after the event, and no
        // load starts. The scene stays in the static ksScene until clear() runs.
        AdEventHepler.adRequest(1,parameters.position, mAdData);
        ksScene = new KsScene.Builder(Long.parseLong(mAdData.sid))
                .build(); // 此adPosId需要传入快手平台上申请的posId ，必须为long类型
        // As in the CSJ loader, fill success does nothing here, and a fill error is passed to
        // fillErrorListerner when one is given.
        KsRewardVideoCallback rewardVideoCallback = new KsRewardVideoCallback(parameters,mAdData,aggregationList){
            @Override
            public void adFillSuccess() {

            }

            @Override
            public void adFillError(int error, String errorMsg) {
                if(fillErrorListerner != null){
                    fillErrorListerner.onFillError(mParameters);
                }
            }
        };
        KsAdSDK.getLoadManager().loadRewardVideoAd(ksScene,rewardVideoCallback);
    }
    /**
     * 加载网络请求中的广告
     * @param netAdInfo
     * @param parameters
     */
    public static void loadNetAdInfo(NetAdInfo netAdInfo, final Parameters parameters, boolean isForce2Next) {
        // A missing activity is replaced with the top activity before the network check;
        // exceptions from either step are only printed.
        try {
            if(parameters.activity == null){
                parameters.activity =  BaseCommonUtil.getTopActivity();
            }
            //无网络时直接结束
            if(!BaseCommonUtil.isNetWorkConnected(parameters.activity)){
                LuBanLog.e(  "-------loadAdvInfo-------loadAdvInfo-5--");
                if (null != parameters.mOnAggregationListener) {
                    parameters.mOnAggregationListener.onEnd(null,null);
                }
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        LuBanLog.e("#getNetAdvInfo--#7#-"+parameters.position);
        // A position already held by PreLoadHelper is replayed from its cache; netAdInfo is then
        // neither cached nor sent to the listener.
        if(PreLoadHelper.isCachePosition(parameters.position)){
            loadCacheAdInfo(parameters, isForce2Next);
            return;
        }
        // The answer is cached and reported with onNetRepsonse before it is checked, so even an
        // empty aggregation list is stored.
        PreLoadHelper.cacheNetAdInfo(parameters.position,netAdInfo);
        if (parameters.mOnAggregationListener != null){
            parameters.mOnAggregationListener.onNetRepsonse(netAdInfo);
        }
        LuBanLog.e("#loadNetAdvInfo--#1#-"+parameters.position);
        if (netAdInfo.aggregation != null && netAdInfo.aggregation.size() != 0){
            LuBanLog.e("#getNetAdvInfo--#4#-"+parameters.position);
            if (null != parameters.mOnAggregationListener){
                parameters.mOnAggregationListener.onRepsonse(netAdInfo.aggregation);
            }
            LuBanLog.e("#getNetAdvInfo--#5#-"+parameters.position);
            Aggregation aggregation = netAdInfo.aggregation.get(0);
            int type = aggregation.type;
            // A preload request whose first aggregation is a force-listed splash ends with
            // onEnd(null, null), while loadCacheAdInfo reports onEnd(3, 1) for the same case.
            if (type == 3 && parameters.forceAdTypeArrays
                    != null && parameters.forceAdTypeArrays.contains(3)
                    &&  parameters.isPred){
                if (null != parameters.mOnAggregationListener) {
                    parameters.mOnAggregationListener.onEnd(null,null);
                }
                return;
            }
            // The display rule is checked before anything loads, and its result is kept in
            // AdCache.mapCan; splashes (type 3) go on even when it refuses.
            boolean isCanShow = AdCache.isCanShow(parameters,netAdInfo);
            AdCache.mapCan.put(parameters.position,isCanShow);
            if(!isCanShow && type != 3){
                LuBanLog.e("---不允许展示了--type-"+type);
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onAdNotShow(type);
                }
                if (null != parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onEnd(type,1);
                }
                return;
            }
            LuBanLog.e("#getNetAdvInfo--#6#-"+parameters.position);
            AdEventHepler.fromAggregation.put(parameters.position,aggregation);
            //如果强制跳下一层 并且不是预加载的
            if(isForce2Next && !parameters.isPred){
                if(parameters.forceAdTypeArrays != null && parameters.forceAdTypeArrays.contains(type)){
                    if (null != parameters.mOnAggregationListener){
                        parameters.mOnAggregationListener.onEnd(type, 1);
                    }
                    return;
                }
            }
            LuBanLog.e("#loadNetAdvInfo---"+parameters.position+"---type--"+aggregation.type+"-----aggregation.style_type--"+aggregation.style_type);
            if (aggregation.type == 2){
                if (aggregation.style_type > 0 && !parameters.isPred){
                    if (aggregation.style_type == 201){
                        CarrierEngine2.start(parameters.activity,parameters.position);
                    }else{
                        CarrierEngine.start(parameters.activity,parameters.position);
                    }
                    return;
                }
            }
            // loadAd gets the whole aggregation list, while every choice above used only its first
            // entry.
            loadAd( type,parameters,netAdInfo.aggregation);
        }else{
            // A null or empty aggregation list ends the request with onEnd(null, null).
            if (null != parameters.mOnAggregationListener) {
                parameters.mOnAggregationListener.onEnd(null,null);
            }
        }
    }

    //初始化 激励视频
    public static void initRewardSlot(String sid){
        // Rebuilds the shared rewardSlot for one reward request; an empty sid falls back to a
        // fixed code id. loadCSJRewardVideo calls this right before it uses rewardSlot, so the
        // slot it sends matches its own sid.
        slotWidth = 500.0f;
        slotHeight = 500.0f;
        if (TextUtils.isEmpty(sid)){
            sid = "945071847";
        }
        //模板广告需要设置期望个性化模板广告的大小,单位dp
        rewardSlot =  new AdSlot.Builder()
                .setCodeId(sid)
                //是否支持DeepLink，注意：仅对下载类广告生效，不能影响下载类广告的其他功能
                .setSupportDeepLink(true)
                //设置广告数量
                .setAdCount(1)
                //设置期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(slotWidth, slotHeight)
                //设置旋转视图方向
                .setOrientation(1)
                .build();
    }

}
