/*
 * Adapts the Baidu splash listener to the shared splash handling, passing present, click, dismiss
 * and failure to the matching BaseSplashCallback step.
 */
package com.daldania.ad.callback;

import com.baidu.mobads.SplashAdListener;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

public class BaiduSplashCallBack extends BaseSplashCallback implements SplashAdListener {

    public BaiduSplashCallBack(Parameters parameters, AdData adData, OnSplashAdListener listener) {
        super(parameters, adData, listener);
    }

    @Override
    public void onAdPresent() {
        doShow();
    }

    @Override
    public void onAdClick() {
        doClick();
    }

    @Override
    public void onAdDismissed() {
        doEnd();
    }

    @Override
    public void onAdFailed(String reason) {
        // This callback carries no error code, so -1 is passed with the reason text.
        doError(-1, reason);
    }
}
