package com.daldania.fastcleaner.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.NetSpeedUtils;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.utils.NumberUtils;
import com.daldania.lock.manager.BackEngine;

/**
 * Wi-Fi connect and disconnect prompts shown outside the app. A connect checks the network (a new
 * one is announced first), offers a speed-up and shows its result; a disconnect names the network.
 */
public class WiFiLinkActivity extends BaseActivity {

    private static final String EXTRA_CONNECT = "connect";

    private final StatisticsHelper statistics = StatisticsHelper.getInstance();
    private ViewGroup container;
    private boolean connect;

    /**
     * Run by the app's scheduled task: keeps the Wi-Fi last seen and, when it changed while the app
     * is in the background, starts the connect or disconnect prompt.
     */
    public static void check(Context context) {
        String ssid = NetSpeedUtils.isWifiNetwork(context) ? ssid(context) : "";
        String last = MMKVUtil.get(CleanConfig.KEY_WIFI_CONNECT_MONITOR, "");
        if (ssid.equals(last)) {
            return;
        }
        MMKVUtil.set(CleanConfig.KEY_WIFI_CONNECT_MONITOR, ssid);
        if (!CommonUtils.isBackground()) {
            return;
        }
        if (ssid.isEmpty()) {
            MMKVUtil.set(CleanConfig.KEY_WIFI_DISCONNECT_NAME, last);
            StatisticsHelper.getInstance().DISWIFITransfer();
        } else {
            StatisticsHelper.getInstance().WIFITransfer();
        }
        BackEngine.getInstance().startActivity(context,
                new Intent(context, WiFiLinkActivity.class).putExtra(EXTRA_CONNECT, !ssid.isEmpty()));
    }

    private static String ssid(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo().getSSID().replace("\"", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_activity_wifi_link);
        container = findViewById(R.id.fl_container);
        connect = getIntent().getBooleanExtra(EXTRA_CONNECT, true);
        if (!connect) {
            statistics.wifiDisconnectPopupShow();
            View dialog = show(R.layout.monitor_dialog_wifi_disconnect, R.id.tv_title, getString(
                    R.string.monitor_wifi_disconnect, MMKVUtil.get(CleanConfig.KEY_WIFI_DISCONNECT_NAME, "")));
            AdHelper.getWifiDisconnectFeed(this, false, dialog.findViewById(R.id.fra_ad_container), null);
            return;
        }
        String ssid = MMKVUtil.get(CleanConfig.KEY_WIFI_CONNECT_MONITOR, "");
        String seenKey = CleanConfig.KEY_WIFI_CONNECT_NAME + ssid;
        if (MMKVUtil.get(seenKey, false)) {
            scan(ssid);
            return;
        }
        MMKVUtil.set(seenKey, true);
        statistics.strangeWIFIGuidePopupShow();
        show(R.layout.monitor_dialog_new_wifi_link, R.id.tv_title, getString(R.string.monitor_wifi_strange, ssid))
                .findViewById(R.id.btn_action).setOnClickListener(v -> {
                    statistics.strangeWIFIGuidePopupBtnClick();
                    scan(ssid);
                });
    }

    private void scan(String ssid) {
        statistics.wifiScanPopupShow();
        show(R.layout.monitor_dialog_old_wifi_link, R.id.tv_title, getString(R.string.monitor_wifi_link, ssid));
        container.postDelayed(this::showSpeed, 2000);
    }

    private void showSpeed() {
        int speed = NumberUtils.randomNum(15, 30);
        MMKVUtil.set(CleanConfig.KEY_WIFI_SPEED_NUM, speed);
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean strong = WifiManager.calculateSignalLevel(manager.getConnectionInfo().getRssi(), 5) >= 3;
        if (strong) {
            statistics.wifiScanPopupFastShow();
        } else {
            statistics.wifiScanPopupSlowShow();
        }
        View dialog = show(strong ? R.layout.monitor_dialog_wifi_strength : R.layout.monitor_dialog_wifi_weak,
                R.id.tv_content, getString(R.string.monitor_wifi_speed, speed));
        AdHelper.getWifiShowFeed(this, false, dialog.findViewById(R.id.fra_ad_container), null);
        dialog.findViewById(R.id.btn_action).setOnClickListener(v -> boost());
    }

    private void boost() {
        statistics.wifiScanPopupBoostBtnClick();
        statistics.wifiScanBoostPopupShow();
        show(R.layout.monitor_dialog_wifi_speed_optimize, 0, null);
        container.postDelayed(() -> {
            statistics.wifiScanBoostcompletePopupShow();
            MMKVUtil.set("key_wifi_clear_time", System.currentTimeMillis());
            View dialog = show(R.layout.monitor_dialog_wifi_success, R.id.tv_content,
                    getString(R.string.monitor_wifi_boosted, MMKVUtil.get(CleanConfig.KEY_WIFI_SPEED_NUM, 0)));
            AdHelper.getWifiResultFeed(this, false, dialog.findViewById(R.id.fra_ad_container), null, null);
        }, 3000);
    }

    /** Replaces the shown dialog, sets the text of textId and wires its close button. */
    private View show(int layout, int textId, String text) {
        container.removeAllViews();
        View dialog = LayoutInflater.from(this).inflate(layout, container, false);
        container.addView(dialog);
        if (textId != 0) {
            ((TextView) dialog.findViewById(textId)).setText(text);
        }
        dialog.findViewById(R.id.img_dialog_close).setOnClickListener(v -> close());
        return dialog;
    }

    /** Leaves, asking for the exit insert of the prompt: the speed-up one, or the disconnect one. */
    private void close() {
        if (connect) {
            AdHelper.getWifiShowFlow(this, false, null);
        } else {
            AdHelper.loadWifiDisconnectInsert(this, false, null);
        }
        finish();
    }
}
