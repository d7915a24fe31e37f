/*
 * Adapts one ad SDK's reward-video load and interaction listeners onto BaseRewardVideoCallback. On
 * load it resets reward state, reports the fill and attaches itself as the ad's interaction
 * listener. It then either hands the ad to PreLoadHelper for later display (when
 * mParameters.isPred) or shows it at once. Every later interaction event is logged and forwarded
 * to the matching base method, so throttling, listener calls and event reporting all live in the
 * base.
 */
package com.daldania.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.LubanTTAppDownloadListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class CsjRewardVideoCallback extends BaseRewardVideoCallback
        implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * The ad from the last successful load; null until onRewardVideoAdLoad runs.
     */
    public TTRewardVideoAd rewardVideoAd;

    public CsjRewardVideoCallback(Parameters mParameters, AdData adData, List<Aggregation> mAggregationList) {
        super(mParameters, adData, mAggregationList);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        PreLoadHelper.resetReward(mParameters,adData);
        LuBanLog.e("========onRewardVideoAdLoad====");
        // adFillSuccess runs before rewardVideoAd is assigned, so an override that reads the field
        // sees the previous ad, or null on the first load.
        adFillSuccess();
        this.rewardVideoAd = ad;
        // Routes this ad's show, click, close, error, completion and reward events back into this
        // object.
        this.rewardVideoAd.setRewardAdInteractionListener(this);
        this.rewardVideoAd.setDownloadListener(new LubanTTAppDownloadListener(1,mParameters,adData));
        LuBanLog.e("---------onRewardVideoAdLoad------onAdvRewardCahce-----");
        AdEventHepler.adFill(1,mParameters.position,adData);
        // In preload mode nothing is shown here; PreLoadHelper receives the ad together with the
        // aggregation list.
        if (mParameters.isPred){
            PreLoadHelper.doPreLoad(1,mParameters,adData,this.rewardVideoAd,mAggregationList);
        }else {
            try {
                AdEventHepler.onAdRendering(1,mParameters.position,adData);
                // Falls back to the top activity from BaseCommonUtil when the caller supplied
                // none.
                Activity activity = mParameters.activity == null ? BaseCommonUtil.getTopActivity() : mParameters.activity;
                this.rewardVideoAd.showRewardVideoAd(activity);
            } catch (Exception e) {
                e.printStackTrace();
                // The +"" turns a null exception message into the text null; the listener then
                // gets onEnd, the same end signal a normal close sends.
                AdEventHepler.adShowFail(1,mParameters.position,adData,e.getMessage()+"");
                if (mParameters!= null && mParameters.mOnAggregationListener != null){
                    mParameters.mOnAggregationListener.onEnd(1,1);
                }
            }
        }
    }

    @Override
    public void onRewardVideoCached() {
        super.onRewardVideoCached();
        LuBanLog.e("========onRewardVideoCached====");
    }

    @Override
    public void onError(int code, String message) {
        LuBanLog.e("========onError====");
        // Goes through the base throttle, so a burst of errors within 2000 ms yields a single
        // report.
        doOnError(code,message);
    }

    @Override
    public void onAdShow() {
        LuBanLog.e("========onAdShow====");
        doOnAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        LuBanLog.e("========onAdVideoBarClick====");
        doOnClick();
    }

    @Override
    public void onAdClose() {
        LuBanLog.e("========onAdClose====");
        doOnAdClose();
    }

    @Override
    public void onVideoError() {
        LuBanLog.e("========onVideoError====");
        doVideoError();
    }

    @Override
    public void onVideoComplete() {
        LuBanLog.e("========onVideoComplete====");
        doOnVideoComplete();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String errorMsg) {
        LuBanLog.e("========onRewardVerify====");
        // Amount, name and error details from the SDK are dropped; only the verified flag reaches
        // the base method.
        onRewardVerify(rewardVerify);
    }

    @Override
    public void onSkippedVideo() {
        // Skipping only logs; no listener call, observer signal or event report is made for it.
        LuBanLog.e("========onSkippedVideo====");
    }
}
