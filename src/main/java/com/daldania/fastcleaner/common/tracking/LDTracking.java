package com.daldania.fastcleaner.common.tracking;

import com.daldania.basecommon.utils.CommonLog;

import org.json.JSONObject;

/**
 * Ad-policy events; recorded in the log, sent nowhere. Codes: 10 no ad, 11 time interval,
 * 12 count limit, 13 new-install protection, 14 network timeout fallback.
 */
public class LDTracking {

    public static void setAdvEvent(int position, int eventCode, JSONObject data) {
        CommonLog.e("LDTracking", "advEvent code=" + eventCode + " position=" + position + " " + data);
    }
}
