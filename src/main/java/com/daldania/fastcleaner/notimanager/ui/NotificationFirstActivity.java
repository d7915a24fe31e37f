package com.daldania.fastcleaner.notimanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.notimanager.util.NotificationUtils;

/**
 * Guide to the notification access setting, shown while access is off. Once access is on, the
 * notification clean page takes its place.
 */
public class NotificationFirstActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_fisrst);
        findViewById(R.id.btn_noti_open).setOnClickListener(v -> {
            // The return from the settings page does not start the splash ad (App).
            IntentHelper.isSetNoti = true;
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NotificationUtils.isNotificationServiceEnabled(this)) {
            startActivity(new Intent(this, NotificationActivity.class));
            finish();
        }
    }
}
