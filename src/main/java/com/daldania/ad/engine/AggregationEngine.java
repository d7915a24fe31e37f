package com.daldania.ad.engine;

import com.daldania.ad.helper.AdConfigHelper;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;

/**
 * Runs an ad request: with the ad config cached for its position, else with the position's
 * default (AdConfig.mapDefSid). No ad config is fetched from a server. Call on the main thread.
 */
public class AggregationEngine {
    private static final AggregationEngine INSTANCE = new AggregationEngine();

    public static AggregationEngine getInstance() {
        return INSTANCE;
    }

    public void play(Parameters parameters) {
        if (!parameters.isPred) {
            AdEventHepler.pageShow(parameters.position);
        }
        NetAdInfo netAdInfo = PreLoadHelper.getCacheNetAdInfo(parameters.position);
        if (netAdInfo != null) {
            // Not a forced jump: a preloaded ad of a forced type is shown, as on the default path.
            AdConfigHelper.loadNetAdInfo(netAdInfo, parameters, false);
        } else {
            AdConfigHelper.loadDefAdInfo(parameters);
        }
    }
}
