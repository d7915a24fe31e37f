/*
 * Follows the notification-cleaning screens. The first screen sends the user to the notification
 * listener settings. Once the listener service is enabled, it starts NotificationActivity on
 * resume and finishes. The clean screen lists what the listener service collected and clears it.
 * tearDown resets the static IntentHelper.isSetNoti that the first screen sets, so it does not
 * carry into other tests.
 */
package com.daldania.fastcleaner.notimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.notimanager.service.NotiListenerService;
import com.daldania.fastcleaner.notimanager.ui.NotificationActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        IntentHelper.isSetNoti = false;
    }

    @Test
    public void firstScreenSendsToAccessSettingsThenGivesWayToTheCleanScreen() {
        ActivityController<NotificationFirstActivity> first = Robolectric.buildActivity(NotificationFirstActivity.class).setup();
        first.get().findViewById(R.id.btn_noti_open).performClick();
        assertTrue(IntentHelper.isSetNoti);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Enables this app's listener through the secure setting, with the service component in
        // flattened form, so the screen sees access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiListenerService.class).flattenToString());
        // Pausing and resuming makes the screen check access again.
        first.pause().resume();
        assertEquals(NotificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void cleanScreenListsCollectedNotificationsAndClearsThem() {
        NotiListenerService service = Robolectric.buildService(NotiListenerService.class).create().get();
        // Adds a notification from another package before onListenerConnected, so the service has
        // it to collect.
        shadowOf(service).addActiveNotification("com.other.app", 1,
                new Notification.Builder(app, "c").setContentTitle("新消息").build());
        service.onListenerConnected();

        // Built after the service has connected, so the list and count are filled on create.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_noti_count);
        assertEquals("发现1条通知", count.getText().toString());
        // The adapter holds notification titles as strings.
        assertEquals("新消息", ((ListView) activity.findViewById(R.id.lv_noti)).getAdapter().getItem(0));

        // Clearing empties the service's active notifications and updates the count text.
        activity.findViewById(R.id.btn_noti_clear).performClick();
        assertEquals(0, service.getActiveNotifications().length);
        assertEquals("通知栏很干净", count.getText().toString());
    }
}
