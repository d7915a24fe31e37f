// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Main): answers once, on the main thread, with ids derived locally.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.gzuliyujiang.oaid.DeviceID;

import java.util.UUID;

public class Main {

    public static void getQueryID(Context context, String channel, String appTag, int flag, Listener listener) {
        answer(listener, localId(context, "query:" + appTag));
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener, localId(context, "anms"));
    }

    /** Stable per install: built from the device's own id (ANDROID_ID, else a kept GUID). */
    private static String localId(Context context, String kind) {
        String base = DeviceID.getAndroidID(context);
        if (base.isEmpty()) {
            base = DeviceID.getGUID(context);
        }
        return UUID.nameUUIDFromBytes((kind + base).getBytes()).toString().replace("-", "");
    }

    private static void answer(Listener listener, String id) {
        new Handler(Looper.getMainLooper()).post(() -> listener.handler(id));
    }
}
