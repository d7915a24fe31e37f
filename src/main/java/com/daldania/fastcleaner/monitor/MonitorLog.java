package com.daldania.fastcleaner.monitor;

import android.util.Log;

/**
 * Log of the foreground/monitor flow.
 */
public class MonitorLog {

    private static final String TAG = "MonitorLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
