package com.daldania.mylock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

/**
 * What the app hands the lock module in {@link LockProcessManager#init}.
 */
public interface LockInterface {
    /**
     * The builder of the notification that brings an activity up when a start from the background
     * is not allowed.
     */
    @NonNull
    NotificationCompat.Builder getIntentNotificationBuilder(@NonNull Context context);

    void moveHomeBack();

    @NonNull
    String mainProcessName();
}
