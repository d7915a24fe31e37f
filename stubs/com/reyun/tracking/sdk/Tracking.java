// Stand-in for the Reyun tracking SDK (com.reyun.tracking.sdk.Tracking): it is never initialised here, so it has no device id.
package com.reyun.tracking.sdk;

public class Tracking {

    public static String getDeviceId() {
        return "";
    }
}
