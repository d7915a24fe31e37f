/*
 * Adapts the GDT splash listener to the shared splash handling, passing present, click, dismiss
 * and no-ad to the BaseSplashCallback steps.
 */
package com.daldania.ad.callback;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.listener.OnSplashAdListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

public class GdtSplashADCallBack extends BaseSplashCallback implements SplashADListener {

    public GdtSplashADCallBack(Parameters parameters, AdData adData, OnSplashAdListener listener) {
        super(parameters, adData, listener);
    }

    @Override
    public void onADPresent() {
        doShow();
    }

    @Override
    public void onADClicked() {
        doClick();
    }

    @Override
    public void onADDismissed() {
        doEnd();
    }

    @Override
    public void onNoAD(AdError error) {
        // The GDT error's own code and message are passed through unchanged.
        doError(error.getErrorCode(), error.getErrorMsg());
    }
}
