/*
 * Sets LockProcessManager up the way the app does and feeds it broadcasts. Screen-on opens
 * LiBaActivity only while LockScreenSDK.isOpenLock is true. Power connected opens
 * ClientPowerActivity unless the stored charge switch is off. No screen monitor is registered
 * without the flag or outside the main process. Each case sends a broadcast, idles the main looper
 * so receivers run, then reads the next started activity; tearDown resets the static isOpenLock.
 */
package com.daldania.mylock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.power.ClientPowerActivity;
import com.daldania.lock.LockScreenSDK;
import com.daldania.lock.activity.LiBaActivity;
import com.daldania.lock.utils.SystemHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockProcessManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sets the lock module up as App.attachBaseContext does, with the given main process name. */
    private static void init(Application app, boolean screenMonitor, String mainProcess) {
        // Logging is on and the screen monitor follows the argument; the LockInterface below
        // supplies the notification builder and the main process name.
        LockConfig config = LockConfig.newBuilder().isLogEnable(true).isOpenScreenMonitor(screenMonitor).build();
        LockProcessManager.getInstance().init(app, config, new LockInterface() {
            @NonNull
            @Override
            public NotificationCompat.Builder getIntentNotificationBuilder(@NonNull Context context) {
                return LockNotificationHelper.createNotificationBuilder(context);
            }

            @Override
            public void moveHomeBack() {
            }

            @NonNull
            @Override
            public String mainProcessName() {
                // SystemHelper.isMainProcess depends on this value: the package name gives true,
                // and the :push name gives false.
                return mainProcess;
            }
        });
    }

    @After
    public void tearDown() {
        LockScreenSDK.isOpenLock = false;
    }

    private Intent screenOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when no activity was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOnShowsLockScreenOnlyWhileLockIsOpen() {
        init(app, true, app.getPackageName());
        // The monitor is registered, but with isOpenLock false a screen-on starts nothing.
        assertNull(screenOn());
        LockScreenSDK.isOpenLock = true;
        Intent started = screenOn();
        assertEquals(LiBaActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void connectingTheChargerOpensTheChargingScreenWhileItsSwitchIsOn() {
        // The sticky battery intent supplies level 42 and AC power, which the charging screen
        // reads for its status text.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClientPowerActivity.class.getName(), started.getComponent().getClassName());
        Activity power = Robolectric.buildActivity(ClientPowerActivity.class, started).setup().get();
        // The status line joins the level string for 42 and the charging string with one space.
        assertEquals(app.getString(R.string.power_level, 42) + " " + app.getString(R.string.power_charging),
                ((TextView) power.findViewById(R.id.tv_power_status)).getText().toString());

        // With the stored charge switch off, the next power-connected broadcast must open nothing.
        MMKVUtil.set(Constants.KEY_CHARGE_SWITCH, false);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noScreenMonitorWithoutTheFlagOrOutsideTheMainProcess() {
        // App.attachBaseContext has already registered the monitor of the app's own start.
        shadowOf(app).clearRegisteredReceivers();
        // isOpenLock is set first, so a null result below can only mean no receiver reacted, not
        // that the lock was closed.
        LockScreenSDK.isOpenLock = true;
        init(app, false, app.getPackageName());
        assertNull(screenOn());
        // Screen monitoring is requested this time, but the main process name does not match, so
        // still nothing may react.
        init(app, true, app.getPackageName() + ":push");
        assertFalse(SystemHelper.isMainProcess());
        assertNull(screenOn());
    }

    @Test
    public void isMainProcessInTheAppProcess() {
        init(app, false, app.getPackageName());
        assertTrue(SystemHelper.isMainProcess());
    }
}
