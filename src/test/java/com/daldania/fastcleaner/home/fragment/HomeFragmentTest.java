/*
 * Starts MainActivity under Robolectric and checks its home fragment: the storage scan summary,
 * which screen each card opens, how clean-result events change the cards, the order of guide and
 * prompt dialogs, the update offer from a local backend server and the game card. setUp clears
 * process-wide state left by earlier tests, and openHome builds the activity and empties the queue
 * of started screens. tap moves the clock 600 ms before each click so the fast-click guard lets it
 * through and returns what the click started, while post sends an EventMessage and drains the main
 * looper so the fragment's reaction can be asserted. Each test calls openHome, because tearDown
 * uses the controller it sets.
 */
package com.daldania.fastcleaner.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.MainActivity;
import com.daldania.fastcleaner.common.helper.DownloadHelper;
import com.daldania.fastcleaner.common.http.SysRequest;
import com.daldania.fastcleaner.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.game.GameCenterActivity;
import com.daldania.fastcleaner.game.GameCenterCache;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.home.ScreensTestBase;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.activity.ScannerDetailActivity;
import com.daldania.fastcleaner.home.activity.app.AppManagerActivity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCoolingActivity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeedActivity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.activity.virus.VirusScanActivity;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.model.GameCenterInfo;
import com.daldania.fastcleaner.notimanager.service.NotiListenerService;
import com.daldania.fastcleaner.notimanager.ui.NotificationActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;
import com.daldania.network.NetConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private HomeFragment home;
    /**
     * Code of the last message received while this test is registered on the bus, which is only
     * during the warn-dialog click.
     */
    private int lastEvent;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The tab's endless animations would keep an idle main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // As the launcher stores it; the notification-access guide waits 15 minutes after it.
        MMKVUtil.set("key_first_start_time", System.currentTimeMillis());
        // The fast-click guard keeps the last tap's time across tests, while the clock starts over.
        Field lastClick = NoFastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A negative time puts the last tap well before the restarted clock, so the first tap of a
        // test is not taken for a double tap.
        lastClick.setLong(null, -1000L);
        // Left by earlier tests in this process: screens still on the event bus and a splash
        // hand-over.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied to an array first, because unregistering changes the map being
        // walked.
        for (Object subscriber : ((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet().toArray()) {
            EventBus.getDefault().unregister(subscriber);
        }
        // Cleared so the home tab does not act as if a splash had just handed over, except where a
        // test sets it.
        AdHelper.isRequestSplash = false;
    }

    @After
    public void tearDown() {
        // Runs the activity through pause, stop and destroy so it does not stay live into the next
        // test.
        controller.pause().stop().destroy();
    }

    private void openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first fragment of the support manager is expected to be the home fragment.
        home = (HomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The cards' listener is bound on the next frame, which the paused choreographer runs only
        // when a scan thread's sleep has moved the clock on.
        home.binding.executePendingBindings();
        // Empties the start queue so later getNextStartedActivity calls see only what a tap
        // started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started on the way in (the notification-access guide) are not looked at
        }
    }

    private View view(int id) {
        return home.binding.getRoot().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String opened(int id) {
        // A tap that starts nothing returns null, and reading its component then fails the test.
        return tap(view(id)).getComponent().getClassName();
    }

    private Intent tap(View view) {
        // Under Robolectric this moves the simulated clock and not real time, which gets each tap
        // past the fast-click guard.
        SystemClock.sleep(600);
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void scanOfDeviceStorageShowsTheSizesFound() throws Exception {
        // A 3 MB cache file and a 1 MB package give the 4 MB total checked below: 3 * 1048576 +
        // 1048576 = 4194304 bytes, shown as "4.0MB".
        ScreensTestBase.write("Android/data/com.example.a/cache/big.tmp", new byte[0], 3 * 1024 * 1024);
        ScreensTestBase.write("Download/old.apk", new byte[0], 1024 * 1024);
        openHome();
        // Waits for both the scan flag and the package count, as either may be set first.
        ScreensTestBase.idleUntil(() -> home.scanFinished && home.apkCount == 1);
        assertEquals(4L * 1024 * 1024, GarbageScanner.getInstance().getTotalSize());
        assertEquals("4.0MB", text(R.id.tv_head_garbage_count) + text(R.id.tv_head_garbage_unit));
        assertEquals("垃圾待清理", text(R.id.tv_scan));
        // The package line is updated later than the totals, so it has its own wait.
        ScreensTestBase.idleUntil(() -> "发现1个无用安装包，共1MB".equals(text(R.id.tv_unuseable_apk_content)));
    }

    @Test
    public void eachCardOpensItsScreenAndTheResultPageWhileCooling() {
        openHome();
        assertEquals(VirusScanActivity.class.getName(), opened(R.id.rl_kill_virus));
        assertEquals(MemorySpeedActivity.class.getName(), opened(R.id.rl_phone_speed));
        assertEquals(AppManagerActivity.class.getName(), opened(R.id.rl_app_manager));
        assertEquals(CleanPicCacheActivity.class.getName(), opened(R.id.rl_pic_clear));
        // With no enabled notification listeners the card opens the first-time screen.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        assertEquals(NotificationFirstActivity.class.getName(), opened(R.id.rl_noti_clear));
        // Listing this app's NotiListenerService as an enabled listener makes the same card open
        // the notification screen.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiListenerService.class).flattenToString());
        assertEquals(NotificationActivity.class.getName(), opened(R.id.rl_noti_clear));
        assertEquals(ScannerDetailActivity.class.getName(), opened(R.id.btn_one_key_clear));
        // The unused-package card passes "item" 1, while the app list test uses 0.
        assertEquals(1, tap(view(R.id.rl_unuseable_apk)).getIntExtra("item", -1));
        Intent cpu = tap(view(R.id.rl_cpu_temperature));
        assertEquals(CpuCoolingActivity.class.getName(), cpu.getComponent().getClassName());
        // The fragment's current temperature goes out in the "cupTemp" extra.
        assertEquals(home.cpuTemperature, cpu.getIntExtra("cupTemp", -1));
        // With no active network the Wi-Fi card starts nothing and only shows the toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(view(R.id.rl_wifi_optimize)));
        assertEquals("未连接WIFI，暂时无法加速", ShadowToast.getTextOfLatestToast());

        // A kill-virus time of now makes the virus card open the result page, with its title and
        // tips, instead of the scan.
        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis());
        Intent done = tap(view(R.id.rl_kill_virus));
        assertEquals(CleanCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(app.getString(R.string.home_kill_virus), done.getStringExtra("title"));
        assertEquals(app.getString(R.string.home_phone_safe), done.getStringExtra("dealTips"));
        // With a WeChat total of 0 the card opens a page whose dealResult says the junk is already
        // cleaned.
        HomeFragment.mWxTotalSize = 0;
        assertEquals("微信垃圾已清理", tap(view(R.id.rl_img_wechat_clear)).getStringExtra("dealResult"));
    }

    @Test
    public void cleanResultEventsUpdateTheCards() {
        openHome();
        JSONObject speed = new JSONObject();
        speed.put("title", app.getString(R.string.home_phone_speed));
        // A speed result with 0 dealt switches the speed card to its memory-speed text.
        speed.put("dealAmount", 0L);
        post(1001, speed);
        assertEquals(app.getString(R.string.home_phone_memory_speed), text(R.id.tv_phone_speed_content));

        JSONObject junk = new JSONObject();
        junk.put("title", "垃圾清理");
        // 2048 bytes is shown as 2KB, and a junk result also changes the button text and shows the
        // success image.
        junk.put("dealAmount", 2048L);
        post(1001, junk);
        assertEquals("已清理2KB", text(R.id.tv_scan));
        assertEquals("重新扫描", text(R.id.btn_one_key_clear));
        assertEquals(View.VISIBLE, home.binding.imgClearSuccess.getVisibility());
    }

    private void post(int code, Object data) {
        EventMessage<Object> message = new EventMessage<>(code);
        message.setData(data);
        EventBusUtils.post(message);
        // Idling runs subscribers that are delivered on the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        lastEvent = message.getCode();
    }

    @Test
    public void firstStartShowsTheJunkGuideOnlyAfterTwoSeconds() {
        openHome();
        assertEquals(View.GONE, home.binding.rlGuide.getVisibility());
        // The guide is still gone after openHome and shows once two seconds of looper time have
        // passed, with no dialog shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, home.binding.rlGuide.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void virusGuideComesNextAndItsButtonOpensTheScan() {
        // Marks the junk guide as done, so the 10111 message shows the virus guide instead.
        SharedPrefsUtil.putBoolean(app, "key_home_guide_visible_gone", true);
        openHome();

        post(10111, null);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // Clicked through tap so the clock moves past the fast-click guard; the button opens the
        // scan and closes the guide.
        Intent scan = tap(guide.findViewById(R.id.btn_detection_virus));
        assertEquals(VirusScanActivity.class.getName(), scan.getComponent().getClassName());
        assertFalse(guide.isShowing());
    }

    @Test
    public void overlayPromptShowsOnceADayWhenSwitchedOn() {
        SharedPrefsUtil.putBoolean(app, "key_home_guide_visible_gone", true);
        SharedPrefsUtil.putBoolean(app, "key_home_guide_virus_visible_gone", true);
        // Both guides are done and the virus guide's interval time is a minute ago, leaving only
        // the overlay prompt.
        SharedPrefsUtil.putLong(app, "key_home_virus_guide_interval", System.currentTimeMillis() - 60_000);
        openHome();
        // With the floating-window setting unset, the message shows no dialog.
        post(10111, null);
        assertNull(ShadowDialog.getLatestDialog());
        MMKVUtil.set("floating_window_permission_open", 1);
        post(10111, null);
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        // Registered only around the click, so lastEvent holds what the set button posts, 10110.
        EventBusUtils.register(this);
        warn.findViewById(R.id.tv_warn_set).performClick();
        EventBusUtils.unregister(this);
        assertEquals(10110, lastEvent);

        // Message 10109 closes the prompt.
        post(10109, null);
        assertFalse(warn.isShowing());
        // Even with its gone flag cleared, the next 10111 builds no new dialog: the latest one is
        // still the same object.
        SharedPrefsUtil.putBoolean(app, "key_home_warn_dialog_visible_gone", false);
        post(10111, null);
        assertSame(warn, ShadowDialog.getLatestDialog());
    }

    @Test
    public void todaysGameIsOfferedFirstAfterTheSplash() {
        GameCenterInfo game = new GameCenterInfo();
        // A game stored for today plus the splash flag makes 10111 show the game dialog first,
        // with the game as its play button's tag and the junk guide left gone.
        GameCenterCache.getInstance().setTodayLast(game);
        openHome();
        AdHelper.isRequestSplash = true;
        post(10111, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(game, dialog.findViewById(R.id.tv_play).getTag());
        assertEquals(View.GONE, home.binding.rlGuide.getVisibility());
    }

    @Test
    public void newerVersionFromTheServerOffersTheUpdate() throws Exception {
        File state = new File(Files.createTempDirectory("backend").toFile(), "state.json");
        // One release with version code 99999, well above the app's own, so the server's answer
        // counts as newer.
        Files.write(state.toPath(), ("{\"releases\":[{\"version_code\":99999,\"version_name\":\"9.9\","
                + "\"content\":\"更快的扫描\",\"download_url\":\"http://127.0.0.1/cleaner-9.9.apk\"}]}").getBytes("UTF-8"));
        // The server is started on port 0, and url() gives the address the app is pointed at.
        BackendServer server = new BackendServer(0, state);
        server.start();
        try {
            NetConfig.baseUrl = server.url();
            // A fresh SysRequest is put in the holder, so requests are made after baseUrl has
            // changed.
            SysRequest.SysRequestHolder.instance = new SysRequest();
            openHome();
            // The update check runs in the background, so the test waits until the fragment holds
            // its dialog.
            ScreensTestBase.idleUntil(() -> home.sysDialog != null);
            assertTrue(home.sysDialog.isShowing());
            // The title is built from the release's version_name.
            assertEquals("发现新版本 9.9", ((TextView) home.sysDialog.findViewById(R.id.tv_title)).getText().toString());
            home.sysDialog.findViewById(R.id.tv_update).performClick();
            assertTrue(DownloadHelper.isRuning);
            assertFalse(home.sysDialog.isShowing());
        } finally {
            server.stop();
            DownloadHelper.isRuning = false;
        }
    }

    @Test
    public void theGameCardOpensTheGameCentre() {
        openHome();
        assertEquals(GameCenterActivity.class.getName(), opened(R.id.rel_game));
    }
}
