package com.daldania.fastcleaner.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.fastcleaner.monitor.activity.VirusMonitorActivity;
import com.daldania.fastcleaner.monitor.activity.WiFiLinkActivity;

/**
 * One repeating task on the main thread: the outside-app virus and Wi-Fi prompts are checked on
 * each tick.
 */
public class MorePackageUtils {

    private static final int TICK = 1;
    private static long ticks;

    private static final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            long period = (Long) msg.obj;
            ticks++;
            CommonLog.e("MorePackageUtils", "interval " + period + " ms, tick " + ticks);
            VirusMonitorActivity.showIfDue(BaseCommonUtil.getApp());
            WiFiLinkActivity.check(BaseCommonUtil.getApp());
            msg.getTarget().sendMessageDelayed(Message.obtain(msg.getTarget(), TICK, period), period);
            return true;
        }
    });

    /**
     * Runs the task every period ms; while it is scheduled, further calls start nothing.
     */
    public static synchronized void interval(long period) {
        if (!handler.hasMessages(TICK)) {
            handler.sendMessageDelayed(handler.obtainMessage(TICK, period), period);
        }
    }
}
