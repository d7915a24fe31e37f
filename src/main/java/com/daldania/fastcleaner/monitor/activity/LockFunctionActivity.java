package com.daldania.fastcleaner.monitor.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Hosts the lock-screen function dialogs when overlays are not allowed.
 */
public class LockFunctionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_activity_lock_function);
    }
}
