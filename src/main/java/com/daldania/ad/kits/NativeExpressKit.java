/*
 * Loads one CSJ template feed ad for a slot, then either hands it to the preload store or renders
 * it and reports through an OnBannerListener. loadBanner builds the slot request from adData.sid
 * and parameters.width, counts a fill on success, and picks the path by parameters.isPred. render
 * attaches the interaction callbacks before starting the render. Call setParentView before
 * loading, since every listener call passes parentView as the container.
 */
package com.daldania.ad.kits;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.holder.TTAdManagerHolder;
import com.daldania.ad.listener.OnBannerListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

/**
 * CSJ template (express) feed ad: loads one, preloads it or renders it for the container.
 */
public class NativeExpressKit {
    public AdData adData;
    public int position;
    public Parameters parameters;
    /**
     * Raw list, passed unchanged to PreLoadHelper on the preload path.
     */
    public List aggregationList;
    public FrameLayout parentView;

    public NativeExpressKit(AdData adData, int position, Parameters parameters, List aggregationList) {
        this.adData = adData;
        this.position = position;
        this.parameters = parameters;
        this.aggregationList = aggregationList;
    }

    public void setParentView(FrameLayout parentView) {
        this.parentView = parentView;
    }

    /**
     * A preload stores the ad and ends with no container; otherwise the ad is rendered.
     */
    public void loadBanner(final OnBannerListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.sid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(parameters.width, 0)
                .build();
        TTAdManagerHolder.get().createAdNative(BaseCommonUtil.getApp()).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(parentView, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result goes to the same onError as an SDK error, with code -1
                // and message "no ad".
                if (ads == null || ads.isEmpty()) {
                    listener.onError(parentView, -1, "no ad");
                    return;
                }
                // The fill is counted before the preload/render split, so both paths report it; 2
                // is the feed kind used in every event call here.
                AdEventHepler.adFill(2, position, adData);
                TTNativeExpressAd ad = ads.get(0);
                // On the preload path PreLoadHelper stores the ad and onEnd gets a null container,
                // the express view without any render call, parameters.width and height 0.
                if (parameters.isPred) {
                    PreLoadHelper.doPreLoad(2, parameters, adData, ad, aggregationList);
                    listener.onEnd(null, ad.getExpressAdView(), parameters.width, 0);
                    return;
                }
                render(ad, parameters, adData, listener);
            }
        });
    }

    /**
     * The interaction listener is set before ad.render() so the render success and failure
     * callbacks reach the OnBannerListener.
     */
    public void render(TTNativeExpressAd ad, final Parameters parameters, final AdData adData, final OnBannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdEventHepler.onClick(2, position, adData);
            }

            @Override
            public void onAdShow(View view, int type) {
                // Showing counts as rendering success, both for the event helper and for the
                // request's aggregation listener when one is set.
                AdEventHepler.onRenderingSuccess(2, position, adData);
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onRenderingSuccess(2, parameters, adData);
                }
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK passes message then code; the listener takes code then message.
                listener.onError(parentView, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // onEnd gets the rendered view and the size the SDK reports for it.
                listener.onEnd(parentView, view, width, height);
            }
        });
        ad.render();
    }
}
