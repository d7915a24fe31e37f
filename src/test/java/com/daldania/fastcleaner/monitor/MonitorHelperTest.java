/*
 * Checks MonitorHelper's time gates. Each gate reads a stored last time and opens once its
 * interval, in seconds, has passed. check writes a time 10 s short of the interval and expects the
 * gate shut. It then writes a time 10 s past the interval and expects it open. The string-key
 * overload stores in MMKV and resets the key to 0 afterwards. The guide gates store through
 * SharedPrefsUtil instead.
 */
package com.daldania.fastcleaner.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;

import java.util.function.BooleanSupplier;
import java.util.function.LongConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorHelperTest {
    /**
     * One day in seconds, the same unit as the MonitorHelper intervals.
     */
    private static final long DAY = 24 * 60 * 60;

    @Test
    public void eachGateOpensAfterItsIntervalAndNotBefore() {
        Application app = RuntimeEnvironment.getApplication();
        BaseCommonUtil.init(app);
        MonitorHelper m = MonitorHelper.getInstance();
        check("key_kill_virus_time", MonitorHelper.interval_shear_plate, m::isShearPlateInterval);
        check("key_cpu_temp_time", MonitorHelper.interval_cpu, m::isCpuInterval);
        check("key_speed_up_time", MonitorHelper.interval_memory, m::isMemoryInterval);
        // a whole day must also have passed
        check("key_kill_virus_time", Math.max(MonitorHelper.interval_virus_amount, DAY), m::isVirusAmount);
        check("key_kill_virus_time", MonitorHelper.interval_virus_day, m::isVirusDay);
        check("key_home_show_all", MonitorHelper.interval_virus_home, m::isVirusHomeShow);
        check("key_lock_show_all", MonitorHelper.interval_lock_all, m::isLockShow);
        check("key_home_show_intervalcpu_cooling", MonitorHelper.interval_cpu_show, m::isCpuShow);
        check("key_home_show_intervalmemory_speed", MonitorHelper.interval_memory_show, m::isMemoryShow);
        check("key_home_show_intervalshear_plate", MonitorHelper.interval_shear_plate_show, m::isShearPlateShow);
        check("key_home_show_intervalvirus_amount", MonitorHelper.interval_virus_amount_show, m::isVirusAmountShow);
        check("key_home_show_intervalvirus_day", MonitorHelper.interval_virus_day_show, m::isVirusDayShow);
        // The four guide gates share one interval, but each has its own SharedPreferences key.
        long guide = MonitorHelper.interval_home_guide_show;
        check(t -> SharedPrefsUtil.putLong(app, "key_home_cpu_guide_interval", t), guide, m::isGuideCpuShow);
        check(t -> SharedPrefsUtil.putLong(app, "key_home_virus_guide_interval", t), guide, m::isGuideVirusShow);
        check(t -> SharedPrefsUtil.putLong(app, "key_home_garbage_guide_interval", t), guide, m::isGuideGarbageShow);
        check(t -> SharedPrefsUtil.putLong(app, "key_home_memory_guide_interval", t), guide, m::isGuideMemoryShow);
    }

    private static void check(String key, long interval, BooleanSupplier gate) {
        check(t -> MMKVUtil.set(key, t), interval, gate);
        // The reset matters for gates that share a key, such as the three on key_kill_virus_time.
        // The next check then starts from 0 instead of a time 10 s past this interval.
        MMKVUtil.set(key, 0L);
    }

    /** Stores a time just before, then just after the interval, and expects the gate shut, then open. */
    private static void check(LongConsumer store, long interval, BooleanSupplier gate) {
        // Intervals are in seconds. With 3600 s this stores now minus 3,590,000 ms, then now minus
        // 3,610,000 ms.
        store.accept(System.currentTimeMillis() - (interval - 10) * 1000);
        assertFalse(gate.getAsBoolean());
        store.accept(System.currentTimeMillis() - (interval + 10) * 1000);
        assertTrue(gate.getAsBoolean());
    }
}
