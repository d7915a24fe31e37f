package com.daldania.fastcleaner.home.activity.cpu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeedActivity;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

/**
 * CPU cooling; the temperature comes in tenths of a degree. Ends the background processes of the
 * user's apps that keep the CPU busy, then (after the cooling animation) stores the time, marks the
 * function used and shows the result.
 */
public class CpuCoolingActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_cpu_cooling);
        String title = getIntent().getStringExtra("title");
        int cupTemp = getIntent().getIntExtra("cupTemp", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_size)).setText(cupTemp / 10f + "℃");
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.binding_cpu_cooling);
        MemorySpeedActivity.killBackgroundApps(this);
        handler.postDelayed(() -> {
            MMKVUtil.set("key_cpu_temp_time", System.currentTimeMillis());
            MainHelper.setUseCpuCooling(true);
            VitroCache.updateLastUsedTime(VitroPosition.KEY_VITRO_HK_CPU_COOLING);
            CleanCompleteActivity.showResult(this, title, 0L, "CPU温度已优化", getString(R.string.home_cpu_cool_60));
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
