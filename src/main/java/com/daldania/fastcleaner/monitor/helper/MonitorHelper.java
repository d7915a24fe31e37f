/*
 * Decides whether a feature may run or be shown again by checking how long ago it last happened.
 * Each check reads a stored time in milliseconds, from MMKVUtil or, for the guide checks, from
 * SharedPrefsUtil. It returns true when no positive time is stored, or when the elapsed seconds
 * reach the matching interval field. The intervals are public mutable statics counted in seconds,
 * so any caller can retune them at runtime. This class only reads the stored times; it never
 * writes them. One shared instance is reached through getInstance.
 */
package com.daldania.fastcleaner.monitor.helper;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.common.utils.DateUtils;

public class MonitorHelper {

    /**
     * 杀毒次数间隔（秒）
     */
    public static long interval_virus_amount = 1800;

    /**
     * 按天杀毒间隔（秒）
     */
    public static long interval_virus_day = 25 * 60 * 60;

    /**
     * 首页显示间隔（秒）
     */
    public static long interval_virus_home = 15 * 60;

    /**
     * 加速间隔
     */
    public static long interval_memory = 60 * 60;
    /**
     * Shared by all four guide checks (isGuideCpuShow, isGuideVirusShow, isGuideGarbageShow,
     * isGuideMemoryShow), so changing it changes every one of them; 60 * 60 = 3600 seconds.
     */
    public static long interval_home_guide_show = 60 * 60;

    /**
     * 清理垃圾间隔
     */
    public static long interval_garbage = 16 * 60 * 60;

    /**
     * CPU降温间隔
     */
    public static long interval_cpu = 60 * 60;

    /**
     * 剪切板间隔（秒）
     */
    public static long interval_shear_plate = 20 * 60;

    /**
     * CPU降温首页显示间隔
     */
    public static long interval_cpu_show = 60 * 60;
    /**
     * Home-page show intervals in seconds: 16 * 60 * 60 = 57600 for garbage, 3600 for memory, 1200
     * for shear plate and 1800 for virus amount. isMemoryShow, isShearPlateShow and
     * isVirusAmountShow read the last three.
     */
    public static long interval_garbage_show = 16 * 60 * 60;
    public static long interval_memory_show = 60 * 60;
    public static long interval_shear_plate_show = 20 * 60;
    public static long interval_virus_amount_show = 30 * 60;
    //按天杀毒首页显示间隔
    public static long interval_virus_day_show = 25 * 60 * 60;

    /**
     * 锁屏显示间隔
     */
    public static long interval_lock_all = 8 * 60;

    /**
     * The show checks use string literals for their storage keys, built from
     * "key_home_show_interval" followed by one of these values, for example
     * "key_home_show_intervalcpu_cooling". If a value here changes, the literal in the matching
     * method must change with it.
     */
    public static final String KEY_MEMORY_SPEED = "memory_speed";
    public static final String KEY_VIRUS_AMOUNT = "virus_amount";
    public static final String KEY_VIRUS_DAY = "virus_day";
    public static final String KEY_CPU_COOLING = "cpu_cooling";
    public static final String KEY_GARBAGE_CLEAR = "garbage_clear";
    public static final String KEY_SHEAR_PLATE = "shear_plate";

    public static String fromSource;

    /**
     * These flags are separate from the methods isCpuShow() and isMemoryShow(), which share their
     * names; those methods never read them.
     */
    public static boolean isCpuShow = true;
    public static boolean isGarbageShow = true;
    public static boolean isMemoryShow = true;

    //是否在前台
    public static boolean isForeground = false;

    //锁屏垃圾数量
    public static int lock_garbage_amount = 0;
    public static int lock_max_amount_show = 99;

    // Nested class to hold the singleton instance
    public static class MonitorHelperHolder {
        /**
         * Holder idiom: Java class initialization is lazy and thread-safe, so the instance is
         * created once, when MonitorHelperHolder is first used.
         */
        public static MonitorHelper instance = new MonitorHelper();
    }

    public static MonitorHelper getInstance() {
        return MonitorHelperHolder.instance;
    }

