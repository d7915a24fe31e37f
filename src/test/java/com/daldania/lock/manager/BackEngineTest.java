/*
 * Checks how BackEngine.startActivity launches. From a null context it uses the application and
 * adds FLAG_ACTIVITY_NEW_TASK. From an activity it starts without that flag. When the process is
 * reported as cached, it starts nothing directly and posts a notification whose full-screen intent
 * carries the launch. Process importance comes from the shadowed ActivityManager.
 */
package com.daldania.lock.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.lock.activity.LiBaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BackEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nullContextStartsFromTheApplicationWithNewTask() {
        BackEngine.getInstance().startActivity(null, new Intent(app, LiBaActivity.class));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiBaActivity.class.getName(), started.getComponent().getClassName());
        // Android requires NEW_TASK for a start from a non-activity context, so the application
        // path must add it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void activityContextStartsWithoutNewTask() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The three-argument overload is called with true; the flag must still stay clear.
        BackEngine.getInstance().startActivity(activity, new Intent(activity, LiBaActivity.class), true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void backgroundStartGoesThroughTheFullScreenNotification() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED marks this process as in the background, which takes the notification
        // route.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(info));
        Intent intent = new Intent(app, LiBaActivity.class);
        BackEngine.getInstance().startActivity(app, intent);
        assertNull(shadowOf(app).getNextStartedActivity());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(1101); // BackEngine.NOTIFY_ID (the start also posts the status-bar notification)
        // One PendingIntent serves as both content and full-screen intent, so a tap and a
        // full-screen launch open the same LiBaActivity.
        assertSame(notification.contentIntent, notification.fullScreenIntent);
        assertEquals(LiBaActivity.class.getName(),
                shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    }
}
