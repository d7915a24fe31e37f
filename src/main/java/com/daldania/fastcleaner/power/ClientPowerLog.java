package com.daldania.fastcleaner.power;

import android.util.Log;

/**
 * Log of the remote power settings.
 */
public class ClientPowerLog {

    private static final String TAG = "ClientPowerLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
