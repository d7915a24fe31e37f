/*
 * Loads a full-screen interstitial video through the SDK's UnifiedInterstitialAD, with the engine
 * acting as both its ad listener and its media listener. Each load replaces the previous ad. The
 * fill is reported and the ad is shown or preloaded only when onVideoCached fires, not on
 * onADReceive. Exposure maps to the base show handler and video completion to the complete
 * handler. Both page close and ad close call adClose, and ad close then calls the abstract
 * onADclosed hook. A no-ad result is reported and passed to onFillError.
 */
package com.daldania.ad.helper.engine;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.cache.AdCache;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class GdtFsVideoEngine extends BaseFsVideoEngine implements UnifiedInterstitialMediaListener, UnifiedInterstitialADListener {

    /**
     * Holds only the current ad; load closes and destroys any earlier one before creating the
     * next.
     */
    public UnifiedInterstitialAD interstitialAd;

    public GdtFsVideoEngine(Parameters parameters, AdData data, List<Aggregation> list) {
        super(parameters, data, list);
    }

    public void load(AdData data) {
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }
        mAdData = data;
        // Built on the top activity, not on the request's activity, and keyed by data.sid.
        interstitialAd = new UnifiedInterstitialAD(BaseCommonUtil.getTopActivity(), data.sid, this);
        VideoOption mVideoOption = new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .build();
        // Video plays with sound, and the accepted video length is bounded to 5 to 60 as the SDK
        // measures it.
        interstitialAd.setVideoOption(mVideoOption);
        interstitialAd.setMinVideoDuration(5);
        interstitialAd.setMaxVideoDuration(60);
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void onADReceive() {
        LuBanLog.e("全屏视频onADReceive");
        // Registers the engine for the ad's media callbacks as soon as the ad arrives, and show
        // registers it again.
        interstitialAd.setMediaListener(this);
    }

    @Override
    public void onADExposure() {
        LuBanLog.e("全屏视频onADExposure");
        onFullVideoAdShow();
    }

    @Override
    public void onADClicked() {
        LuBanLog.e("全屏视频onADClicked");
        AdEventHepler.onClick(7, mParameters.position, mAdData);
    }

    @Override
    public void onADLeftApplication() {
        LuBanLog.e("全屏视频onADLeftApplication");
    }

    @Override
    public void onNoAD(AdError adError) {
        LuBanLog.e("全屏视频onNoAD" + adError.getErrorMsg());

        // 上报广告报错
        if (mParameters != null && mAdData != null && adError != null) {
            // Reported only when the parameters, ad data and error are all present, but
            // onFillError runs regardless.
            AdEventHepler.onAdError(
                    1,
                    7,
                    adError.getErrorCode(),
                    mParameters,
                    mAdData,
                    "code:" + adError.getErrorCode() + "msg:" + adError.getErrorMsg());
        }

        onFillError(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADOpened() {
        LuBanLog.e("全屏视频onADOpened");
    }

    @Override
    public void onVideoCached() {
        LuBanLog.e("全屏视频onVideoCached");
        AdEventHepler.adFill(7, mParameters.position, mAdData);
        // In preload mode this stores the cached ad instead of showing it.
        show(interstitialAd);
    }

    @Override
    public void onVideoComplete() {
        LuBanLog.e("全屏视频-------onVideoComplete------");
        onFullVideoAdComplete();
    }

    @Override
    public void onVideoInit() {
        LuBanLog.e("全屏视频-------onVideoInit------");
    }

    @Override
    public void onVideoLoading() {
        LuBanLog.e("全屏视频-------onVideoLoading------");
    }

    @Override
    public void onVideoReady(long l) {
        LuBanLog.e("全屏视频-------onVideoReady------" + l);
    }

    @Override
    public void onVideoStart() {
        LuBanLog.e("全屏视频-------onVideoStart------");
    }

    @Override
    public void onVideoPause() {
        LuBanLog.e("全屏视频-------onVideoPause------");
    }

    @Override
    public void onVideoError(AdError adError) {
        LuBanLog.e("全屏视频-------onVideoError------");
        // A playback error only ends the listener; no event is reported and no follow-up is
        // played.
        if (mParameters != null && mParameters.mOnAggregationListener != null) {
            mParameters.mOnAggregationListener.onEnd(7, 1);
        }
    }

    @Override
    public void onVideoPageOpen() {
        LuBanLog.e("全屏视频-------onVideoPageOpen------");
    }

    @Override
    public void onVideoPageClose() {
        LuBanLog.e("全屏视频-------onVideoPageClose------");
        // Both this method and onADClosed call adClose. hasEnded keeps onEnd to one call, while
        // the close time and the close event are recorded on each call.
        adClose();
    }

    @Override
    public void onADClosed() {
        LuBanLog.e("全屏视频onADClosed");
        adClose();
        // The subclass hook runs after the shared close handling.
        onADclosed();
    }

    public abstract void onADclosed();


    /**
     * In preload mode the ad goes to PreLoadHelper and the listener ends. Otherwise it is shown on
     * the request's activity or the top activity. If there is no activity, or on an exception, a
     * show failure is reported and the listener ends.
     */
    public void show(UnifiedInterstitialAD ad) {
        try {
            if (mParameters.isPred) {
                PreLoadHelper.doPreLoad(7, mParameters, mAdData, ad, mAggregationList);
                if (mParameters != null && mParameters.mOnAggregationListener != null) {
                    mParameters.mOnAggregationListener.onEnd(7, 1);
                }
            } else {
                Activity activity = mParameters.activity;
                if (activity == null) {
                    activity = BaseCommonUtil.getTopActivity();
                }
                if (activity != null) {
                    AdCache.setCurrentShow(mParameters.position);
                    ad.setMediaListener(this);
                    ad.showFullScreenAD(activity);
                    // Here the listener hears onRendering before the rendering event is reported.
                    if (mParameters != null && mParameters.mOnAggregationListener != null) {
                        mParameters.mOnAggregationListener.onRendering(7, mParameters, mAdData);
                    }

                    AdEventHepler.onAdRendering(7, mParameters.position, mAdData);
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
