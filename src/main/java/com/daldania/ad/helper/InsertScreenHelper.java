/*
 * Runs a per-position waterfall of interstitial ad loads. loadInsertScreen stores the type-4
 * aggregation's AdData list and resets the position's index, then loadByPlatform sends each entry
 * by pid to a loader for one SDK. The pid 1 and pid 2 loaders first try a preloaded ad from
 * PreLoadHelper that is still within OVERT_TIME, and otherwise request a new one. On a load
 * failure they call retryNextAd, which moves to the next entry until the list runs out and the
 * listener gets onEnd(4, null). When Parameters.isPred is set, a filled ad goes to
 * PreLoadHelper.doPreLoad instead of being shown; ad objects live in static fields that
 * onDestroyCustom releases.
 */
package com.daldania.ad.helper;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mediamain.android.nativead.Ad;
import com.mediamain.android.nativead.AdCallBack;
import com.mediamain.android.view.FoxTbScreen;
import com.mediamain.android.view.interfaces.FoxListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.LuBanAdSDK;
import com.daldania.ad.config.AdConfig;
import com.daldania.ad.listener.LubanTTAppDownloadListener;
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
 * Static state for the insert-screen loads: the current ad of each platform, and per position the
 * priority list (adDataLists) and the index of the entry being tried (cpIndexes). A new load
 * overwrites this state.
 */
public class InsertScreenHelper  {

    public static final String TAG = "InsertScreenHelper";
    //过期时间
    public static final int OVERT_TIME  =45;
    /**
     * Read through getParameters() by the UnifiedInterstitialAD open and close callbacks, so those
     * report to whatever request renderGdtAd stored last.
     */
    public static Parameters parameters;

    //Tui插屏
    public static  Ad tuiAd;
    //穿山甲插屏
    public static   TTNativeExpressAd csjInsertAd;
    //广点通插屏
    public static UnifiedInterstitialAD gdtInsertAd;

    public static List<Aggregation> aggregationList;
    /**
     * Keyed by Parameters.position; each value is the data list of the type-4 aggregation in
     * priority order, read by loadNextAd to pick the next entry.
     */
    public static Map<Integer, List<AdData>> adDataLists = new HashMap<>();
    public static List<AdData> adDataBackup;
    /**
     * Index into the list in adDataLists for the same position: loadInsertScreen sets it to 0 and
     * each loadNextAd call adds 1 before reading.
     */
    public static Map<Integer, Integer> cpIndexes = new HashMap<>();

    /**
     * The FoxTbScreen created by the latest loadFoxScreen call; a new call destroys the old one
     * first, and onDestroyCustom releases it.
     */
    public static FoxTbScreen foxScreen;

    /**
     * True from the moment loadTuiAd creates the ad until a load failure, a close or
     * onDestroyCustom destroys it and sets the field to null.
     */
    public static boolean isTUia() {
        return tuiAd != null;
    }

    public static Ad getTuiAd() {
        return tuiAd;
    }

    /**
     * Returns the same field as getTuiAd; the lifecycle and key handlers read the ad through this
     * getter.
     */
    public static Ad getTuiAdNative() {
        return tuiAd;
    }
    public static Parameters getParameters() {
        return parameters;
    }
    public static UnifiedInterstitialAD getGdtInsertAd() {
        return gdtInsertAd;
    }

    public static TTNativeExpressAd getCsjInsertAd() {
        return csjInsertAd;
    }

