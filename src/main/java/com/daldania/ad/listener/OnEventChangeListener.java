/*
 * Told of each stage of one ad's life, keyed by ad type, position and AdData: request, fill,
 * render start and success, show failure, click and close; only renderForceIntercept returns a
 * value.
 */
package com.daldania.ad.listener;

import com.daldania.ad.model.AdData;

/**
 * Observer of every ad event (LuBanAdSDK.registerEventObsver).
 */
public interface OnEventChangeListener {
    void adRequest(int adType, int position, AdData adData);

    void adFill(int adType, int position, AdData adData);

    void adRendering(int adType, int position, AdData adData);

    void adRenderingSuccess(int adType, int position, AdData adData);

    void adShowFail(int adType, int position, AdData adData, String error);

    void click(int adType, int position, AdData adData);

    void adClose(int adType, int position, AdData adData);

    /** true blocks the render. */
    boolean renderForceIntercept(int adType, int position, AdData adData);
}
