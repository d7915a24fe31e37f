package com.daldania.fastcleaner.notimanager.ui;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Guide to the notification access setting, shown while access is off.
 */
public class NotificationFirstActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_fisrst);
    }
}
