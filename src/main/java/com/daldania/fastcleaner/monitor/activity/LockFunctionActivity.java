package com.daldania.fastcleaner.monitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.daldania.basecommon.manager.FloatWindow;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.monitor.dialog.LockFunctionView;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;

/**
 * Hosts the lock-screen function dialogs when overlays are not allowed: each step hands on to the
 * next through ShowDialog, and closing the success page finishes the activity.
 */
public class LockFunctionActivity extends BaseActivity implements LockFunctionView.ShowDialog {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ACTION = "action";

    private ViewGroup container;

    /**
     * Called by the lock screen. At most once per MonitorHelper.interval_lock_all it runs the next
     * function in the rotation the runs' flags make (memory boost, junk clean, CPU cooling), skipping
     * a boost or a cooling the user ran within its interval: in the overlay when allowed, else in
     * this activity.
     */
    public static void start(Activity lockActivity) {
        MonitorHelper monitor = MonitorHelper.getInstance();
        if (!monitor.isLockShow()) {
            return;
        }
        int type;
        String action;
        if (MonitorHelper.isMemoryShow && monitor.isMemoryInterval()) {
            type = LockFunctionView.TYPE_DIALOG_MEMORY_SPEED;
            action = LockFunctionView.ACTION_MEMORY_SPEED;
        } else if (MonitorHelper.isGarbageShow) {
            type = LockFunctionView.TYPE_DIALOG_GARBAGE_CLEAN;
            action = LockFunctionView.ACTION_GARBAGE_CLEAN;
        } else if (monitor.isCpuInterval()) {
            type = LockFunctionView.TYPE_DIALOG_CPU_COOLING;
            action = LockFunctionView.ACTION_CPU_COOLING;
        } else {
            return;
        }
        if (FloatWindow.getInstance().canDrawOverlays(lockActivity)) {
            LockFunctionView view = new LockFunctionView(lockActivity);
            view.init(type, action);
            FloatWindow.getInstance().show(view, false, Gravity.CENTER);
        } else {
            lockActivity.startActivity(new Intent(lockActivity, LockFunctionActivity.class)
                    .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ACTION, action));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(R.layout.monitor_activity_lock_function);
        container = findViewById(R.id.fl_container);
        showDialog(getIntent().getIntExtra(EXTRA_TYPE, LockFunctionView.TYPE_DIALOG_MEMORY_SPEED),
                getIntent().getStringExtra(EXTRA_ACTION));
    }

    @Override
    public void showDialog(int type, String action) {
        container.removeAllViews();
        LockFunctionView view = new LockFunctionView(this);
        view.setShowDialog(this);
        container.addView(view);
        view.init(type, action);
    }
}