    public boolean isShearPlateInterval(){
        // The default of 0L stands for "never recorded", so the check passes right away on a fresh
        // install or when the key is missing.
        long lastTime = MMKVUtil.get("key_kill_virus_time", 0L);
        if (lastTime <= 0) {
            return true;
        }
        // The value from DateUtils.getIntervalSecond is compared as seconds. Example:
        // interval_shear_plate is 1200 and 600 seconds have passed, so 1200 > 600 and the result
        // is false; at exactly 1200 seconds it is true, so the limit itself counts as passed.
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_shear_plate > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern as above, using key_cpu_temp_time and interval_cpu (3600 s).
     */
    public boolean isCpuInterval() {
        long lastTime = MMKVUtil.get("key_cpu_temp_time", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());
        if (interval_cpu > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern, using key_speed_up_time and interval_memory (3600 s).
     */
    public boolean isMemoryInterval() {
        long lastTime = MMKVUtil.get("key_speed_up_time", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());
        if (interval_memory > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stricter than the other checks: it passes only when at least interval_virus_amount (1800)
     * seconds have passed and getTimeInterval gives at least one whole day.
     */
    public boolean isVirusAmount() {
        long lastTime = MMKVUtil.get("key_kill_virus_time", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());
        // Integer division truncates. Any getTimeInterval result from 0 to 23 gives days = 0 and
        // returns false, whatever elapsedSeconds is.
        long hours = DateUtils.getTimeInterval(lastTime, System.currentTimeMillis());
        int days = (int) (hours / 24);
        // Example: getTimeInterval gives 30, so days = 1, and elapsedSeconds is 108000; 1800 >
        // 108000 is false and days <= 0 is false, so the result is true.
        if (interval_virus_amount > elapsedSeconds || days <= 0) {
            return false;
        } else {
            return true;
        }
    }

    //interval_virus_day 间隔内只弹一次
    public boolean isVirusDay() {
        long lastTime = MMKVUtil.get("key_kill_virus_time", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());
        // interval_virus_day is 25 * 60 * 60 = 90000 s, so a run exactly 24 hours ago (86400 s)
        // still gives false.
        if (interval_virus_day > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    //首页 15分钟显示一次
    @Deprecated
    public boolean isVirusHomeShow() {
        long lastTime = MMKVUtil.get("key_home_show_all", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        // Compared against interval_virus_home, 15 * 60 = 900 s.
        if (interval_virus_home > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isLockShow() {
        long lastTime = MMKVUtil.get("key_lock_show_all", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        // Compared against interval_lock_all, 8 * 60 = 480 s.
        if (interval_lock_all > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isCpuShow() {
        // Compared against interval_cpu_show (3600 s).
        long lastTime = MMKVUtil.get("key_home_show_intervalcpu_cooling", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_cpu_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isGuideCpuShow() {
        // The guide checks read through SharedPrefsUtil with App.getInstance() as the context, not
        // through MMKVUtil. The time must be saved through the same utility for it to count, and
        // App must be set up before these are called.
        long lastTime = SharedPrefsUtil.getLong(App.getInstance(),  "key_home_cpu_guide_interval", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_home_guide_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isGuideVirusShow() {
        long lastTime = SharedPrefsUtil.getLong(App.getInstance(),  "key_home_virus_guide_interval", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_home_guide_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isGuideGarbageShow() {
        long lastTime = SharedPrefsUtil.getLong(App.getInstance(),  "key_home_garbage_guide_interval", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_home_guide_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isGuideMemoryShow() {
        long lastTime = SharedPrefsUtil.getLong(App.getInstance(),  "key_home_memory_guide_interval", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_home_guide_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isMemoryShow() {
        // Stored under KEY_MEMORY_SPEED's value, compared against interval_memory_show (3600 s).
        long lastTime = MMKVUtil.get("key_home_show_intervalmemory_speed", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_memory_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isShearPlateShow() {
        // Compared against interval_shear_plate_show (1200 s).
        long lastTime = MMKVUtil.get("key_home_show_intervalshear_plate", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_shear_plate_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isVirusAmountShow() {
        // Compared against interval_virus_amount_show (1800 s).
        long lastTime = MMKVUtil.get("key_home_show_intervalvirus_amount", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_virus_amount_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isVirusDayShow() {
        // Compared against interval_virus_day_show (90000 s); a show exactly one day earlier still
        // gives false.
        long lastTime = MMKVUtil.get("key_home_show_intervalvirus_day", 0L);
        if (lastTime <= 0) {
            return true;
        }
        long elapsedSeconds = DateUtils.getIntervalSecond(lastTime, System.currentTimeMillis());

        if (interval_virus_day_show > elapsedSeconds) {
            return false;
        } else {
            return true;
        }
    }

}
