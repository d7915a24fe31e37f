// Stand-in for the TuiA ad SDK (com.mediamain.android): interstitial screen listener.
package com.mediamain.android.view.interfaces;

public interface FoxListener {
    void onLoadFailed();

    void onFailedToReceiveAd(int code, String msg);

    void onReceiveAd();

    void onCloseClick();

    void onAdExposure();

    void onAdActivityClose(String data);

    void onAdClick();
}
