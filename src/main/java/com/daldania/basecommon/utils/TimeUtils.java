package com.daldania.basecommon.utils;

import java.util.Map;

public class TimeUtils {

    /**
     * True when sidTimes holds a cache time (System.currentTimeMillis()) for sid younger than
     * limit minutes.
     */
    public static boolean isSidTimeCan(Map<String, Long> sidTimes, String sid, int limit) {
        Long time = sidTimes.get(sid);
        return time != null && System.currentTimeMillis() - time < limit * 60_000L;
    }
}
