package com.daldania.fastcleaner.manager;

import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Cooling periods of the optimising functions: within its period after the last run, a function
 * opens its "already optimised" result page instead of running again. The memory and CPU periods
 * are the hour after which the home cards show fresh figures again, the virus period the day after
 * which the virus card warns; Wi-Fi follows memory and CPU.
 */
public class TimeIntervalManager {
    public static final long virusCooling = 24 * 60 * 60 * 1000L;
    public static final long cpuCoolCooling = 60 * 60 * 1000L;
    public static final long cacheCooling = 60 * 60 * 1000L;
    public static final long wifiCoolCooling = 60 * 60 * 1000L;

    private static final TimeIntervalManager instance = new TimeIntervalManager();

    public static TimeIntervalManager getInstance() {
        return instance;
    }

    /**
     * True while less than the cooling period has passed since lastTimeMillis (0 when the function
     * never ran, which is never cooling).
     */
    public boolean isCoolingTime(long cooling, long lastTimeMillis) {
        return System.currentTimeMillis() - lastTimeMillis < cooling;
    }

    /**
     * True once the memory speed-up is past its cooling period, so the real memory use is shown.
     */
    public boolean isCacheOver() {
        return !isCoolingTime(cacheCooling, MMKVUtil.get("key_speed_up_time", 0L));
    }
}
