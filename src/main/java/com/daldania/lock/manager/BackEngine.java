package com.daldania.lock.manager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.daldania.lock.utils.SystemHelper;
import com.daldania.mylock.LockProcessManager;

/**
 * Starts activities from the background.
 */
public class BackEngine {
    private static final int NOTIFY_ID = 1101;
    private static final BackEngine instance = new BackEngine();

    public static BackEngine getInstance() {
        return instance;
    }

    public void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    /**
     * A null context stands for the application. Since Android 10 an app in the background may
     * start an activity only with the overlay permission; otherwise the intent goes out as the
     * full-screen intent of the notification that LockInterface builds.
     */
    public void startActivity(Context context, Intent intent, boolean from) {
        LockProcessManager manager = LockProcessManager.getInstance();
        if (context == null) {
            context = manager.getApplication();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context)
                    && !SystemHelper.isForeground(context)) {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManagerCompat.from(context).notify(NOTIFY_ID,
                        manager.getLockInterface().getIntentNotificationBuilder(context)
                                .setContentIntent(pendingIntent)
                                .setFullScreenIntent(pendingIntent, true)
                                .build());
                return;
            }
        }
        context.startActivity(intent);
    }
}
