package com.daldania.fastcleaner.tracking;

import com.daldania.basecommon.utils.CommonLog;

/**
 * Events of the file-detail screens; recorded in the log, sent nowhere.
 */
public class AdvancedEvent {

    public static void detailListShow(int type) {
        CommonLog.e("AdvancedEvent", "detailListShow type=" + type);
    }
}
