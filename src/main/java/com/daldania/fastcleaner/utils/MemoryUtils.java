/*
 * Turns the system's memory info into a used-RAM percentage.
 */
package com.daldania.fastcleaner.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    /**
     * Used RAM in percent, 0 to 100.
     */
    public static int getUsedPercentMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps precision in long math, e.g. 8 GB total with 2 GB free
        // gives 75.
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
