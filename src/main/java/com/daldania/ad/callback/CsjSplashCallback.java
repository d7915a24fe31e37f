/*
 * Handles a CSJ splash load. On load it reports the fill, connects the ad's show, click and
 * time-over events to the shared splash steps, and puts the splash view into the caller's
 * container before reporting rendering. A load error goes straight to the splash listener.
 */
package com.daldania.ad.callback;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

/**
 * CSJ splash: the loaded splash view goes into parameters.parentView.
 */
public class CsjSplashCallback extends BaseSplashCallback implements TTAdNative.SplashAdListener {

    public CsjSplashCallback(Parameters parameters, AdData adData, OnSplashAdListener listener) {
        super(parameters, adData, listener);
    }

    @Override
    public void onError(int code, String message) {
        doError(code, message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // The fill is reported before the listener is set and the view is added, so the observer
        // sees fill, then rendering, and then the show events.
        AdEventHepler.adFill(3, parameters.position, adData);
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                doShow();
            }

            @Override
            public void onAdClicked(View view, int type) {
                doClick();
            }

            @Override
            public void onAdTimeOver() {
                doEnd();
            }
        });
        // parameters.parentView must be a ViewGroup or this cast throws. Earlier children are
        // removed so that only the splash view remains.
        ViewGroup container = (ViewGroup) parameters.parentView;
        container.removeAllViews();
        container.addView(ad.getSplashView());
        AdEventHepler.onAdRendering(3, parameters.position, adData);
    }
}
