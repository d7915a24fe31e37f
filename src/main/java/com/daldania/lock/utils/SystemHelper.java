/*
 * Answers two questions about the running process: is it the app's main process, and is it in the
 * foreground? Both use myProcess, which scans ActivityManager's running processes for the entry
 * whose pid matches this process. isMainProcess needs that scan only below Android 9; from Android
 * 9 on, Application.getProcessName gives the name directly.
 */
package com.daldania.lock.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.daldania.mylock.LockProcessManager;

public class SystemHelper {

    /**
     * True in the process named LockInterface.mainProcessName(); needs LockProcessManager.init first.
     */
    public static boolean isMainProcess() {
        LockProcessManager manager = LockProcessManager.getInstance();
        String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            ActivityManager.RunningAppProcessInfo info = myProcess(manager.getApplication());
            name = info == null ? null : info.processName;
        }
        // The configured name is the receiver of equals, so a null name from a missing process
        // entry just gives false.
        return manager.getLockInterface().mainProcessName().equals(name);
    }

    /**
     * True while the app has an activity in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = myProcess(context);
        return info != null
                && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static ActivityManager.RunningAppProcessInfo myProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, so it is checked before the loop.
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info;
                }
            }
        }
        // Null when no entry matches this pid; both callers then answer false.
        return null;
    }
}
