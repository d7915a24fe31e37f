/*
 * Thin wrappers over android Log; String.valueOf turns a null tag or message into the text "null",
 * so Log never receives null.
 */
package com.daldania.basecommon.utils;

import android.util.Log;

public class CommonLog {

    private static final String TAG = "CommonLog";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }
}
