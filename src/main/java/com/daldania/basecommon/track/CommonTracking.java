/*
 * Forwards tracking events to one listener kept in a static field. Registering again replaces the
 * listener. Until one is registered, onUmEventObject drops events silently instead of queueing
 * them.
 */
package com.daldania.basecommon.track;

import android.content.Context;

import java.util.Map;

/**
 * Hands tracking events to the listener the app registers.
 */
public class CommonTracking {

    /**
     * Shared by every caller in the process; null until registerUmengTracking runs.
     */
    private static OnEventUmeng onEventUmeng;

    public static void registerUmengTracking(OnEventUmeng listener) {
        onEventUmeng = listener;
    }

    public static void onUmEventObject(Context context, String eventId, Map<String, Object> map) {
        if (onEventUmeng != null) {
            onEventUmeng.onEventObject(context, eventId, map);
        }
    }

    public interface OnEventUmeng {
        void onEvent(String eventId);

        void reportError(Context context, String error);

        void onEventObject(Context context, String eventId, Map<String, Object> map);
    }
}
