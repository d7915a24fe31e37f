/*
 * Writes error-level messages to logcat under the tag "FissionLog".
 */
package com.daldania.ad.download.optimize;

import android.util.Log;

public class FissionLog {

    public static void e(String msg) {
        Log.e("FissionLog", msg);
    }
}
