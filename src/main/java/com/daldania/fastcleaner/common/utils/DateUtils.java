package com.daldania.fastcleaner.common.utils;

public class DateUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Today as a number, e.g. 20240315.
     */
    public static int getTimeByDay() {
        return Integer.parseInt(currentTime());
    }

    /**
     * Whole hours from one time (ms) to another.
     */
    public static long getTimeInterval(long from, long to) {
        return (to - from) / HOUR;
    }

    public static long getIntervalMinute(long from, long to) {
        return (to - from) / MINUTE;
    }

    public static long getIntervalSecond(long from, long to) {
        return (to - from) / SECOND;
    }

    /**
     * Stamp of the current day by the device clock (yyyyMMdd).
     */
    public static String currentTime() {
        return TimeUtils.currentSysTime();
    }
}
