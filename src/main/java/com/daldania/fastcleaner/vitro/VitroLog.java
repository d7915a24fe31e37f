/*
 * Static helpers that send messages to Logcat under one tag; String.valueOf turns a null message
 * into the text "null".
 */
package com.daldania.fastcleaner.vitro;

import android.util.Log;

/**
 * Log of the home-key scenes.
 */
public class VitroLog {

    private static final String TAG = "VitroLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
