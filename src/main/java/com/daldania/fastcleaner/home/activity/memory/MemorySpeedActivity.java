/*
 * Counts and ends background apps at once when the page opens, and shows the used-memory
 * percentage and that count. After 2 s the main-thread handler stores the time, marks the function
 * used, records its last use and opens the result page, which closes this one. killBackgroundApps
 * is public and static, so the CPU cooling page reuses it.
 */
package com.daldania.fastcleaner.home.activity.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.utils.MemoryUtils;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Memory speed-up: ends the background processes of the running user apps, then (after the speed-up
 * animation) stores the time, marks the function used and shows the result.
 */
public class MemorySpeedActivity extends BaseActivity {
    /**
     * Main-looper handler; onDestroy clears it so the result page is not opened after the page is
     * gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_memory_speed);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_size)).setText(MemoryUtils.getUsedPercentMemory(this) + "%");
        // Runs on the UI thread before the delay starts; its count goes into the tip text.
        int apps = killBackgroundApps(this);
        ((TextView) findViewById(R.id.tv_tip)).setText(getString(R.string.binding_memory_speed) + " " + apps);
        handler.postDelayed(() -> {
            MMKVUtil.set("key_speed_up_time", System.currentTimeMillis());
            MainHelper.setUseRamAccelerate(true);
            VitroCache.updateLastUsedTime(VitroPosition.KEY_VITRO_HK_RAM_SPEED_UP);
            CleanCompleteActivity.showResult(this, title, 0L, "内存已优化", getString(R.string.home_phone_memory_speed));
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks the system to end the background processes of each user app that has a running process;
     * gives their number.
     */
    public static int killBackgroundApps(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A set, so a package named by several processes is matched once.
        Set<String> running = new HashSet<>();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list leaves the set empty, so no app is ended and 0 is returned.
        for (int i = 0; processes != null && i < processes.size(); i++) {
            // Processes with no package list are skipped.
            if (processes.get(i).pkgList != null) {
                running.addAll(Arrays.asList(processes.get(i).pkgList));
            }
        }
        int count = 0;
        // Example: processes naming com.a and com.b, with user packages com.a and com.c, end only
        // com.a and return 1. killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES
        // permission and throws SecurityException without it.
        for (PackageInfo info : CommonUtils.getUserPackages(context)) {
            if (running.contains(info.packageName)) {
                manager.killBackgroundProcesses(info.packageName);
                count++;
            }
        }
        return count;
    }
}
