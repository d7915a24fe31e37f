package com.daldania.fastcleaner.manager;

import android.app.Activity;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.monitor.activity.LockFunctionActivity;
import com.daldania.lock.activity.LiBaActivity;

/**
 * App-wide screen state: which lock view to use, and sending the app's own screens behind the
 * lock screen.
 */
public class SysManager {
    private static final SysManager instance = new SysManager();
    private boolean newLockView;

    public static SysManager getInstance() {
        return instance;
    }

    public void setNewLockView(boolean newLockView) {
        this.newLockView = newLockView;
    }

    /**
     * Moves the task of the app's top screen to the back when that screen is not the lock screen
     * or its function screen, so the lock screen's result is not covered by the app.
     */
    public void moveMainToBack() {
        Activity top = BaseCommonUtil.getTopActivity();
        if (top != null && top != LiBaActivity.lockActivity && !(top instanceof LockFunctionActivity)) {
            top.moveTaskToBack(true);
        }
    }
}
