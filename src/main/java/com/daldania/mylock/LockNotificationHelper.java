/*
 * Builds the notification that carries an activity start when the app may not start one from the
 * background. From Android 8 on, it first registers the channel; registering an existing channel
 * id again keeps a single channel, so repeated calls reuse it.
 */
package com.daldania.mylock;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.daldania.lock.R;

public class LockNotificationHelper {
    private static final String CHANNEL_ID = "lock_intent";

    /**
     * A high-importance channel, so that the full-screen intent BackEngine sets on the builder is
     * shown at once.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.lock_channel_name), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Auto-cancel removes the notification once its content intent is tapped. Below Android 8,
        // which has no channels, the high priority takes the place of the channel's importance.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notify_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
    }
}
