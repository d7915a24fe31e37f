/*
 * Maps another ad SDK's single reward-video listener onto BaseRewardVideoCallback. Loading resets
 * reward state and calls adFillSuccess, but this adapter neither reports the fill nor shows the ad
 * itself. Show, click, close, completion and reward events forward to the base methods.
 */
package com.daldania.ad.callback;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;

import java.util.List;
import java.util.Map;

public abstract class GdtRewardVideoCallBack extends BaseRewardVideoCallback
        implements RewardVideoADListener {

    public GdtRewardVideoCallBack(Parameters mParameters, AdData adData, List<Aggregation> mAggregationList) {
        super(mParameters, adData, mAggregationList);
    }

    @Override
    public void onADLoad() {
        PreLoadHelper.resetReward(mParameters,adData);
        adFillSuccess();
    }

    @Override
    public void onVideoCached() {
        super.onRewardVideoCached();
    }

    @Override
    public void onADShow() {
        doOnAdShow();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Any reward callback counts as verified; the map's contents are not read.
        onRewardVerify(true);
    }

    @Override
    public void onADClick() {
        doOnClick();
    }

    @Override
    public void onVideoComplete() {
        doOnVideoComplete();
    }

    @Override
    public void onADClose() {
        doOnAdClose();
    }

    @Override
    public void onError(AdError adError) {
        try {
            // If reading the error throws, for example when adError is null, code -1004 is
            // reported instead, still through the base throttle.
            doOnError(adError.getErrorCode(),adError.getErrorMsg());
        }catch (Exception e){
            e.printStackTrace();
            doOnError(-1004,"--onError--");
        }
    }
}
