package com.daldania.fastcleaner.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.DateUtils;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.fastcleaner.utils.ClipboardUtils;
import com.daldania.lock.manager.BackEngine;

/**
 * Virus prompt shown outside the app: days without a scan, a found risk, or text left on the
 * clipboard. Its button opens the virus scan.
 */
public class VirusMonitorActivity extends BaseActivity {

    private static final String EXTRA_KIND = "kind";

    /**
     * Run by the app's scheduled task. While the app is in the background, starts the first prompt
     * whose MonitorHelper gates are open and stamps its show time.
     */
    public static void showIfDue(Context context) {
        if (!CommonUtils.isBackground()) {
            return;
        }
        MonitorHelper monitor = MonitorHelper.getInstance();
        String kind;
        if (monitor.isVirusDay() && monitor.isVirusDayShow()) {
            kind = MonitorHelper.KEY_VIRUS_DAY;
        } else if (monitor.isVirusAmount() && monitor.isVirusAmountShow()) {
            kind = MonitorHelper.KEY_VIRUS_AMOUNT;
        } else if (monitor.isShearPlateInterval() && monitor.isShearPlateShow()
                && !TextUtils.isEmpty(ClipboardUtils.getInstance(context).getClipText())) {
            kind = MonitorHelper.KEY_SHEAR_PLATE;
        } else {
            return;
        }
        MMKVUtil.set(CleanConfig.KEY_HOME_SHOW_INTERVAL + kind, System.currentTimeMillis());
        BackEngine.getInstance().startActivity(context,
                new Intent(context, VirusMonitorActivity.class).putExtra(EXTRA_KIND, kind));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_activity_virus);
        ViewGroup container = findViewById(R.id.fl_container);
        View dialog = LayoutInflater.from(this).inflate(R.layout.monitor_dialog_virus_amount, container, true);
        TextView title = dialog.findViewById(R.id.tv_title);
        TextView content = dialog.findViewById(R.id.tv_content);
        String kind = getIntent().getStringExtra(EXTRA_KIND);
        StatisticsHelper statistics = StatisticsHelper.getInstance();
        if (MonitorHelper.KEY_SHEAR_PLATE.equals(kind)) {
            statistics.desktopShearPlateShow();
            ((ImageView) dialog.findViewById(R.id.iv_icon)).setImageResource(R.drawable.monitor_icon_shear_plate_ic);
            title.setText(R.string.monitor_shear_plate);
            content.setText(R.string.monitor_shear_plate_content);
        } else if (MonitorHelper.KEY_VIRUS_DAY.equals(kind)) {
            statistics.desktopNeedScanPopupShow();
            long killTime = MMKVUtil.get(CleanConfig.KEY_KILL_VIRUS_TIME, 0L);
            title.setText(killTime <= 0 ? getString(R.string.monitor_virus_never) : getString(R.string.monitor_virus_day,
                    DateUtils.getTimeInterval(killTime, System.currentTimeMillis()) / 24));
            content.setText(R.string.monitor_virus_content);
        } else {
            statistics.desktopAntiVirusPopupShow();
            title.setText(getString(R.string.monitor_virus_amount, CleanConfig.VALUE_KILL_VIRUS_AMOUNT));
            content.setText(R.string.monitor_virus_content);
        }
        dialog.findViewById(R.id.btn_action).setOnClickListener(v -> {
            if (MonitorHelper.KEY_SHEAR_PLATE.equals(kind)) {
                statistics.desktopShearPlateBtnClick();
            } else if (MonitorHelper.KEY_VIRUS_DAY.equals(kind)) {
                statistics.desktopNeedScanPopupBtnClick();
            } else {
                statistics.desktopAntiVirusPopupBtnClick();
            }
            IntentHelper.launchVirusScan(this);
            finish();
        });
        dialog.findViewById(R.id.img_dialog_close).setOnClickListener(v -> finish());
    }
}
