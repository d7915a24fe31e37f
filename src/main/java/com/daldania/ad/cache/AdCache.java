package com.daldania.ad.cache;

import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Show records per position. The app holds no closing or interval config, so no position is
 * closed and every position may show.
 */
public class AdCache {
    /** Interval config per position; nothing fills it. */
    public static Map<Integer, NetAdInfo> mapInterval = new HashMap<>();
    /** The last show decision per position. */
    public static Map<Integer, Boolean> mapCan = new HashMap<>();
    /** position → System.currentTimeMillis() of the last show start / the last close. */
    public static Map<Integer, Long> mapShowTime = new HashMap<>();
    public static Map<Integer, Long> mapLastTime = new HashMap<>();

    public static boolean isClosePosition(int position) {
        return false;
    }

    public static boolean isCanShow(Parameters parameters, NetAdInfo netAdInfo) {
        return true;
    }

    public static void setCurrentShow(int position) {
        mapShowTime.put(position, System.currentTimeMillis());
    }

    public static void setLastTime(int position) {
        mapLastTime.put(position, System.currentTimeMillis());
    }
}
