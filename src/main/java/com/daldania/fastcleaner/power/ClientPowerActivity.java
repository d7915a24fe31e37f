package com.daldania.fastcleaner.power;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.AdHelper;

/**
 * Power-saving page: the battery level and charging state with the power feed (position 35);
 * leaving it plays the power full-screen ad (position 28) and the page finishes when that ends.
 */
public class ClientPowerActivity extends BaseActivity {

    private boolean leaving;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_power);
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            String status = getString(R.string.power_level, battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale);
            if (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
                status += " " + getString(R.string.power_charging);
            }
            ((TextView) findViewById(R.id.tv_power_status)).setText(status);
        }
        AdHelper.loadPowerFeed(this, findViewById(R.id.fl_power_feed), null);
    }

    @Override
    public void onBackPressed() {
        // A second back leaves without waiting for the ad.
        if (leaving) {
            super.onBackPressed();
            return;
        }
        leaving = true;
        AdHelper.loadPowerInsertScreen(this, false, new OnAggregationListener() {
            @Override
            public void onEnd(Integer adType, Integer result) {
                finish();
            }
        });
    }
}
