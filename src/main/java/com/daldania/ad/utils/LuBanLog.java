/*
 * Writes error-level messages to logcat under the fixed tag LuBanLog.
 */
package com.daldania.ad.utils;

import android.util.Log;

public class LuBanLog {

    public static void e(String msg) {
        Log.e("LuBanLog", msg);
    }
}
