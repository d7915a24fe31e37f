package com.daldania.ad.hive.helper;

import com.daldania.ad.config.AdConfig;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;

import java.util.Collections;
import java.util.List;

/**
 * 特殊下载 (type 8): nothing is fetched here; the request ends with type 8, and the app opens its
 * special-download page on that end.
 */
public class SpeDownloadHelper {

    public static void loadSpeDownload(Parameters parameters, List<Aggregation> aggregationList) {
        Integer adType = null;
        for (Aggregation aggregation : aggregationList) {
            if (aggregation.type == 8) {
                adType = 8;
                break;
            }
        }
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onEnd(adType, adType == null ? null : 1);
        }
    }

    /** Loads aggregationList, or the position's default when it is null; false when there is neither. */
    public static boolean loadDef(Parameters parameters, List<Aggregation> aggregationList) {
        Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
        if (aggregationList == null && aggregation == null) {
            return false;
        }
        loadSpeDownload(parameters, aggregationList != null ? aggregationList : Collections.singletonList(aggregation));
        return true;
    }
}
