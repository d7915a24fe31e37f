package com.daldania.fastcleaner.tracking;

import android.content.Context;

import com.daldania.basecommon.utils.CommonLog;

import java.util.Map;

/**
 * Named app events with their attributes; recorded in the log, sent nowhere.
 */
public class CommonEvent {

    private static final String TAG = "CommonEvent";

    public static void print(String eventId) {
        CommonLog.e(TAG, eventId);
    }

    public static void print(Context context, String eventId, Map<String, Object> attrs) {
        CommonLog.e(TAG, eventId + " " + attrs);
    }
}
