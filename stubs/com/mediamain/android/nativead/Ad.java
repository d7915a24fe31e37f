// Stand-in for the TuiA ad SDK (com.mediamain.android): interstitial activity ad; loadAd → received, shown, closed.
package com.mediamain.android.nativead;

import android.app.Activity;
import android.view.KeyEvent;

import standin.AdStandIn;

public class Ad {
    private final String slotId;
    private AdCallBack callBack;

    public Ad(String appKey, String slotId, String userId, String deviceId) {
        this.slotId = slotId;
    }

    public void init(Activity activity, Object extras, int type, AdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd(Activity activity, boolean isDebug) {
        AdCallBack l = callBack;
        AdStandIn.load(slotId, l::onFailedToReceiveAd, () -> AdStandIn.steps(l::onReceiveAd, l::onActivityShow, l::onActivityClose));
    }

    public void resetAdSize(int orientation) {
    }

    /** Nothing of the ad is on screen to take the back key. */
    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    public void destroy() {
        callBack = null;
    }
}
