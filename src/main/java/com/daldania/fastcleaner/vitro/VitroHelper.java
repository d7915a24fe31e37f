package com.daldania.fastcleaner.vitro;

import com.daldania.fastcleaner.model.HkInfo;

/**
 * Home-key scene state: the last HkInfo the server gave (RemoteControl.refreshHomeRemoteData) and
 * when it came.
 */
public class VitroHelper {

    public static HkInfo lastHkInfo;

    /** Time of the last refresh, in milliseconds. */
    public static long lastRefreshTime;
}