    /**
     * Returns the full aggregation list from the latest loadInsertScreen call, as a raw List, for
     * PreLoadHelper.doPreLoad.
     */
    public static List getAggregationList() {
        return aggregationList;
    }
    public static Ad setTuiAd(Ad ad) {
        tuiAd = ad;
        return tuiAd;
    }
    public static TTNativeExpressAd setCsjInsertAd(TTNativeExpressAd ad) {
            csjInsertAd = ad;
            return csjInsertAd;
    }
    /**
     * Empty; ad objects are released in onDestroyCustom instead.
     */
    public static void onDestroy() {

    }
    /**
     * Passes the new orientation to the current tuiAd so the SDK can resize it; any exception from
     * the SDK is printed and swallowed.
     */
    public static void onConfigurationChanged(@NonNull Configuration newConfig) {
        try{
            if (getTuiAdNative() != null){
                getTuiAdNative().resetAdSize(newConfig.orientation);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Each ad is released in its own try block, so a failure in one does not stop the others; a
     * field is set to null only after its destroy call returns, so a throwing destroy leaves the
     * old reference in place.
     */
    public static void onDestroyCustom() {
        try {
            if (foxScreen != null){
                foxScreen.destroy();
                foxScreen = null;
            }
        } catch (Exception e) {

        }
        try {
            if(tuiAd != null){
                tuiAd.destroy();
                tuiAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(csjInsertAd != null){
                csjInsertAd.destroy();
                csjInsertAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(gdtInsertAd != null){
                // The interstitial is closed before it is destroyed, so an ad still on screen is
                // dismissed first.
                gdtInsertAd.close();
                gdtInsertAd.destroy();
                gdtInsertAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns a Boolean so that null means no tuiAd exists; otherwise it returns the ad's own
     * onKeyBack result. Callers must check for null before unboxing.
     */
    public static Boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getTuiAdNative() != null){
            return getTuiAdNative().onKeyBack(keyCode,event);
        }
        return null;

    }
    //加载Tui插屏
    public static void loadTuiAd(Parameters parameters, AdData data){
        // Destroys any earlier tuiAd first, so only one such ad exists at a time.
        if (getTuiAdNative() != null){
            getTuiAdNative().destroy();
            tuiAd =null;
        }
        // An empty sid is replaced by a fixed default and written back into data, so later
        // reporting for this entry sees the same sid.
        if (TextUtils.isEmpty(data.sid)) {
            data.sid = "334412";
        }
        tuiAd =   new Ad("YOUR_TUIA_APP_KEY", data.sid,"","");

        // The callback must be registered by init before loadAd is called on the last line, or the
        // results would have no receiver.
        getTuiAdNative().init(BaseCommonUtil.getTopActivity(), null, 2, new AdCallBack() {
            @Override
            public void onReceiveAd() {
                //广告加载成功回调
                AdEventHepler.onRenderingSuccess(4,parameters.position,data);

            }

            @Override
            public void onFailedToReceiveAd(int code, String msg) {//广告请求失败
                 try{
                      getTuiAd().destroy();
                      tuiAd =null;
                }catch (Exception e){
                  e.printStackTrace();
                }
                retryNextAd(parameters);
            }
            @Override
            public void onPrizeShow() {

            }
            @Override
            public void onPrizeClose() {

            }


            @Override
            public void onRewardShow() {

            }
            @Override
            public void onRewardClose() {

            }
            @Override
            public void onActivityShow() {  // 插屏显示
                if (parameters != null && parameters.mOnAggregationListener != null){
                    //渲染成功
                    parameters.mOnAggregationListener.onLoad(4);
                    AdEventHepler.onRenderingSuccess(4,parameters.position,data);
                }
            }
            @Override
            public void onActivityClose() {         // 插屏关闭
                try{
                    getTuiAd().destroy();
                    tuiAd =null;
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(4,1);
                }
            }

        });

        getTuiAdNative().loadAd(BaseCommonUtil.getTopActivity(),false);
    }

    //使用默认配置的广告位加载插屏
    public static boolean loadDefInsertScreen(Parameters parameters) {
        try {
            if (!AdConfig.mapDefSid.containsKey(parameters.position)) {
                return false;
            }
            Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
            List<Aggregation> list = new ArrayList<>();
            if (aggregation != null && aggregation.data != null && aggregation.data.size() > 0) {
                list.add(aggregation);
                loadInsertScreen(parameters, list);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 加载插屏广告
     * @param parameters 参数
     * @param list 聚合配置
     */
    public static void loadInsertScreen(Parameters parameters,  List<Aggregation> list){
        // A null or empty list, or one with no usable type-4 aggregation, ends at once with
        // onEnd(4, null).
        if(list != null && list.size() != 0 ){
            Aggregation aggregation = null;
            for (Aggregation candidate : list) {
                if(candidate.type == 4){
                    aggregation = candidate;
                    break;
                }
            }
            // Only the first aggregation whose type is 4 is used. Its data list is the priority
            // order, and the position's index restarts at 0 so each new load starts from the
            // first entry. The whole list is kept in aggregationList because the preload calls
            // receive it.
            if(aggregation != null && aggregation.data != null && aggregation.data.size() != 0){
                aggregationList = list;
                adDataLists.put(parameters.position, aggregation.data);
                //根据优先级加载广告
                cpIndexes.put(parameters.position, 0);
                AdData data = aggregation.data.get(0);
                LuBanLog.e("---loadInsertScreen---");
                loadByPlatform(parameters,data);
            }else{
                if(parameters != null && parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(4, null);
                }
            }
        }else {
            if(parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(4, null);
            }

        }
    }

    //===========================插屏穿山甲===========================
    /**
     * 加载穿山甲插屏广告
     */

    public static synchronized void loadInserScreenPangolin(Parameters parameters,AdData data){
        // An empty sid falls back to AdConfig.AD_INSERT_SID_MUBAN_CSJ and is written back into
        // data, so the cache lookup below uses the same sid.
        if (TextUtils.isEmpty(data.sid)) {
            data.sid = AdConfig.AD_INSERT_SID_MUBAN_CSJ;
        }
        TTNativeExpressAd nativeExpressAd = PreLoadHelper.findPreLoadInsertScreenCsj(parameters.position,data.sid);
        // With a fresh cached ad, a normal request clears the cache entry and renders the ad. A
        // preload request finds the cache already filled, so it requests nothing and only reports
        // onEnd(4, null).
        if(TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime,data.sid,OVERT_TIME) == true && nativeExpressAd != null ) {
            LuBanLog.e("预加载成功-loadInserScreenPangolin--" + parameters.isPred);
            if(parameters.isPred == false){
                PreLoadHelper.clearPreload(parameters,data);
                renderCsjAd(nativeExpressAd,parameters,data);
            }else{
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(4,null);
                }
            }
            return;
        }

        // The request is reported before the SDK call, so a later fill or error report always
        // follows a request report.
        AdEventHepler.adRequest(4,parameters.position,data);
        LuBanLog.e("loadInserScreenPangolin--" + parameters.isPred);


        AdConfigHelper.loadInserScreenPangolin(data.sid,new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error is reported only when parameters is not null, but the waterfall is
                // advanced in either case.
                if(parameters != null) {
                    AdEventHepler.onAdError(1,4,code,parameters,data,"code:"+code+"msg:"+message);
                }
                retryNextAd(parameters);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result is handled like an error and moves to the next entry.
                if (ads == null || ads.isEmpty()) {
                    retryNextAd(parameters);
                    return;
                }

                // Only the first returned ad is kept, in the static field the getters below read.
                setCsjInsertAd(ads.get(0));
                if(getCsjInsertAd() == null){
                    if(parameters != null && parameters.mOnAggregationListener != null){
                        parameters.mOnAggregationListener.onEnd(4,null);
                    }
                    return;
                }
                AdEventHepler.adFill(4,parameters.position,data);
                // In preload mode the filled ad is handed to PreLoadHelper.doPreLoad with the
                // aggregation list, and the request ends with onEnd(4, null) without rendering.
                if(parameters != null && parameters.isPred == true){
                    PreLoadHelper.doPreLoad(4,parameters,data,getCsjInsertAd(),getAggregationList());
                    if(parameters != null && parameters.mOnAggregationListener != null){
                        parameters.mOnAggregationListener.onEnd(4,null);
                    }
                    return;
                }
                showCsjAd(getCsjInsertAd(), parameters,data);
            }
        });

    }


    /**
     * AdEventHepler.renderForceIntercept can veto rendering; the method then returns without any
     * listener callback or waterfall step. Otherwise the listeners are bound before render() so
     * the render callbacks reach them. The cache entry is cleared on both success and failure. A
     * render exception reports a show failure, moves to the next entry and destroys the ad.
     */
    public static void renderCsjAd(TTNativeExpressAd mTTAd,Parameters parameters,AdData data) {

        boolean isForceIntercept = AdEventHepler.renderForceIntercept(4,parameters.position,data);
        LuBanLog.e("=========是否强制拦截渲染=====isForceIntercept===1=="+isForceIntercept);
        if(isForceIntercept == true){
            return;
        }
        LuBanLog.e("=========是否强制拦截渲染=====isForceIntercept===2=="+isForceIntercept);
        try{
            bindCsjListeners(mTTAd,parameters,data);
            mTTAd.render();
            PreLoadHelper.clearPreload(parameters.position,data.sid);
        }catch (Exception e){
            e.printStackTrace();
            PreLoadHelper.clearPreload(parameters.position,data.sid);
            loadNextAd(parameters);
            AdEventHepler.adShowFail(4,parameters.position,data,"渲染失败"+e.getMessage());
            LuBanLog.e("插屏渲染失败");
            if(mTTAd != null) {
                mTTAd.destroy();
            }
        }
    }
    //显示插屏穿山甲,在onNativeExpressAdLoad方法中调用
    public static void showCsjAd(TTNativeExpressAd mTTAd,Parameters parameters,AdData data){
        // Delegates to renderCsjAd, so a freshly loaded ad goes through the same veto check and
        // listener binding as a cached one.
        renderCsjAd(mTTAd,parameters,data);

    }

    /**
     * Reports that rendering has started to both the event helper and the listener, then sets the
     * interaction listener that handles show, render and close.
     */
    public static void bindCsjListeners(TTNativeExpressAd mTTAd,Parameters parameters,AdData data) {
        AdEventHepler.onAdRendering(4,parameters.position,data);
        if(parameters != null && parameters.mOnAggregationListener != null){
            parameters.mOnAggregationListener.onRendering(4,parameters,data);
        }

        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                //点击
                if(parameters.mOnAggregationListener != null){
                    // Click is forwarded to the listener before it is reported as an event.
                    parameters.mOnAggregationListener.onAdClick(4,parameters,data);
                }
                AdEventHepler.onClick(4,parameters.position,data);
            }

            @Override
            public void onAdShow(View view, int type) {
                //显示
                AdEventHepler.onRenderingSuccess(4,parameters.position,data);
                // The shown view is handed to LuBanAdSDK.setInsertScreenView, and the cache entry
                // for this sid is cleared again.
                LuBanAdSDK.setInsertScreenView(view);
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onRenderingSuccess(4,parameters,data);
                }
                PreLoadHelper.clearPreload(parameters.position,data.sid);


            }
            @Override
            public void onAdDismiss() {
                //关闭
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(4,1);
                }
                AdEventHepler.onAdClose(4,parameters.position,data);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                //渲染失败
                AdEventHepler.adShowFail(4,parameters.position,data,"code:"+code+"msg:"+msg);
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(4,1);
                }
                Log.e("加载插屏","-onRenderFail----code-" + code+"---msg-"+msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is put on screen only here, after rendering succeeds, over the top
                // activity; in preload mode the rendered ad goes to PreLoadHelper.doPreLoad
                // instead.
                if(parameters.isPred == false){
                    //渲染成功
                    mTTAd.showInteractionExpressAd(BaseCommonUtil.getTopActivity());
                }else{
                    //预加载
                    PreLoadHelper.doPreLoad(4,parameters,data,mTTAd,getAggregationList());
                }

            }
        });

        // A download listener is set only when getInteractionType() returns 4; any other type
        // returns here.
        if (mTTAd.getInteractionType() != 4)
            return;

        //可选，下载监听设置

        mTTAd.setDownloadListener(new LubanTTAppDownloadListener(4,parameters,data));
    }

