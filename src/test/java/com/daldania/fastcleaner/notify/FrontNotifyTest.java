/*
 * Checks the foreground notification from FrontNotifyManager. Its view shows storage, memory and
 * CPU figures, and a CPU update moves a high temperature into a separate view. A tap leads to
 * AdSplashActivity with source code 1015. The virus notice is judged by whole days rather than
 * hours. setUp gives each test a fresh manager and clears the static garbage size.
 * startAndGetNotification starts StandardSDK and reads the posted notification back by its id.
 */
package com.daldania.fastcleaner.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.AdSplashActivity;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.launcher.StandardSDK;
import com.daldania.fastcleaner.manager.FrontNotifyManager;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.utils.SDCardUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrontNotifyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FrontNotifyManager manager;

    @Before
    public void setUp() {
        BaseCommonUtil.init(app);
        // The singleton keeps the application of the test that made it: each test starts afresh.
        manager = FrontNotifyManager.InstanceHolder.instance = new FrontNotifyManager();
        // Static, so it is reset in case another test left a value in it.
        MainHelper.garbageSize = 0;
    }

    private Notification startAndGetNotification() {
        // Starting the SDK is what posts the notification under NOTIFICATION_ID.
        StandardSDK.init(0, false);
        NotificationManager nm = (NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(FrontNotify.NOTIFICATION_ID);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startPostsNotificationWithDeviceFigures() {
        Notification notification = startAndGetNotification();
        // contentView is a RemoteViews. Applying it into a throwaway FrameLayout inflates real
        // views whose text can be read.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        // Used space is 100 minus the available percent: 35% free shows as 65%.
        assertEquals("手机空间已使用" + (100 - SDCardUtils.getSDAvailablePercent()) + "%", text(view, R.id.tv_title));
        assertEquals(MainHelper.getRamUserPro() + "%", text(view, R.id.tv_accelerate_pro_nor));
        assertEquals(MainHelper.cpuTemperature + "°C", text(view, R.id.tv_cooling_pro_nor));

        // At 70 the temperature shows in the _pre view and the _nor view is hidden. The
        // notification's content view is applied again to read the updated state.
        MainHelper.cpuTemperature = 70;
        FrontNotifyManager.getInstance().updateCPUPro();
        view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("70°C", text(view, R.id.tv_cooling_pro_pre));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_cooling_pro_pre).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_cooling_pro_nor).getVisibility());
    }

    @Test
    public void tapReachesReceiverAndOpensTheScreenOfItsCode() throws Exception {
        // Idling the main looper lets the sent intent reach its receiver before the started
        // activity is read.
        startAndGetNotification().contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdSplashActivity.class.getName(), started.getComponent().getClassName());
        // The key_bean extra is a LauncherInfo whose source is the notification's code.
        assertEquals(1015, ((LauncherInfo) started.getSerializableExtra("key_bean")).source);
    }

    @Test
    public void virusNoticeAfterMoreDaysThanTheLimitNotHours() {
        long hour = 3600_000L;
        // 30 hours back must not give notice type 2, while 50 hours back must. The title then
        // carries the day count 2.
        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis() - 30 * hour);
        manager.showNext();
        assertNotEquals(2, manager.frontNotify.mNotifyInfo.notifyType);

        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis() - 50 * hour);
        manager.showNext();
        assertEquals(2, manager.frontNotify.mNotifyInfo.notifyType);
        assertEquals("超过2天未杀毒", manager.frontNotify.mNotifyInfo.getTitle().toString());
    }
}
