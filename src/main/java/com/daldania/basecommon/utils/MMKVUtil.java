/*
 * Stores values in named SharedPreferences files and reads them back as the type of the given
 * default, falling back to one file when no id is given. set chooses the editor method from the
 * value's runtime type and writes with apply. get reads the whole map and converts or rejects the
 * stored value.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed key-value stores, one SharedPreferences file per mmapId. A value comes back with the type
 * of the default it is read with; a value stored under another number type is converted.
 */
public class MMKVUtil {

    private static final String DEFAULT_ID = "mmkv_default";

    public static <T> T get(String key, T defaultValue) {
        return get(DEFAULT_ID, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String mmapId, String key, T defaultValue) {
        // getAll returns the raw stored object, so the type is checked here rather than by a typed
        // getter that could throw ClassCastException.
        Object value = store(mmapId).getAll().get(key);
        // A missing key gives the default; a null default returns whatever is stored, unchecked.
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : (T) value;
        }
        // Numbers take the default's type, e.g. a stored Long 5 read with default 0 comes back as
        // Integer 5.
        if (value instanceof Number && defaultValue instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                value = number.intValue();
            } else if (defaultValue instanceof Long) {
                value = number.longValue();
            } else if (defaultValue instanceof Float) {
                value = number.floatValue();
            }
        }
        // Any other mismatch, such as a stored String read with an Integer default, yields the
        // default.
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }

    public static void set(String key, Object value) {
        set(DEFAULT_ID, key, value);
    }

    public static void set(String mmapId, String key, Object value) {
        SharedPreferences.Editor editor = store(mmapId).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, e.g. a Double, are saved as their toString text and come back only when
            // read with a String default.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    private static SharedPreferences store(String mmapId) {
        return BaseCommonUtil.getApp().getSharedPreferences(mmapId, Context.MODE_PRIVATE);
    }
}
