package com.daldania.ad.listener;

import com.daldania.ad.model.AdData;

/**
 * End of a splash ad: onSuccess when it is over, onError when it failed.
 */
public interface OnSplashAdListener {
    void onSuccess(AdData adData);

    void onError(int pid, int retCode, String msg);
}
