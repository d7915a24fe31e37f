package com.daldania.fastcleaner.notimanager.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    /** True when the user granted this app's notification listener access to notifications. */
    public static boolean isNotificationServiceEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
