package com.daldania.fastcleaner.home.activity.wifi;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Wi-Fi speed-up page.
 */
public class WiFiScanActivity extends BaseActivity {

    private int wifiSpeed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_wifi_scan);
        wifiSpeed = getIntent().getIntExtra("wifiSpeed", 0);
    }
}
