package com.daldania.fastcleaner.notimanager.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The notification listener the user grants access to (NotificationUtils.isNotificationServiceEnabled).
 * It collects the clearable notifications of other apps, by key, for NotificationActivity.
 */
public class NotiListenerService extends NotificationListenerService {

    public static final Map<String, StatusBarNotification> notifications = new LinkedHashMap<>();
    public static NotiListenerService instance;

    @Override
    public void onListenerConnected() {
        instance = this;
        notifications.clear();
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                onNotificationPosted(sbn);
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn.isClearable() && !getPackageName().equals(sbn.getPackageName())) {
            notifications.put(sbn.getKey(), sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        notifications.remove(sbn.getKey());
    }

    /**
     * Removes the collected notifications from the status bar and empties the list.
     */
    public static void clearAll() {
        if (instance != null) {
            for (String key : notifications.keySet()) {
                instance.cancelNotification(key);
            }
        }
        notifications.clear();
    }
}
