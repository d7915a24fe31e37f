/*
 * Shows a short toast from any thread by posting it to the main looper, using the application
 * context.
 */
package com.daldania.basecommon.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class CommonToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        MAIN.post(() -> Toast.makeText(BaseCommonUtil.getApp(), msg, Toast.LENGTH_SHORT).show());
    }
}
