package com.daldania.lock.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.fastcleaner.monitor.activity.LockFunctionActivity;
import com.daldania.lock.R;

/**
 * The lock screen, shown over the keyguard when the screen turns on.
 */
public class LiBaActivity extends AppCompatActivity {
    /**
     * The showing lock screen, handed to the ads of the lock-screen functions; null when none.
     */
    public static Activity lockActivity;

    public static boolean isLockShowing() {
        return lockActivity != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(R.layout.activity_li_ba);
        findViewById(R.id.lock_unlock).setOnClickListener(v -> finish());
        lockActivity = this;
        LockFunctionActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lockActivity == this) {
            lockActivity = null;
        }
    }
}
