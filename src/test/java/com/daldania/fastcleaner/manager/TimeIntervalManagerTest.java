/*
 * Checks the time-interval manager's cooling rule. A feature counts as cooling only while less
 * than its period has passed since the last-run time it is given. The cache check depends on the
 * speed-up time kept in MMKV.
 */
package com.daldania.fastcleaner.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeIntervalManagerTest {

    @Test
    public void coolingLastsItsPeriodAfterTheLastRun() {
        // Runs before the singleton is fetched, so the manager is built after the common utilities
        // have the application.
        BaseCommonUtil.init(RuntimeEnvironment.getApplication());
        TimeIntervalManager manager = TimeIntervalManager.getInstance();
        long now = System.currentTimeMillis();
        // A last-run time of 0 gives no cooling.
        assertFalse(manager.isCoolingTime(TimeIntervalManager.virusCooling, 0L));
        // 23 hours back is still cooling and 25 hours back is not, so the virus period lies
        // between the two.
        assertTrue(manager.isCoolingTime(TimeIntervalManager.virusCooling, now - 23 * 3600_000L));
        assertFalse(manager.isCoolingTime(TimeIntervalManager.virusCooling, now - 25 * 3600_000L));
        // The CPU and Wi-Fi checks use a one-hour bracket: 59 minutes back still cools, and 61
        // minutes back does not.
        assertTrue(manager.isCoolingTime(TimeIntervalManager.cpuCoolCooling, now - 59 * 60_000L));
        assertFalse(manager.isCoolingTime(TimeIntervalManager.wifiCoolCooling, now - 61 * 60_000L));

        // With no speed-up time stored the cache counts as over. A speed-up ten minutes ago makes
        // it not over.
        assertTrue(manager.isCacheOver());
        MMKVUtil.set("key_speed_up_time", now - 10 * 60_000L);
        assertFalse(manager.isCacheOver());
    }
}
