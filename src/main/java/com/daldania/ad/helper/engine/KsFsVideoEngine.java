/*
 * Handles a full-screen video from the SDK's KsLoadManager, and the engine implements both the
 * load listener and the ad's interaction listener. A non-empty load result is reported as a fill,
 * and its first ad is either preloaded or shown; an empty one just ends the listener. Playback
 * start, end, skip and page dismissal map to the base show, complete, skip and close handlers.
 * Load errors are reported and then passed to onFillError.
 */
package com.daldania.ad.helper.engine;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.daldania.ad.cache.AdCache;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class KsFsVideoEngine extends BaseFsVideoEngine implements KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public KsFsVideoEngine(Parameters parameters, AdData data, List<Aggregation> list) {
        super(parameters, data, list);
    }

    @Override
    public void onAdClicked() {
        AdEventHepler.onClick(7, mParameters.position, mAdData);
    }

    @Override
    public void onError(int code, String msg) {

        // 上报广告报错
        if (mParameters != null) {
            AdEventHepler.onAdError(
                    1,
                    7,
                    code,
                    mParameters,
                    mAdData,
                    "code:" + code + "msg:" + msg);
        }

        // Called even when the error could not be reported for lack of parameters.
        onFillError(code, msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // A null or empty list ends the listener without a fill event; otherwise only the first ad
        // is used.
        if (list == null || list.size() == 0) {
            if (mParameters != null && mParameters.mOnAggregationListener != null) {
                mParameters.mOnAggregationListener.onEnd(7, 1);
            }
            return;
        }
        AdEventHepler.adFill(7, mParameters.position, mAdData);
        KsFullScreenVideoAd ksFullScreenVideoAd = list.get(0);

        // Unlike the other engines, preload mode here ends the listener before handing the ad to
        // PreLoadHelper.
        if (mParameters.isPred) {
            if (mParameters != null && mParameters.mOnAggregationListener != null) {
                mParameters.mOnAggregationListener.onEnd(7, 1);
            }
            PreLoadHelper.doPreLoad(7, mParameters, mAdData, ksFullScreenVideoAd, mAggregationList);
        } else {
            show(ksFullScreenVideoAd);
        }
    }

    @Override
    public void onPageDismiss() {
        adClose();
    }

    @Override
    public void onSkippedVideo() {
        onFullVideoAdSkip();
    }

    @Override
    public void onVideoPlayEnd() {
        onFullVideoAdComplete();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // A playback error only ends the listener, and nothing is reported.
        if (mParameters != null && mParameters.mOnAggregationListener != null) {
            mParameters.mOnAggregationListener.onEnd(7, 1);
        }
    }

    @Override
    public void onVideoPlayStart() {
        // Playback start counts as the show here, which triggers the show report and the
        // preloading follow-up.
        onFullVideoAdShow();
    }

    /**
     * The activity comes from the request or, failing that, the top activity. If there is none, a
     * show failure is reported and the listener ends. An exception only ends the listener, without
     * a show-failure event.
     */
    public void show(KsFullScreenVideoAd ad) {
        try {
            // The listener is attached before the activity is checked; the position is marked as
            // showing only when there is an activity to show on.
            ad.setFullScreenVideoAdInteractionListener(this);
            Activity activity = mParameters.activity;
            if (activity == null) {
                activity = BaseCommonUtil.getTopActivity();
            }
            if (activity != null) {
                AdCache.setCurrentShow(mParameters.position);
                ad.showFullScreenVideoAd(activity, null);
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
        } catch (Exception e) {
            e.printStackTrace();
            if (mParameters != null && mParameters.mOnAggregationListener != null) {
                mParameters.mOnAggregationListener.onEnd(7, 1);
            }
        }

    }

}
