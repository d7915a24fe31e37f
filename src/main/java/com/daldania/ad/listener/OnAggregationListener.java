/*
 * Base class with an empty body for every callback of one ad request, so a caller overrides only
 * the ones it needs.
 */
package com.daldania.ad.listener;

import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;

import java.util.List;

/**
 * Callbacks of one ad request; override the ones of interest. onEnd comes last (its arguments may
 * be null).
 */
public class OnAggregationListener {

    /**
     * The onLoad and onNetRepsonse overloads are separate methods: overriding one does not receive
     * calls made to another.
     */
    public void onLoad(boolean isSuccess, int count, NetAdInfo netAdInfo, Parameters parameters) {
    }

    public void onLoad(boolean isSuccess, int count, NetAdInfo netAdInfo) {
    }

    public void onLoad(Object object) {
    }

    public void onRepsonse(List<Aggregation> list) {
    }

    public void onNetRepsonse(NetAdInfo netAdInfo) {
    }

    public void onNetRepsonse(Aggregation aggregation, AdData adData) {
    }

    public void onRendering(Integer adType, Parameters parameters, AdData adData) {
    }

    public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
    }

    public void onAdError(Integer adType, Parameters parameters, AdData adData, String msg) {
    }

    public void onAdNotShow(Integer adType) {
    }

    public void onAdClick(Integer adType, Parameters parameters, AdData adData) {
    }

    /**
     * SpeDownloadHelper.loadSpeDownload sends result null when adType is null, and 1 otherwise.
     */
    public void onEnd(Integer adType, Integer result) {
    }
}
