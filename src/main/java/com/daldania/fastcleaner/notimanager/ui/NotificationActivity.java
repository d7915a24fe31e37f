package com.daldania.fastcleaner.notimanager.ui;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.notimanager.service.NotiListenerService;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification clean page: lists the notifications NotiListenerService collected and clears them.
 */
public class NotificationActivity extends BaseActivity {

    private TextView tvCount;
    private ListView lvNoti;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        tvCount = findViewById(R.id.tv_noti_count);
        lvNoti = findViewById(R.id.lv_noti);
        findViewById(R.id.btn_noti_clear).setOnClickListener(v -> {
            NotiListenerService.clearAll();
            refresh();
        });
        AdHelper.getNotiFeed(this, 0, false, findViewById(R.id.fra_ad_container), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        List<String> rows = new ArrayList<>();
        for (StatusBarNotification sbn : NotiListenerService.notifications.values()) {
            CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
            rows.add(title != null ? title.toString() : sbn.getPackageName());
        }
        lvNoti.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        tvCount.setText(rows.isEmpty() ? getString(R.string.noti_empty) : getString(R.string.noti_count, rows.size()));
    }
}
