/*
 * Checks the common module's time, device and cache helpers against Robolectric's clock. Several
 * cases set NetConfig.time, a server time in seconds, and then move SystemClock. From these,
 * TimeUtils.getLongCurrentTime is expected to count from that server time by elapsed time, not by
 * the device clock. clearServerTime puts it back to 0 after each test. Before each test,
 * BaseCommonUtil is initialised with this test's application so the helpers use it.
 */
package com.daldania.fastcleaner.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.SystemClock;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.helper.ExitCache;
import com.daldania.fastcleaner.model.GameUserInfo;
import com.daldania.network.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void useThisTestsApp() {
        BaseCommonUtil.init(app);
    }

    @After
    public void clearServerTime() {
        NetConfig.time = 0;
    }

    @Test
    public void startReadsChannelFromManifestAndDebugFlagFromBuild() {
        // The install time is stored in seconds; the print shows it converted to milliseconds
        // through longToStr.
        MMKVUtil.set("first_install_time", 1_600_000_000L);
        String print = UniqueDeviceIDUtils.getAppInfoPrint(app);
        // Both channel ids in the print, and getChannel, must be 1.
        assertTrue(print.contains("友盟ChannelID:1\n极光ChannelID:1\n"));
        assertTrue(print.contains("InstallTime:" + TimeUtils.longToStr(1_600_000_000_000L)));
        assertEquals(1, CommonUtils.getChannel());
        // isDev must follow the debuggable flag of the running build.
        assertEquals((app.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0,
                CommonUtils.isDev(app));
        // Only has to return without throwing.
        SystemUtil.closeAndroidPDialog();
    }

    @Test
    public void installedPackagesListCanBeClearedByCaller() {
        List<PackageInfo> packages = CommonUtils.getInstalledPackages(app);
        assertFalse(packages.isEmpty());
        packages.clear();
        // Clearing the list a caller got must not empty a later result.
        assertFalse(CommonUtils.getInstalledPackages(app).isEmpty());
    }

    @Test
    public void intervalsAreWholeUnitsAcrossMidnight() {
        long beforeMidnight = 1710545400000L; // 23:30 UTC
        long afterMidnight = beforeMidnight + 60 * 60 * 1000L + 59 * 1000L;
        // 23:30 plus 1 h 0 min 59 s gives 1 hour, 60 minutes and 3659 seconds: each count is in
        // whole units, and passing midnight adds nothing.
        assertEquals(1, DateUtils.getTimeInterval(beforeMidnight, afterMidnight));
        assertEquals(60, DateUtils.getIntervalMinute(beforeMidnight, afterMidnight));
        assertEquals(3659, DateUtils.getIntervalSecond(beforeMidnight, afterMidnight));
        // 50 hours and 1 ms apart still gives 50, so the part below an hour is dropped.
        assertEquals(50, DateUtils.getTimeInterval(afterMidnight - 50 * 3600_000L - 1, afterMidnight));
    }

    @Test
    public void fileAgeBuckets() {
        long day = 24 * 3600_000L;
        long now = System.currentTimeMillis();
        // Age buckets: a file just under 8 days old gives 4 and just over gives 3; 31 days gives 2
        // and 91 days gives 1.
        assertEquals(4, TimeUtils.getTimeBefore(now - 8 * day + 60_000));
        assertEquals(3, TimeUtils.getTimeBefore(now - 8 * day - 60_000));
        assertEquals(2, TimeUtils.getTimeBefore(now - 31 * day));
        assertEquals(1, TimeUtils.getTimeBefore(now - 91 * day));
    }

    @Test
    public void dayStampIsTodaysDateNumber() {
        String stamp = TimeUtils.currentSysTime();
        // The stamp has 8 characters, and as a number it equals getTimeByDay.
        assertEquals(8, stamp.length());
        assertEquals(Integer.parseInt(stamp), DateUtils.getTimeByDay());
        assertEquals(stamp, DateUtils.currentTime());
    }

    @Test
    public void serverTimeAdvancesWithElapsedTimeNotDeviceClock() {
        long before = System.currentTimeMillis();
        long plain = TimeUtils.getLongCurrentTime();
        // With no server time set (0), the device clock is used.
        assertTrue(plain >= before && plain <= System.currentTimeMillis());

        NetConfig.time = 1_600_000_000L;
        // 1_600_000_000 s times 1000 gives 1_600_000_000_000 ms.
        assertEquals(1_600_000_000_000L, TimeUtils.getLongCurrentTime());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        // 90 s of elapsed time add 90_000 ms to the server time.
        assertEquals(1_600_000_090_000L, TimeUtils.getLongCurrentTime());
        // The instant 1_600_000_090_000 ms falls on 2020-09-13 in the test's time zone.
        assertEquals("2020-09-13", TimeUtils.longToStr(TimeUtils.getLongCurrentTime()).substring(0, 10));
    }

    @Test
    public void exitPromptTwicePerDayAndWidgetPopupWaitsOnServerTime() {
        assertTrue(ExitCache.updateExitDialogShowCount());
        assertTrue(ExitCache.updateExitDialogShowCount());
        // Two exit prompts per day are allowed; the third request is refused.
        assertFalse(ExitCache.updateExitDialogShowCount());
        ExitCache.clean();
        // clean() resets the count, so a prompt is allowed again.
        assertTrue(ExitCache.updateExitDialogShowCount());

        NetConfig.time = 1_600_000_000L;
        ExitCache.refreshAppWidgetShowTime();
        // Right after the refresh the widget popup interval check is true; after 181 s of elapsed
        // time it is false.
        assertTrue(ExitCache.isIntervalShowPopWidget());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(181));
        assertFalse(ExitCache.isIntervalShowPopWidget());
    }

    @Test
    public void virusScanIntervalCountsDaysSinceAnEarlierDaysScan() {
        NetConfig.time = 1_600_000_000L;
        ExitCache.updateLastVirusKillingTime();
        ShadowSystemClock.advanceBy(Duration.ofDays(3));
        // A scan recorded at server time 1_600_000_000 s, followed by 3 days of elapsed time,
        // gives an interval of 2.
        assertEquals(2, ExitCache.getIntervalVirusKillingDay());
    }

    @Test
    public void vipEndsAtExpiry() {
        GameUserInfo info = new GameUserInfo();
        // vip_expire is in seconds: one hour ahead is VIP, and the title shows the expiry
        // converted to milliseconds.
        info.vip_expire = System.currentTimeMillis() / 1000 + 3600;
        assertTrue(info.isVip());
        assertTrue(info.getTitleDesc().contains("有效期截止至 " + TimeUtils.longToStrMMDDHH(info.vip_expire * 1000)));
        // Moving the expiry back 3700 s puts it 100 s in the past, so VIP ends and the title says
        // it has expired.
        info.vip_expire -= 3700;
        assertFalse(info.isVip());
        assertTrue(info.getTitleDesc().contains("已过期 "));
    }

    @Test
    public void secondTapWithinHalfASecondIsIgnored() {
        // Moves the clock far from any earlier tap, so this call counts as a fresh tap.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertFalse(NoFastClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 300 ms after the accepted tap is under half a second, so this tap is ignored.
        assertTrue(NoFastClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 600 ms after the accepted tap passes. The ignored tap did not restart the wait; counted
        // from it, only 300 ms have gone by.
        assertFalse(NoFastClickUtils.isFastClick());
    }

    @Test
    public void installApkOpensSystemInstallerThroughFileProvider() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "a.apk");
        assertTrue(apk.createNewFile());
        // The file must exist; it is created in external storage first.
        SystemUtil.installApk(apk);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        // The installer gets a content: URI with the APK MIME type and read permission granted,
        // not a file: path.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
