/*
 * Runs the app's start paths under Robolectric: launcher to main screen, the daily wallpaper
 * guide, ads off and offline starts, and the crash handler. It also covers the foreground splash
 * threshold, splash routing by source and the back-press exit dialog. Each path starts the
 * activity named in the last started intent, then lets StartApp.settle move the clock until the
 * app starts its next activity. setUp pauses frames so that idling can end. tearDown restores the
 * static start settings that some tests change.
 */
package com.daldania.fastcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.activity.AdSplashActivity;
import com.daldania.fastcleaner.activity.LauncherActivity;
import com.daldania.fastcleaner.activity.MainActivity;
import com.daldania.fastcleaner.common.constants.AppStatusConstant;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.home.activity.cache.CacheClearingActivity;
import com.daldania.fastcleaner.home.activity.wifi.WiFiScanActivity;
import com.daldania.fastcleaner.home.fragment.HomeFragment;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.wallpapers.WallPaperActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Must run before any activity is built, or the idling in settle may not end.
        StartApp.pauseFrames();
    }

    @After
    public void tearDown() {
        // Tests set viscera to 0 and isFromReceiver to true. Both are static and live across tests
        // in the process, so they are put back here.
        StartInfoManager.getInstance().getStartInfo().viscera = 1;
        AppStatusConstant.isFromReceiver = false;
    }

    /** Starts the activity the intent names, lets its splash run out and returns what it starts next. */
    private Intent next(Intent intent) throws Exception {
        // Only intents with an in-app component can be passed: an intent with no component fails
        // on getComponent().
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(type, intent).setup();
        // Afterwards getNextStartedActivity returns what the activity started within at most 10 s,
        // or null if it started nothing.
        StartApp.settle(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Returns what the main screen starts once created. */
    private Intent assertLauncherReachesMainWithHomeTab() throws Exception {
        // The same launch intent the system would use for the app icon.
        Intent main = next(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof HomeFragment);
        for (int i = 0; i < tabs.size(); i++) {
            // Only the first tab, the home fragment, is visible.
            assertEquals(i == 0, tabs.get(i).isVisible());
        }
        // Whatever the main screen starts once created: the wallpaper guide on the first start of
        // the day, otherwise null in these tests.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartOfTheDayGuidesToTheLiveWallpaperChooserOnce() throws Exception {
        Intent guide = assertLauncherReachesMainWithHomeTab();
        assertEquals(WallPaperActivity.class.getName(), guide.getComponent().getClassName());
        Intent chooser = next(guide);
        // The guide hands off to the system's live-wallpaper chooser, an implicit intent with no
        // component.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertNull(chooser.getComponent());
        // A second launch the same day starts nothing after the main screen, so the guide shows
        // once.
        assertNull(assertLauncherReachesMainWithHomeTab());
    }

    @Test
    public void launcherReachesMainScreenWithAdsOnOffAndOffline() throws Exception {
        assertLauncherReachesMainWithHomeTab();
        // With viscera at 0, and next with no active network, the launcher must still reach the
        // main screen.
        StartInfoManager.getInstance().getStartInfo().viscera = 0;
        assertLauncherReachesMainWithHomeTab();
        StartInfoManager.getInstance().getStartInfo().viscera = 1;
        // A null active network info makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertLauncherReachesMainWithHomeTab();
    }

    @Test
    public void crashRestartsLauncherAndEndsTheProcess() {
        ((App) app).uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(LauncherInfo.SPLASH, ((LauncherInfo) started.getSerializableExtra("key_bean")).source);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void returnToForegroundShowsSplashFromTheThresholdOn() {
        // The threshold is 3 seconds of background time: 2 s starts nothing.
        MMKVUtil.set("ad_banner_code_id_splash_time", 3);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        App.getInstance().advShowListener.onAdvShow(activity, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
        // A return onto LauncherActivity itself starts no splash, even at the threshold.
        App.getInstance().advShowListener.onAdvShow(Robolectric.buildActivity(LauncherActivity.class).get(), 3);
        assertNull(shadowOf(app).getNextStartedActivity());
        AppStatusConstant.isFromReceiver = true;
        App.getInstance().advShowListener.onAdvShow(activity, 3);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The receiver flag suppresses one splash and is cleared by it.
        assertFalse(AppStatusConstant.isFromReceiver);

        App.getInstance().advShowListener.onAdvShow(activity, 3);
        // Same activity and 3 s, with the flag now off: the splash starts with source SPLASH_NEW.
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(AdSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(LauncherInfo.SPLASH_NEW, ((LauncherInfo) splash.getSerializableExtra("key_bean")).source);
    }

    @Test
    public void splashRoutesByTheLauncherInfoSource() throws Exception {
        LauncherInfo info = new LauncherInfo();
        info.source = LauncherInfo.WIFI;
        // A splash with source WIFI must go on to WiFiScanActivity.
        Intent target = next(new Intent(app, AdSplashActivity.class).putExtra("key_bean", info));
        assertEquals(WiFiScanActivity.class.getName(), target.getComponent().getClassName());
        info.source = LauncherInfo.SPLASH_NEW;
        // With source SPLASH_NEW the splash starts nothing.
        assertNull(next(new Intent(app, AdSplashActivity.class).putExtra("key_bean", info)));
    }

    @Test
    public void backOnTheMainScreenAsksTwiceADayThenLeaves() {
        // Sets a garbage size of 6 MiB with cleaning not yet used. With this state, the dialog's
        // action button must show the cleaning text and open CacheClearingActivity.
        MainHelper.garbageSize = 6 * 1024 * 1024;
        MainHelper.setUseGarbageClean(false);
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 3600000L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops what the main screen started when created, so the next started activity is the
        // dialog's.
        shadowOf(app).clearNextStartedActivities();
        activity.onBackPressed();
        TextView action = ShadowDialog.getLatestDialog().findViewById(R.id.btn_action);
        assertEquals("一键清理", action.getText().toString());
        action.performClick();
        assertEquals(CacheClearingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Choosing the action opens cleaning and keeps the main screen open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // On the second back press, cancel in the dialog finishes the main screen.
        assertTrue(activity.isFinishing());
        ShadowDialog.reset();
        activity.onBackPressed();
        // After two dialogs, a third back press the same day shows none; the reset makes sure no
        // earlier dialog is counted.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
