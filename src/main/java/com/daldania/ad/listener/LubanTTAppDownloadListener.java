package com.daldania.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;

/**
 * Download listener set on CSJ ads; remembers which request the ad belongs to.
 */
public class LubanTTAppDownloadListener implements TTAppDownloadListener {
    public int adType;
    public Parameters parameters;
    public AdData adData;

    public LubanTTAppDownloadListener(int adType, Parameters parameters, AdData adData) {
        this.adType = adType;
        this.parameters = parameters;
        this.adData = adData;
    }
}
