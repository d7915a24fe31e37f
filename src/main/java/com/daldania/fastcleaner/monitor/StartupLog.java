package com.daldania.fastcleaner.monitor;

import android.util.Log;

/**
 * Log of the app start.
 */
public class StartupLog {

    private static final String TAG = "StartupLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
