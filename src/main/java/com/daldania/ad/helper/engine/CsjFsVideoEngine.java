/*
 * Loads a full-screen video through the SDK's TTAdNative for the slot in data.sid and, once it is
 * loaded, either hands the ad to PreLoadHelper or shows it on an activity. The engine itself is
 * the ad's interaction listener. It maps the show, video-complete, skip and close callbacks onto
 * the base class handlers and reports bar clicks as clicks. Load errors are reported and then
 * passed to onFillError, which subclasses implement.
 */
package com.daldania.ad.helper.engine;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.daldania.ad.cache.AdCache;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.holder.TTAdManagerHolder;
import com.daldania.ad.listener.LubanTTAppDownloadListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class CsjFsVideoEngine extends BaseFsVideoEngine implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public CsjFsVideoEngine(Parameters parameters, AdData data, List<Aggregation> list) {
        super(parameters, data, list);
    }

    public void load(AdData data) {
        // Stored before the request so that the interaction callbacks and show report against this
        // ad; the anonymous listener also captures data directly.
        mAdData = data;
        Application application = BaseCommonUtil.getApp();
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(application);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.sid)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LuBanLog.e("全屏视频onError" + message);

                // 上报广告报错
                if (mParameters != null) {
                    // The detail string tags the SDK error; for example, code 20001 with message
                    // "no fill" gives "#csjError#code:20001msg:no fill".
                    AdEventHepler.onAdError(
                            1,
                            7,
                            code,
                            mParameters,
                            data,
                            "#csjError#code:" + code + "msg:" + message);
                }
                // Runs whether or not the error was reported above.
                onFillError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LuBanLog.e("全屏视频onFullScreenVideoAdLoad");
                AdEventHepler.adFill(7, mParameters.position, data);

                // The ad is shown straight from the load callback, and the cached callback below
                // only logs.
                show(ad);
            }

            @Override
            public void onFullScreenVideoCached() {
                LuBanLog.e("全屏视频onFullScreenVideoCached");
            }
        });
    }

    @Override
    public void onAdShow() {
        LuBanLog.e("------全屏视频-onAdShow---------------");
        onFullVideoAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        LuBanLog.e("-------onAdVideoBarClick---------------");
        // Only video bar clicks are reported as clicks in this engine.
        AdEventHepler.onClick(7, mParameters.position, mAdData);
    }

    @Override
    public void onAdClose() {
        LuBanLog.e("------全屏视频-onAdClose---------------");
        adClose();
    }

    @Override
    public void onVideoComplete() {
        LuBanLog.e("------全屏视频-onVideoComplete---------------");
        onFullVideoAdComplete();
    }

    @Override
    public void onSkippedVideo() {
        LuBanLog.e("------全屏视频-onSkippedVideo---------------");
        onFullVideoAdSkip();
    }

    /**
     * In preload mode the ad is handed to PreLoadHelper and the listener ends without any display.
     * Otherwise the activity comes from the request, falling back to the top activity. If there is
     * no activity, or on any exception, a show failure is reported and the listener ends.
     */
    public void show(TTFullScreenVideoAd ad) {
        try {
            if (mParameters.isPred) {
                PreLoadHelper.doPreLoad(7, mParameters, mAdData, ad, mAggregationList);
                if (mParameters != null && mParameters.mOnAggregationListener != null) {
                    mParameters.mOnAggregationListener.onEnd(7, 1);
                }
            } else {
                Activity activity = mParameters.activity;
                LuBanLog.e("---CsjFsVideoEngine------show----" + activity);
                if (activity == null) {
                    activity = BaseCommonUtil.getTopActivity();
                }
                LuBanLog.e("---CsjFsVideoEngine------show----" + activity);
                if (activity != null) {
                    // Marks the position as showing before the SDK display call.
                    AdCache.setCurrentShow(mParameters.position);
                    // Attached before showing so that onAdShow, onVideoComplete, onSkippedVideo
                    // and onAdClose reach this engine.
                    ad.setFullScreenVideoAdInteractionListener(this);
                    ad.setDownloadListener(new LubanTTAppDownloadListener(7, mParameters, mAdData));
                    ad.showFullScreenVideoAd(activity);
                    // Rendering is reported right after the show call, and rendering success
                    // follows later from onAdShow.
                    AdEventHepler.onAdRendering(7, mParameters.position, mAdData);
                    if (mParameters != null && mParameters.mOnAggregationListener != null) {
                        mParameters.mOnAggregationListener.onRendering(7, mParameters, mAdData);
                    }
                } else {
                    AdEventHepler.adShowFail(7, mParameters.position, mAdData, "activity is null");
                    if (mParameters != null && mParameters.mOnAggregationListener != null) {
                        mParameters.mOnAggregationListener.onEnd(7, 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdEventHepler.adShowFail(7, mParameters.position, mAdData, e.getMessage());
            if (mParameters != null && mParameters.mOnAggregationListener != null) {
                mParameters.mOnAggregationListener.onEnd(7, 1);
            }
        }
    }

}
