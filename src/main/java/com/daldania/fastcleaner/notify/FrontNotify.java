/*
 * Builds and keeps one ongoing notification with a custom layout, whose content comes from a
 * NotifyInfo picked by type. showNotification must run first: it creates the NotifyInfo, inflates
 * the RemoteViews from the notify_clean layout, builds the Notification for the running API level
 * and may post it. The update methods then edit that same RemoteViews object in place and post it
 * again under the fixed NOTIFICATION_ID, so the system replaces the shown notification instead of
 * adding another. Each post also sends a "cancel_notify" broadcast that carries the package name.
 */
package com.daldania.fastcleaner.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.manager.WeatherManager;
import com.daldania.fastcleaner.model.NotifyInfo;

public class FrontNotify {

    /**
     * Shared by notify and cancel; posting again with this id replaces the notification already
     * shown.
     */
    public final static int NOTIFICATION_ID = 1343245;

    public NotificationManager notificationManager;

    /**
     * Built on each showNotification call and then changed in place by the update methods; the
     * built notification holds this same instance, so posting again carries the edits.
     */
    public RemoteViews remoteViews;
    public Notification notification;
    /**
     * Set true on every post and false in hideNotify, so it follows the calls made here rather
     * than whether the user swiped the notification away.
     */
    public boolean showing = false;
    public Context context;

    /**
     * Null until showNotification runs; while it is null the update methods return without doing
     * anything.
     */
    public NotifyInfo mNotifyInfo;