    //================================广点通
    public static void loadGdtInsertScreen(Parameters parameters,AdData data){
        // The local sid, with its default, is used only for a new request; the cache lookup and
        // freshness check below use data.sid as given.
        String sid = data.sid;
        if(TextUtils.isEmpty(sid)){
            sid = "3081419042573500";
        }
        // The static field is overwritten with the lookup result before the checks, so it holds
        // the cached ad or whatever the lookup returned.
        gdtInsertAd = PreLoadHelper.findPreLoadInsertScreenGdt(parameters.position,data.sid);

        // Besides being fresh and present, the cached ad must report isValid() before it is
        // reused.
        if(TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime,data.sid,OVERT_TIME) == true && gdtInsertAd != null && gdtInsertAd.isValid()){
            //缓存中有数据
            LuBanLog.e("预加载成功---preLoadInsertScreenGdt-" + parameters.isPred);
            if(parameters.isPred == false){
                renderGdtAd(gdtInsertAd,parameters,data);
                PreLoadHelper.clearPreload(parameters.position,data.sid);
            }else{
                if(parameters != null && parameters.mOnAggregationListener != null){
                    parameters.mOnAggregationListener.onEnd(4,null);
                }
            }
            return;
        }
        AdEventHepler.adRequest(4,parameters.position,data);
        // The listener is created with the request, so fill, failure, open, click and close all
        // report against this call's parameters and data, except open and close, which read the
        // static field.
        gdtInsertAd = new UnifiedInterstitialAD(BaseCommonUtil.getTopActivity(), "YOUR_GDT_APP_ID",sid, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // A fill is shown at once in normal mode; in preload mode it is stored through
                // doPreLoad and the request ends with onEnd(4, null).
                AdEventHepler.adFill(4,parameters.position,data);
                if(parameters.isPred == false){
                    displayGdtAd(getGdtInsertAd(),parameters,data);
                }else{
                    PreLoadHelper.doPreLoad(4,parameters,data,getGdtInsertAd(),getAggregationList());
                    if(parameters != null && parameters.mOnAggregationListener != null){
                        parameters.mOnAggregationListener.onEnd(4,null);
                    }
                }
            }
            @Override
            public void onVideoCached() {}
            @Override
            public void onNoAD(AdError error) {
                // The error is reported only when both parameters and error are present; the
                // waterfall advances either way.
                if(parameters != null && error != null) {
                    AdEventHepler.onAdError(1, 4, error.getErrorCode(), parameters, data, "code:" + error.getErrorCode() + "msg:" + error.getErrorMsg());
                }
                retryNextAd(parameters);
            }

