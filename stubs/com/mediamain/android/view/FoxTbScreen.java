// Stand-in for the TuiA ad SDK (com.mediamain.android): interstitial screen; loadAd → received, exposure, close click.
package com.mediamain.android.view;

import android.app.Activity;

import com.mediamain.android.view.interfaces.FoxListener;

import standin.AdStandIn;

public class FoxTbScreen {
    private FoxListener listener;

    public FoxTbScreen(Activity activity) {
    }

    public void setAdListener(FoxListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId) {
        FoxListener l = listener;
        // onAdClick, onLoadFailed and onAdActivityClose never fire in this stub.
        AdStandIn.load(slotId > 0 ? String.valueOf(slotId) : "", l::onFailedToReceiveAd,
                () -> AdStandIn.steps(l::onReceiveAd, l::onAdExposure, l::onCloseClick));
    }

    public void destroy() {
        listener = null;
    }
}
