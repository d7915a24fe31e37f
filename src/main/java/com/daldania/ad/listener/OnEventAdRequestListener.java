/*
 * Receives per-position request statistics; each method reports one kind of event for a position,
 * and those naming an ad also pass its adid.
 */
package com.daldania.ad.listener;

/**
 * Observer of ad-request statistics (LuBanAdSDK.registerEventAdRequestObsver).
 */
public interface OnEventAdRequestListener {
    void pageShow(int position);

    void adTimeInterval(int position, int adid);

    void adNewInstalProtect(int position, int adid);

    void adCount(int position, int adid);

    void adDefNetTimeOut(int position);

    void adNoe(int position);

    void cleanPollingPond(int position);

    void addPollingPond(int position);
}
