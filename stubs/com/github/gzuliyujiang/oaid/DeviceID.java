// Stand-in for the OAID library (com.github.gzuliyujiang.oaid.DeviceID): no OAID provider here; other ids come from the device.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public class DeviceID {

    /** The OAID: none is available without a vendor provider, so callers fall through to other sources. */
    public static String getClientId() {
        return "";
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Built from ANDROID_ID and the hardware description, so it stays the same for this device. */
    public static String getUniqueID(Context context) {
        String androidId = getAndroidID(context);
        if (androidId.isEmpty()) {
            return "";
        }
        String seed = androidId + Build.MANUFACTURER + Build.MODEL + Build.HARDWARE;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    /** A random UUID made once and kept in the app's preferences. */
    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid_stand_in", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", "");
        if (guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
