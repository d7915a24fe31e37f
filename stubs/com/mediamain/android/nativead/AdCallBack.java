// Stand-in for the TuiA ad SDK (com.mediamain.android): interstitial activity listener.
package com.mediamain.android.nativead;

public interface AdCallBack {
    void onReceiveAd();

    void onFailedToReceiveAd(int code, String msg);

    void onPrizeShow();

    void onPrizeClose();

    void onRewardShow();

    void onRewardClose();

    void onActivityShow();

    void onActivityClose();
}
