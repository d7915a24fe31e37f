/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.daldania.fastcleaner.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class CommonToastUtils {

    /**
     * Short toast, shown on the main thread from any thread.
     */
    public static void showToast(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseCommonUtil.getApp(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        // On the main thread the toast shows at once; from other threads it is posted to a new
        // main-looper Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
