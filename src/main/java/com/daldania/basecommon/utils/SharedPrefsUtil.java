/*
 * Reads and writes boolean, long and int values in one private preferences file. Every call
 * reaches that file through prefs. Writes use apply, so a value can be read back at once while it
 * reaches disk later.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file shared by all callers. A null context falls back to the application.
 */
public class SharedPrefsUtil {

    private static final String NAME = "shared_prefs_util";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used even when an activity is passed, so every caller gets
        // the same file; with a null context this relies on BaseCommonUtil finding the
        // application.
        Context app = context != null ? context.getApplicationContext() : BaseCommonUtil.getApp();
        return app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
