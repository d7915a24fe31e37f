/*
 * Drives each cleaning screen the way the app starts it, through IntentHelper, WebNavHelper or a
 * LauncherInfo source, and runs it under Robolectric until it finishes. runStarted takes the
 * intent the application last started, builds that activity from it and idles the main looper
 * until the activity finishes. resultTitle then checks that the finished screen opened
 * CleanCompleteActivity and that the 1001 event collected by ScreensTestBase carries the same
 * title as that intent. Several tests launch a screen a second time, after its stored time has
 * been written, and expect the helper to go straight to the result page.
 */
package com.daldania.fastcleaner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.WebActivity;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.WebNavHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.app.AppManagerActivity;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.model.VitroConfig;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/**
 * Each test relies on the event list and the PictureUtils reset that ScreensTestBase sets up
 * before it.
 */
public class FunctionScreensTest extends ScreensTestBase {

    /** Starts the activity the app's last start asked for and runs it until it finishes. */
    Activity runStarted() throws InterruptedException {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees a
        // newer start or null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(intent);
        // setup() runs the activity through create, start and resume before the looper is idled
        // below.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // idleUntil fails the test if the screen has not finished after its 500 rounds.
        idleUntil(activity::isFinishing);
        return activity;
    }

    /**
     * Resolves the intent's explicit component to a class, so an intent with no component fails
     * here on the null component.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so that callers need not declare the reflection exception and a
            // missing class fails the test.
            throw new AssertionError(e);
        }
    }

    String resultTitle(Activity finished) {
        // Reads the finished activity's own start queue, because the result page is started from
        // that screen and not from the application.
        Intent result = shadowOf(finished).getNextStartedActivity();
        assertEquals(CleanCompleteActivity.class, classOf(result));
        // event returns the first 1001 message received in this test, which is this screen's as
        // long as the test finishes only one screen before calling here.
        JSONObject data = (JSONObject) event(1001).getData();
        assertEquals(result.getStringExtra("title"), data.getString("title"));
        return data.getString("title");
    }

    /**
     * Installs a package through the shadow package manager with the label "Game"; the
     * ApplicationInfo flags stay zero, so no system flag is set.
     */
    static void installUserApp(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void finishedCpuCoolingPostsItsTitleAndStoresItsTimeSoTheNextTapShowsTheResult() throws Exception {
        IntentHelper.launchCpuCooling(app);
        Activity cooling = runStarted();
        assertEquals(app.getString(R.string.home_cpu_temperature), resultTitle(cooling));
        // 0 is the default passed to get, so a non-zero value proves the screen stored a time.
        assertNotEquals(0L, (long) MMKVUtil.get("key_cpu_temp_time", 0L));
        assertTrue(MainHelper.isUseCpuCooling);

        // The stored time now makes the same launch start the result page directly instead of the
        // cooling screen.
        IntentHelper.launchCpuCooling(app);
        assertEquals(CleanCompleteActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void memorySpeedEndsTheBackgroundProcessesOfRunningUserApps() throws Exception {
        installUserApp(app, "com.example.game");
        installUserApp(app, "com.example.idle");
        // Only the game gets a running process (pid 2); the idle app is installed but has none.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.game", 2, new String[]{"com.example.game"});
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        IntentHelper.launchMemorySpeed(app);
        Activity speed = runStarted();
        // Two apps are installed but the tip counts 1, the one app that has a running process.
        assertEquals(app.getString(R.string.binding_memory_speed) + " 1", ((TextView) speed.findViewById(R.id.tv_tip)).getText().toString());
        // The shadow keeps the package last passed to killBackgroundProcesses, so this shows the
        // game's processes were ended.
        assertEquals("com.example.game", shadowOf(manager).getBackgroundPackage());
        assertEquals(app.getString(R.string.home_phone_speed), resultTitle(speed));
        assertNotEquals(0L, (long) MMKVUtil.get("key_speed_up_time", 0L));
    }

    @Test
    public void wifiSpeedUpFromItsLauncherCodeNeedsWifiAndStoresItsTime() throws Exception {
        LauncherInfo info = new LauncherInfo();
        // This launcher source is run twice: first with no active network and then with a
        // connected Wi-Fi network.
        info.source = 1022;
        IntentHelper.jumpWitheLaucherInfo(app, info);
        // Without Wi-Fi the screen only shows the toast, finishes, starts no result page and
        // stores no time.
        Activity offline = runStarted();
        assertEquals("未连接WIFI，暂时无法加速", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertEquals(0L, (long) MMKVUtil.get("key_wifi_clear_time", 0L));

        // A connected network of TYPE_WIFI is set as the active one, so the second run passes the
        // check.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        IntentHelper.jumpWitheLaucherInfo(app, info);
        Activity wifi = runStarted();
        assertEquals(app.getString(R.string.home_wifi_clear), resultTitle(wifi));
        assertNotEquals(0L, (long) MMKVUtil.get("key_wifi_clear_time", 0L));
    }

    @Test
    public void virusScanListsTheRisksHomeCountsAndDealsWithThem() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts text on the clipboard and sets the browser status flag, so that the scan has risks
        // to report.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "secret"));
        MMKVUtil.set("key_browser_status", true);
        IntentHelper.launchVirusScan(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity virus = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup().get();
        // The clean button turns enabled only once the background scan has posted its result.
        idleUntil(() -> virus.findViewById(R.id.btn_clean_garbage).isEnabled());
        // Three risk rows are expected for the state set up above.
        assertEquals(3, ((RecyclerView) virus.findViewById(R.id.rv_garbage)).getAdapter().getItemCount());

        virus.findViewById(R.id.btn_clean_garbage).performClick();
        // Dealing with the risks replaces the clip with empty text rather than removing it.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(MMKVUtil.get("key_kill_virus_open", false) && MMKVUtil.get("key_address_status", false));
        // Builds a config for the clipboard position with a 3600 use interval; the clean is
        // expected to leave it unusable within that interval.
        VitroConfig scene = new VitroConfig(VitroPosition.KEY_VITRO_HK_VIRUS_SHEAR_PLATE);
        scene.use_interval = 3600;
        assertFalse(VitroCache.isCanUsed(scene));
        assertEquals(app.getString(R.string.home_kill_virus), resultTitle(virus));
        // As with cooling, the second launch goes straight to the result page.
        IntentHelper.launchVirusScan(app);
        assertEquals(CleanCompleteActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void weChatCleanEmptiesTheCheckedKindsAndTellsHomeWhatIsLeft() throws Exception {
        // A 100-byte log and a 200-byte image are written under the WeChat folder; only the log's
        // kind is expected to be checked by default.
        File log = write("tencent/MicroMsg/xlog/1.xlog", new byte[0], 100);
        File photo = write("tencent/MicroMsg/0a1b/image2/p.jpg", new byte[0], 200);
        LauncherInfo info = new LauncherInfo();
        info.source = 1028;
        IntentHelper.jumpWitheLaucherInfo(app, info);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The controller is kept so the screen can be destroyed later, which is when the remaining
        // size is posted.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup();
        Activity wx = controller.get();
        idleUntil(() -> wx.findViewById(R.id.btn_clean_garbage).isEnabled());
        wx.findViewById(R.id.btn_clean_garbage).performClick();
        // Cleaning asks for confirmation in a dialog, and confirmDialog taps its delete button.
        confirmDialog();
        assertFalse(log.exists());
        assertTrue(photo.exists());
        assertTrue(MainHelper.isUseWxClean);
        // dealAmount is 100, the size of the deleted log only.
        assertEquals(100L, shadowOf(wx).getNextStartedActivity().getLongExtra("dealAmount", 0));
        controller.destroy();
        // After destroy, event 10115 carries 200, the size of the image that was left.
        assertEquals(200L, (long) (Long) event(10115).getData());
    }

    @Test
    public void appListShowsUserAppsAndAsksTheSystemToUninstall() throws Exception {
        installUserApp(app, "com.example.game");
        // The "item" extra selects the list shown; 0 shows the installed apps.
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(app, AppManagerActivity.class).putExtra("item", 0)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // list lays out the RecyclerView so that getChildAt returns rows.
        RecyclerView apps = list(manager, R.id.rv_app);
        assertEquals("Game", ((TextView) apps.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        apps.getChildAt(0).findViewById(R.id.tv_uninstall).performClick();
        Intent uninstall = shadowOf(manager).getNextStartedActivity();
        // Uninstall goes through the system's ACTION_DELETE with a package: URI and not through
        // any direct removal.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
    }

    @Test
    public void pushedLinkOpensInTheWebPage() {
        WebNavHelper.navRandomoor(1100, "http://127.0.0.1/page");
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView is expected to be the first child of the content view.
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/page", shadowOf(view).getLastLoadedUrl());
    }
}
