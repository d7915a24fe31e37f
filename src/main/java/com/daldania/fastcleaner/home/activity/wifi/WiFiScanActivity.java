/*
 * Shows the connected Wi-Fi network and the promised gain, then after two seconds records the run
 * time and opens the result page; without Wi-Fi it stops at once.
 */
package com.daldania.fastcleaner.home.activity.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.CommonToastUtils;
import com.daldania.fastcleaner.common.utils.NetSpeedUtils;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;

/**
 * Wi-Fi speed-up for the gain ("wifiSpeed", percent) home offered: without Wi-Fi it says so and
 * finishes, as the home card does; else it shows the connected network, then (after the optimising
 * animation) stores the time and shows the result.
 */
public class WiFiScanActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_wifi_scan);
        if (!NetSpeedUtils.isWifiNetwork(this)) {
            CommonToastUtils.showToast("未连接WIFI，暂时无法加速");
            finish();
            // Returning keeps the rest of onCreate, which reads the connection info, from running
            // on a page that is finishing.
            return;
        }
        // A missing extra gives 0, which is shown as a 0% gain.
        int wifiSpeed = getIntent().getIntExtra("wifiSpeed", 0);
        WifiInfo wifi = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String title = getString(R.string.home_wifi_clear);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_size)).setText(wifi.getSSID().replace("\"", ""));
        ((TextView) findViewById(R.id.tv_tip)).setText(wifi.getLinkSpeed() + WifiInfo.LINK_SPEED_UNITS + "，可提速" + wifiSpeed + "%");
        handler.postDelayed(() -> {
            MMKVUtil.set("key_wifi_clear_time", System.currentTimeMillis());
            CleanCompleteActivity.showResult(this, title, 0L, "网速已提升" + wifiSpeed + "%", getString(R.string.home_wifi_is_optimal));
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending result step, so a page closed within two seconds neither stores the
        // run time nor opens the result.
        handler.removeCallbacksAndMessages(null);
    }
}
