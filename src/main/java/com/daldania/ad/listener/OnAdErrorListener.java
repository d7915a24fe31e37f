package com.daldania.ad.listener;

import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

/**
 * Observer of ad errors (LuBanAdSDK.registerErrorObsver); serviceType 1 is the ad service.
 */
public interface OnAdErrorListener {
    void onAdError(int serviceType, Integer adType, int code, Parameters parameters, AdData adData, String error);
}
