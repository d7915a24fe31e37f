/*
 * Adapts a third ad SDK's reward-video listeners onto BaseRewardVideoCallback. A load delivers a
 * list of which only the first ad is used. That ad is either handed to PreLoadHelper (isPred) or
 * shown at once, while a null or empty list just ends the flow through the listener. Playback
 * start, end, click, dismiss and reward events forward to the base methods, and this adapter never
 * calls adFillSuccess.
 */
package com.daldania.ad.callback;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class KsRewardVideoCallback extends BaseRewardVideoCallback
        implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {

    public KsRewardVideoCallback(Parameters mParameters, AdData adData, List<Aggregation> mAggregationList) {
        super(mParameters, adData, mAggregationList);
    }

    @Override
    public void onError(int code, String message) {
        doOnError(code,message);
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        // The base cached hook runs before the list is checked, so it fires even for an empty
        // load.
        super.onRewardVideoCached();
        PreLoadHelper.resetReward(mParameters,adData);
        if (list != null && list.size() > 0){
            // Any ads after the first are ignored.
            KsRewardVideoAd videoAd = list.get(0);
            videoAd.setRewardAdInteractionListener(this);
            AdEventHepler.adFill(1,mParameters.position,adData);
            if (mParameters.isPred){
                PreLoadHelper.doPreLoad(1,mParameters,adData,videoAd,mAggregationList);
            }else {
                try {
                    if(mParameters != null && mParameters.mOnAggregationListener != null){
                        mParameters.mOnAggregationListener.onRendering(1,mParameters,adData);
                    }
                    // The fallback activity is written into mParameters itself, so later users of
                    // mParameters see it too.
                    if (mParameters.activity == null){
                        mParameters.activity = BaseCommonUtil.getTopActivity();
                    }
                    AdEventHepler.onAdRendering(1,mParameters.position,adData);
                    // clearPreload is reached on both the success path here and the failure path
                    // in the catch.
                    PreLoadHelper.clearPreload(mParameters,adData);
                    videoAd.showRewardVideoAd(mParameters.activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    PreLoadHelper.clearPreload(mParameters,adData);
                    AdEventHepler.adShowFail(1,mParameters.position,adData,"渲染失败"+e.getMessage());
                    if (mParameters!= null && mParameters.mOnAggregationListener != null){
                        mParameters.mOnAggregationListener.onEnd(1,1);
                    }
                }
            }
        }else {
            // Null or empty list: no fill, render or show is reported, only onEnd to the listener.
            if (mParameters!= null && mParameters.mOnAggregationListener != null){
                mParameters.mOnAggregationListener.onEnd(1,1);
            }
        }
    }

    @Override
    public void onPageDismiss() {
        doOnAdClose();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // Play errors bypass doOnError, so they are not throttled and trigger neither adFillError,
        // the listener's onAdError nor the observer cancel; extra is sent as the message text.
        AdEventHepler.onAdError(1,1,code,mParameters,adData,""+extra);
    }

    @Override
    public void onVideoPlayEnd() {
        doOnVideoComplete();
    }

    @Override
    public void onVideoPlayStart() {
        // Playback start is treated as the show event.
        doOnAdShow();
    }

    @Override
    public void onAdClicked() {
        doOnClick();
    }

    @Override
    public void onRewardVerify() {
        // Reward is counted as verified with no condition.
        onRewardVerify(true);
    }
}
