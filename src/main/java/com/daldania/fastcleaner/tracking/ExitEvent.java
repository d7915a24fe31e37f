package com.daldania.fastcleaner.tracking;

import com.daldania.basecommon.utils.CommonLog;

/**
 * Events of the exit prompt; recorded in the log, sent nowhere.
 */
public class ExitEvent {

    /**
     * type: the prompt shown, 0 to 6, or -1 when none qualified.
     */
    public static void show(int type) {
        CommonLog.e("ExitEvent", "show type=" + type);
    }
}
