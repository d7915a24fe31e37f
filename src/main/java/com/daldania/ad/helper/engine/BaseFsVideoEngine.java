/*
 * Shared core of the full-screen video engines. It keeps the request Parameters, the AdData, the
 * aggregation list and a Handler, and subclasses route their SDK callbacks into its show,
 * complete, skip and close methods. Showing reports rendering success, clears the preload record
 * and starts a preloading follow-up aggregation play, while completion starts a direct one.
 * Closing cancels pending handler work, tells the listener onEnd at most once through hasEnded,
 * and records the close. Load failures go to the abstract onFillError.
 */
package com.daldania.ad.helper.engine;

import android.os.Handler;
import android.os.Looper;

import com.daldania.ad.cache.AdCache;
import com.daldania.ad.download.optimize.AdDownloadPolling;
import com.daldania.ad.engine.AggregationEngine;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public abstract class BaseFsVideoEngine {

    public List<Aggregation> mAggregationList;
    public AdData mAdData;
    public boolean hasEnded;
    public Handler handler;
    public Parameters mParameters;

    public BaseFsVideoEngine(Parameters parameters, AdData data, List<Aggregation> list) {
        mParameters = parameters;
        mAdData = data;
        this.mAggregationList = list;
        this.hasEnded = false;
        // Uses the constructing thread's looper, so the delayed skip callback runs on that thread.
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Returns early when the configured comma list names this position; for example, "3,12" with
     * position 12 matches "12". A parse failure is printed and the play still goes ahead.
     * Otherwise a new request for the top activity is played, with isPred set from pred.
     */
    private void playAggregation(boolean pred) {
        String video_not_trig_ad = AdDownloadPolling.getInstance().getDownloadRate().video_not_trig_ad;
        if (video_not_trig_ad != null) {
            try {
                // 配置中列出的广告位不触发后续广告
                String[] positions = video_not_trig_ad.split(",");
                for (String position : positions) {
                    if (position.equals("" + mParameters.position)) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Parameters parameters = new Parameters(BaseCommonUtil.getTopActivity(), 40);
        parameters.isPred = pred;
        AggregationEngine.getInstance().play(parameters);
    }

    public void adClose() {
        try {
            if (handler != null) {
                // Cancels a pending skip-to-complete callback, and nulling the handler makes later
                // skips post nothing.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LuBanLog.e("----全屏视频的展示---onAdClose---------------");
        if (mParameters != null) {
            OnAggregationListener listener = mParameters.mOnAggregationListener;
            if (listener != null) {
                if (!hasEnded) {
                    hasEnded = true;
                    listener.onEnd(7, 1);
                }
            }
        }


        AdCache.setLastTime(mParameters.position);
        AdEventHepler.onAdClose(7, mParameters.position, mAdData);
    }

    public void onFullVideoAdComplete() {
        playAggregation(false);
    }

    public void onFullVideoAdShow() {
        LuBanLog.e("-------全屏视频的展示---------------");
        AdEventHepler.onRenderingSuccess(7, mParameters.position, mAdData);
        if (mParameters != null && mParameters.mOnAggregationListener != null) {
            mParameters.mOnAggregationListener.onRenderingSuccess(7, mParameters, mAdData);
        }
        PreLoadHelper.clearPreload(mParameters.position, mAdData.sid);
        playAggregation(true);
    }

    /**
     * Waits 500 ms before treating a skip as completion, and an adClose within that time cancels
     * it.
     */
    public void onFullVideoAdSkip() {
        LuBanLog.e("-------全屏视频的跳过---------------");
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onFullVideoAdComplete();
                }
            }, 500);
        }
    }

    public abstract void onFillError(int code, String msg);
}
