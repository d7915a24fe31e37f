/*
 * Shared base for reward-video ad callbacks. Each ad-SDK subclass translates its SDK's events into
 * the doOn* methods here. Those methods notify the optional aggregation listener in mParameters,
 * record the event through AdEventHepler and signal the RewardVideoPlayObserver singleton.
 * Subclasses supply adFillSuccess and adFillError; adFillError is called from doOnError before the
 * listener and observer hear of the error. lastErrorTime is per-instance state that throttles
 * error reports.
 */
package com.daldania.ad.callback;

import android.os.SystemClock;

import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.helper.RewardVideoPlayObserver;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;

import java.util.List;

public abstract class BaseRewardVideoCallback {
    public Parameters mParameters;
    public AdData adData;
    public List<Aggregation> mAggregationList;
    /**
     * Elapsed-realtime time in ms of the last error that was actually reported; it starts at 0, so
     * the first error passes once the device has been up longer than ERROR_INTERVAL_MS.
     */
    public long lastErrorTime;
    public static final long ERROR_INTERVAL_MS = 2000L;
    public BaseRewardVideoCallback(Parameters mParameters, AdData adData,List<Aggregation> mAggregationList) {
        this.mParameters = mParameters;
        this.adData = adData;
        this.mAggregationList = mAggregationList;
    }

    public void doOnError(int errorCode, String message){
        // 防止广告平台频繁回调错误,两次上报间隔需超过ERROR_INTERVAL_MS
        long curMs = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // throttle window.
        long intervalMs = curMs - lastErrorTime;
        // The gap must strictly exceed 2000 ms: after a report at 10000 ms, an error at 11500 ms
        // gives 1500 and is dropped entirely, while one at 12500 ms gives 2500 and is reported.
        if(intervalMs > ERROR_INTERVAL_MS){
            adFillError(errorCode,message);
            if (mParameters != null && mParameters.mOnAggregationListener != null){
                // The listener gets code and message packed into one string, e.g. code 5 with
                // message timeout becomes code#5#timeout.
                mParameters.mOnAggregationListener.onAdError(1,mParameters,adData,"code#"+errorCode+"#"+message);
            }
            AdEventHepler.onAdError(1,1,errorCode,mParameters,adData,message);
            RewardVideoPlayObserver.getInstance().onCancel();
            // The time is stored only when a report went out, so suppressed errors do not push the
            // window further out.
            lastErrorTime = curMs;
        }
    }
    public void doOnAdShow(){
        LuBanLog.e("========doOnAdShow===mParameters="+mParameters);
        LuBanLog.e("========doOnAdShow===adData="+adData.sid);
        if (mParameters != null && mParameters.mOnAggregationListener != null){
            mParameters.mOnAggregationListener.onRenderingSuccess(1,mParameters,adData);
        }
        AdEventHepler.onRenderingSuccess(1,mParameters.position,adData);
        RewardVideoPlayObserver.getInstance().onShow();
    }

    /**
     * A close counts as success: the listener gets onEnd and the observer onSuccess, whether or
     * not a reward was verified.
     */
    public void doOnAdClose(){
        LuBanLog.e("========doOnAdClose===mParameters="+mParameters);
        if(mParameters != null && mParameters.mOnAggregationListener != null){
            mParameters.mOnAggregationListener.onEnd(1,1);
        }
        RewardVideoPlayObserver.getInstance().onSuccess();
        AdEventHepler.onAdClose(1,mParameters.position,adData);
    }

    /**
     * Empty hook; subclasses reach it through super when their SDK reports a cached or loaded
     * video, and may override it.
     */
    public void onRewardVideoCached(){

    }
    public void doOnVideoComplete(){

    }
    public void doVideoError(){

    }
    public void doOnClick(){
        LuBanLog.e("========doOnClick===mParameters="+mParameters);
        AdEventHepler.onClick(1,mParameters.position,adData);
    }
    /**
     * 回调Reward
     * @param isVerify 是否验证通过
     */
    public void onRewardVerify(boolean isVerify){
        // Any exception from PreLoadHelper is printed and swallowed, so it never propagates back
        // into the ad SDK that called this.
        try {
            LuBanLog.e("onRewardVerify---"+isVerify);
            PreLoadHelper.refreshReward(mParameters,adData,isVerify);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 广告填充成功回调
     */
    public abstract void adFillSuccess();
    /**
     * 广告填充失败回调
     */
    public abstract void adFillError(int errorCode, String message);
}