    public FrontNotify(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * Returns null if the state is not built yet, which leaves the notification without a tap
     * action; showNotification sets both fields before it calls this, and passes 2 just as it
     * passes 2 to createRemoteViews.
     */
    private PendingIntent buildContentIntent() {
        if (mNotifyInfo != null && remoteViews != null) {
            return mNotifyInfo.getPendingIntent(context, 2);
        }

        return null;
    }

    /**
     * Every refresh goes through here, so each update also sends one "cancel_notify" broadcast,
     * with extras key_bean (package name) and key_type 1000.
     */
    private void postNotification() {
        notificationManager.notify(NOTIFICATION_ID, notification);
        showing = true;
        Intent intent = new Intent();
        intent.putExtra("key_bean", context.getPackageName());
        intent.putExtra("key_type", 1000);
        intent.setAction("cancel_notify");
        context.sendBroadcast(intent);
    }

    /**
     * Only cancels by id; notification and remoteViews are kept, so a later update method posts
     * the same notification again.
     */
    public void hideNotify() {
        showing = false;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Calling this again replaces mNotifyInfo and remoteViews; with postNotify false the
     * notification is only built, and it first appears when an update method posts it.
     */
    public void showNotification(int type, boolean postNotify) {
        mNotifyInfo = new NotifyInfo(type);
        remoteViews = createRemoteViews(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "极快清理大师极速版";
            String description = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            // The same literal serves as channel id and name, and the builder below uses it as the
            // channel id, so it matches mChannel.getId().
            NotificationChannel mChannel = new NotificationChannel(name.toString(), description, importance);
            mChannel.setDescription("通知栏");
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            notificationManager.createNotificationChannel(mChannel);
            notification = new NotificationCompat.Builder(context, name.toString())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(buildContentIntent())
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setOngoing(true)
                    .setChannelId(mChannel.getId()).build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = new NotificationCompat.Builder(context,
                    "极快清理大师极速版")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setContentIntent(buildContentIntent())
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setOngoing(true)
                    .build();
        } else {
            // Before Jelly Bean only the single custom content view is set.
            notification = new NotificationCompat.Builder(context,
                    "极快清理大师极速版")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setContentIntent(buildContentIntent())
                    .setContent(remoteViews)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setTicker("正在运行")
                    .setOngoing(true)
                    .build();
        }
        if (postNotify) {
            postNotification();
        }
    }

    /**
     * Reads RAM usage from MainHelper; a value of 0 or less hides both accelerate labels and
     * returns without posting, so the hidden labels appear only at the next post. A positive value
     * is stored in mNotifyInfo first, so its text and visibility getters reflect it, and then the
     * notification is posted again.
     */
    public void updateAccelerate() {
        if (mNotifyInfo == null) {
            return;
        }
        if (remoteViews == null) {
            return;
        }
        if (MainHelper.getRamUserPro() <= 0) {
            remoteViews.setViewVisibility(R.id.tv_accelerate_pro_nor, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_accelerate_pro_pre, View.GONE);
            return;
        }
        if (mNotifyInfo != null && remoteViews != null) {
            mNotifyInfo.acceleratePro = MainHelper.getRamUserPro();
            remoteViews.setTextViewText(R.id.tv_accelerate_pro_nor, mNotifyInfo.getAccelerateProDesc());
            remoteViews.setTextViewText(R.id.tv_accelerate_pro_pre, mNotifyInfo.getAccelerateProDesc());
            remoteViews.setViewVisibility(R.id.tv_accelerate_pro_nor, mNotifyInfo.getAccelerateNorVisibility());
            remoteViews.setViewVisibility(R.id.tv_accelerate_pro_pre, mNotifyInfo.getAcceleratePreVisibility());

        }
        postNotification();
    }

    /**
     * Same flow as updateAccelerate, but for the CPU temperature read from MainHelper: a value of
     * 0 or less hides both cooling labels without posting, and a positive value is stored before
     * the labels are refreshed and posted.
     */
    public void updateCPUPro() {
        if (mNotifyInfo != null && remoteViews != null) {
            int cpuTemperature = MainHelper.cpuTemperature;
            if (cpuTemperature <= 0) {
                remoteViews.setViewVisibility(R.id.tv_cooling_pro_nor, View.GONE);
                remoteViews.setViewVisibility(R.id.tv_cooling_pro_pre, View.GONE);
                return;
            }
            if (mNotifyInfo != null && remoteViews != null) {
                mNotifyInfo.coolingPro = cpuTemperature;
                remoteViews.setTextViewText(R.id.tv_cooling_pro_nor, mNotifyInfo.getCoolingProDesc());
                remoteViews.setTextViewText(R.id.tv_cooling_pro_pre, mNotifyInfo.getCoolingProDesc());
                remoteViews.setViewVisibility(R.id.tv_cooling_pro_nor, mNotifyInfo.getCoolingNorVisibility());
                remoteViews.setViewVisibility(R.id.tv_cooling_pro_pre, mNotifyInfo.getCoolingPreVisibility());
            }
            postNotification();
        }
    }

    /**
     * Only the garbage and virus-count types are checked: if their count is 0 or less, the old
     * title stays and nothing is posted. Every other type always refreshes the title and posts.
     */
    public void updateTitle() {
        if (mNotifyInfo != null && remoteViews != null) {

            if (mNotifyInfo.notifyType == NotifyInfo.TYPE_NOTIFY_GARBAGE) {
                if (MainHelper.getGarbageSize() <= 0) {
                    return;
                }
            } else if (mNotifyInfo.notifyType == NotifyInfo.TYPE_NOTIFY_VIRUS_COUNT) {
                if (MainHelper.getVirusKillingCount() <= 0) {
                    return;
                }
            }
            remoteViews.setTextViewText(R.id.tv_title, mNotifyInfo.getTitle());
            postNotification();
        }
    }

    /**
     * Reads mNotifyInfo, so it must be set first; the weather type shows the bitmap from
     * WeatherManager as the logo, and every other type shows a drawable resource.
     */
    private RemoteViews createRemoteViews(int from) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_clean);
        if (mNotifyInfo.notifyType == NotifyInfo.TYPE_NOTIFY_WEATHER) {
            Bitmap bitmap = WeatherManager.getInstance().getBitmap();
            remoteViews.setImageViewBitmap(R.id.iv_logo, bitmap);
        } else {
            remoteViews.setImageViewResource(R.id.iv_logo, mNotifyInfo.getResDrawable());
        }
        remoteViews.setViewVisibility(R.id.tv_cooling_pro_nor, mNotifyInfo.getCoolingNorVisibility());
        remoteViews.setViewVisibility(R.id.tv_cooling_pro_pre, mNotifyInfo.getCoolingPreVisibility());
        remoteViews.setViewVisibility(R.id.tv_accelerate_pro_nor, mNotifyInfo.getAccelerateNorVisibility());
        remoteViews.setViewVisibility(R.id.tv_accelerate_pro_pre, mNotifyInfo.getAcceleratePreVisibility());
        remoteViews.setTextViewText(R.id.tv_cooling_pro_nor, mNotifyInfo.getCoolingProDesc());
        remoteViews.setTextViewText(R.id.tv_cooling_pro_pre, mNotifyInfo.getCoolingProDesc());
        remoteViews.setTextViewText(R.id.tv_accelerate_pro_nor, mNotifyInfo.getAccelerateProDesc());
        remoteViews.setTextViewText(R.id.tv_accelerate_pro_pre, mNotifyInfo.getAccelerateProDesc());
        remoteViews.setTextViewText(R.id.tv_title, mNotifyInfo.getTitle());
        remoteViews.setTextViewText(R.id.tv_desc, mNotifyInfo.getDesc());
        // The from value is passed to both click intents, so the accelerate and cooling areas each
        // open their own action.
        remoteViews.setOnClickPendingIntent(R.id.fra_accelerate, mNotifyInfo.getAcceleratePendingIntent(context, from));
        remoteViews.setOnClickPendingIntent(R.id.fra_cooling, mNotifyInfo.getCoolingPendingIntent(context, from));

        return remoteViews;
    }


}
