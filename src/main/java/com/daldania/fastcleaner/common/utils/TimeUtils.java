package com.daldania.fastcleaner.common.utils;

import android.os.SystemClock;

import com.daldania.network.NetConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static long serverSeconds;
    private static long serverSeenAt;

    /**
     * Current time in ms from the server's last Date header (NetConfig.time), advanced by the
     * time elapsed since this class first saw it; the device clock until a server time is known.
     * Moving the device clock does not move it.
     */
    public static synchronized long getLongCurrentTime() {
        long server = NetConfig.time;
        if (server <= 0) {
            return System.currentTimeMillis();
        }
        if (server != serverSeconds) {
            serverSeconds = server;
            serverSeenAt = SystemClock.elapsedRealtime();
        }
        return server * 1000 + SystemClock.elapsedRealtime() - serverSeenAt;
    }

    /**
     * Stamp of the current day (yyyyMMdd) by getLongCurrentTime.
     */
    public static String currentTime() {
        return format("yyyyMMdd", getLongCurrentTime());
    }

    /**
     * Stamp of the current day (yyyyMMdd) by the device clock.
     */
    public static String currentSysTime() {
        return format("yyyyMMdd", System.currentTimeMillis());
    }

    /**
     * Age bucket of a file time: 4 within 8 days, 3 within 30 days, 2 within 90 days, 1 older.
     */
    public static int getTimeBefore(long time) {
        long age = System.currentTimeMillis() - time;
        if (age <= 8 * DAY) {
            return 4;
        }
        if (age <= 30 * DAY) {
            return 3;
        }
        if (age <= 90 * DAY) {
            return 2;
        }
        return 1;
    }

    public static String longToStrMMDDHH(long time) {
        return format("MM-dd HH", time);
    }

    public static String longToStr(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
