package com.daldania.ad.callback;

import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

/**
 * Shared handling of the splash callbacks of each platform: show and click are reported, the end
 * and an error go to the splash listener.
 */
public abstract class BaseSplashCallback {
    public Parameters parameters;
    public AdData adData;
    public OnSplashAdListener listener;

    public BaseSplashCallback(Parameters parameters, AdData adData, OnSplashAdListener listener) {
        this.parameters = parameters;
        this.adData = adData;
        this.listener = listener;
    }

    public void doShow() {
        AdEventHepler.onRenderingSuccess(3, parameters.position, adData);
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onRenderingSuccess(3, parameters, adData);
        }
    }

    public void doClick() {
        AdEventHepler.onClick(3, parameters.position, adData);
    }

    /** The splash is over. */
    public void doEnd() {
        listener.onSuccess(adData);
    }

    public void doError(int code, String msg) {
        listener.onError(adData.pid, code, msg);
    }
}
