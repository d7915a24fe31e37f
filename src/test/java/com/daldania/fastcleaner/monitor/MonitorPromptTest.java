/*
 * Drives the scheduled task through the main looper and checks the prompt activities it starts.
 * The virus prompt changes its title on the second showing, and its action opens the virus scan.
 * The Wi-Fi link prompt offers a speed-up when a network connects and names the network when it
 * disconnects. setUp puts the app in the background and starts the 5000 interval. tick advances
 * the looper five seconds, asserts the class of the next started activity, and builds it with
 * setup().
 */
package com.daldania.fastcleaner.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.home.activity.virus.VirusScanActivity;
import com.daldania.fastcleaner.monitor.activity.VirusMonitorActivity;
import com.daldania.fastcleaner.monitor.activity.WiFiLinkActivity;
import com.daldania.fastcleaner.utils.MorePackageUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;

/** The outside-app prompts the app's scheduled task starts while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPromptTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseCommonUtil.init(app);
        // Makes Settings.canDrawOverlays report true while the task runs.
        ShadowSettings.setCanDrawOverlays(true);
        // activities other tests left started are counted in static state: the app goes to the background
        while (BaseCommonUtil.mActivityLifecycleCallbacks.getStartedCount() > 0) {
            BaseCommonUtil.mActivityLifecycleCallbacks.onActivityStopped(null);
        }
        // as App.scheduleIntervalTask does in the main process
        MorePackageUtils.interval(5000);
    }

    /** Lets the scheduled task tick and returns the prompt it started, shown. */
    private <T extends Activity> ActivityController<T> tick(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dueVirusPromptShowsOnceAndOpensTheScan() {
        // Two days back in milliseconds (2 × 24 × 3600 × 1000) makes the virus prompt due. Its
        // title then carries the day count 2.
        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        ActivityController<VirusMonitorActivity> first = tick(VirusMonitorActivity.class);
        assertEquals("已有2天未查杀病毒", text(first.get(), R.id.tv_title));
        // After the first prompt is closed and destroyed, the next tick shows the virus prompt
        // again with a different title.
        first.get().findViewById(R.id.img_dialog_close).performClick();
        first.pause().stop().destroy();
        VirusMonitorActivity second = tick(VirusMonitorActivity.class).get();
        assertEquals("发现1个安全风险", text(second, R.id.tv_title));
        // The action button finishes the prompt and starts VirusScanActivity.
        second.findViewById(R.id.btn_action).performClick();
        assertTrue(second.isFinishing());
        assertEquals(VirusScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiConnectOffersTheSpeedUpAndADisconnectNamesTheNetwork() {
        // no virus prompt is due
        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis());
        // Fakes a connected Wi-Fi network with SSID home through the shadow connectivity and Wi-Fi
        // managers.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        // The first tick sees the connection and starts the link prompt, whose title names the
        // SSID.
        ActivityController<WiFiLinkActivity> controller = tick(WiFiLinkActivity.class);
        WiFiLinkActivity link = controller.get();
        assertEquals("已连接陌生WiFi：home", text(link, R.id.tv_title));
        // The first press changes the title. The looper then runs 2 s before the second press and
        // 3 s after it, so delayed steps finish. The content then shows the percentage stored
        // under key_wifi_speed_num.
        link.findViewById(R.id.btn_action).performClick();
        assertEquals("已连接WiFi：home", text(link, R.id.tv_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        link.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("网速已提升" + MMKVUtil.get("key_wifi_speed_num", 0) + "%", text(link, R.id.tv_content));
        link.findViewById(R.id.img_dialog_close).performClick();
        assertTrue(link.isFinishing());

        // Destroying the prompt and clearing the active network makes the next tick start a new
        // link prompt reporting that home disconnected.
        controller.pause().stop().destroy();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("WiFi已断开：home", text(tick(WiFiLinkActivity.class).get(), R.id.tv_title));
    }
}