            @Override
            public void onADOpened() {
                // The rendering success is reported with this call's position, while the listener
                // is taken from the static parameters set by renderGdtAd.
                AdEventHepler.onRenderingSuccess(4,parameters.position,data);

                if(getParameters() != null && getParameters().mOnAggregationListener != null){
                    getParameters().mOnAggregationListener.onRenderingSuccess(4,getParameters(),data);
                }
            }
            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                AdEventHepler.onClick(4,parameters.position,data);
            }
            @Override
            public void onADLeftApplication() {}


            @Override
            public void onADClosed() {
                LuBanLog.e("---广点通关闭---onADClosed---------" + getParameters());
                // Ends through the static parameters rather than the ones captured by this
                // listener, so a later render of another request redirects the close.
                if(getParameters() != null && getParameters().mOnAggregationListener != null){
                    getParameters().mOnAggregationListener.onEnd(4,1);
                }
                AdEventHepler.onAdClose(4,parameters.position,data);
            }



        });
        // Starts the request; results arrive in the listener above.
        gdtInsertAd.loadAD();
    }

    /**
     * Delegates to renderGdtAd, so freshly loaded and cached ads share one show path.
     */
    public static void displayGdtAd(UnifiedInterstitialAD insertScreenAd,Parameters parameters,AdData data){
        renderGdtAd(insertScreenAd,parameters,data);
    }
    //显示广点通插屏广告
    public static void renderGdtAd(UnifiedInterstitialAD insertScreenAd,Parameters parameters,AdData data){
        // The static field is assigned only here: it holds the request that shows the ad, which
        // the ad's open and close report to, also when a preload request built it.
        InsertScreenHelper.parameters = parameters;
        // Reports rendering, then shows the ad over the top activity. Only ads whose
        // getAdPatternType() is 2 get a media listener, attached after show.
        AdEventHepler.onAdRendering(4,parameters.position,data);
        insertScreenAd.show(BaseCommonUtil.getTopActivity());
        if (insertScreenAd.getAdPatternType() == 2) {
            insertScreenAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {}
                @Override
                public void onVideoStart() {}
                @Override
                public void onVideoPause() {}
                @Override
                public void onVideoComplete() {}
                @Override
                public void onVideoError(AdError error) {
                    //视频播放失败
                    if(parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(4, 1);
                    }
                }
                @Override
                public void onVideoPageOpen() {}
                @Override
                public void onVideoPageClose() {
                    if(parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(4, 1);
                    }
                }
                @Override
                public void onVideoLoading() {
                    // Video loading is reported as a rendering success.
                    AdEventHepler.onRenderingSuccess(4,parameters.position,data);
                }
                @Override
                public void onVideoReady(long l) {}
            });
        }
    }

    /**
     * Each SDK failure callback goes through this method, which only delegates to loadNextAd.
     */
    public  static void  retryNextAd(Parameters parameters){
        loadNextAd(parameters);
    }

    /**
     * Advances the position's waterfall to the next entry of its list. It must only run after
     * loadInsertScreen has set that list, because the size check reads it directly. Example: with
     * three entries, a failure at index 2 makes the index 3, which is not less than 3, so the
     * listener gets onEnd(4, null) and no further platform is tried.
     */
    public static void loadNextAd(Parameters parameters){
        List<AdData> adDataList = adDataLists.get(parameters.position);
        int cpIndex = cpIndexes.get(parameters.position) + 1;
        cpIndexes.put(parameters.position, cpIndex);
        LuBanLog.e("插屏渲染失败------size----" + adDataList.size() + "---cpIndex--"+cpIndex);
        if(cpIndex >= adDataList.size()){
            if(parameters != null && parameters.mOnAggregationListener != null ) {
                parameters.mOnAggregationListener.onEnd(4,null);
            }
            return;
        }
        AdData data = adDataList.get(cpIndex);
        //接着加载下一个广告平台
        loadByPlatform(parameters,data);
    }
    /**
     * Dispatches one entry by pid: 2 and 1 go to the two SDK loaders and 4 goes to loadRenderAd.
     * Any other pid skips to the next entry. Example: pids [3, 2] dispatch index 0, fall to
     * default, then loadNextAd moves to index 1 and calls loadGdtInsertScreen.
     */
    public static void loadByPlatform(Parameters parameters,AdData data){
        switch (data.pid){
            //广点通
            case 2:
                loadGdtInsertScreen(parameters,data);
                break;
            //穿山甲
            case 1:
                loadInserScreenPangolin(parameters,data);
                break;
            //自定义渲染
            case 4:
                loadRenderAd(parameters,data);
                break;
            default:
                loadNextAd(parameters);
                 break;
        }
    }
    //加载渲染广告
    public static void loadRenderAd(Parameters parameters,AdData data){
        // In preload mode nothing is requested on this path, and a render_type other than 1 or 2
        // loads nothing: both go on to the next entry.
        if(parameters.isPred == true){
            loadNextAd(parameters);
            return;
        }
        switch (data.render_type){
            case 1:
                loadFoxScreen(parameters,data);
                break;
            case 2:
                loadTuiAd(parameters,data);
                break;
            default:
                loadNextAd(parameters);
                break;
        }
    }
    /**
     * Destroys any previous FoxTbScreen, builds a new one on the top activity, attaches the
     * listener, then requests the ad with the sid worked out below.
     */
    public static void loadFoxScreen(Parameters parameters, AdData data){
            if(foxScreen != null){
                foxScreen.destroy();
                foxScreen = null;
            }
            foxScreen = new FoxTbScreen(BaseCommonUtil.getTopActivity());
            foxScreen.setAdListener(new FoxListener() {
                @Override
                public void onLoadFailed() {
                }
                @Override
                public void onFailedToReceiveAd(int i, String s) {
                    retryNextAd(parameters);
                }

                @Override
                public void onReceiveAd() {
                    //视图呈现成功
                    AdEventHepler.onRenderingSuccess(4,parameters.position,data);
                }

                @Override
                public void onCloseClick() {
                    //点击关闭按钮
                    if(parameters != null && parameters.mOnAggregationListener != null){
                        parameters.mOnAggregationListener.onEnd(4,null);
                    }
                }

                @Override
                public void onAdExposure() {
                    AdEventHepler.onRenderingSuccess(4,parameters.position,data);
                }
                @Override
                public void onAdActivityClose(String s) {}
                @Override
                public void onAdClick() {
                    //广告被点击
                    AdEventHepler.onClick(4,parameters.position,data);
                }
            });
            //请求广告数据

            int sid = 341511;
            if(!TextUtils.isEmpty(data.sid)){
                sid = Integer.parseInt(data.sid);
            }
            foxScreen.loadAd(sid);
    }
}
