package com.daldania.fastcleaner.monitor.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Wi-Fi connect and disconnect prompts shown outside the app.
 */
public class WiFiLinkActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_activity_wifi_link);
    }
}
