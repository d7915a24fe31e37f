/*
 * Static hook through which base code starts app screens; the app registers one OnEvocative, a
 * later registration replaces it, and evocative does nothing while none is registered.
 */
package com.daldania.basecommon.route;

import android.content.Context;
import android.content.Intent;

/**
 * Lets base code start app screens through the listener the app registers.
 */
public class CommonRouter {

    private static OnEvocative onEvocative;

    public static void registerOnEvocative(OnEvocative listener) {
        onEvocative = listener;
    }

    /**
     * Only the three-argument evocative is forwarded from here.
     */
    public static void evocative(Context context, Intent intent, boolean from) {
        if (onEvocative != null) {
            onEvocative.evocative(context, intent, from);
        }
    }

    public interface OnEvocative {
        void evocative(Context context, Intent intent);

        void evocative(Context context, Intent intent, boolean from);

        void openLauncherToApp(String text);
    }
}
