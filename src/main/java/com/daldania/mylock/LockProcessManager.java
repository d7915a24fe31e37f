package com.daldania.mylock;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.power.ClientPowerActivity;
import com.daldania.lock.LockScreenSDK;
import com.daldania.lock.activity.LiBaActivity;
import com.daldania.lock.manager.BackEngine;
import com.daldania.lock.utils.SystemHelper;

public class LockProcessManager {
    private static final String TAG = "LockProcessManager";
    private static final LockProcessManager instance = new LockProcessManager();

    private Application application;
    private LockConfig config;
    private LockInterface lockInterface;

    /**
     * Shows the lock screen when the screen turns on, while LockScreenSDK.isOpenLock is set, and the
     * charging screen when the charger is connected, while the charging screen is on
     * (Constants.KEY_CHARGE_SWITCH, on as ModuleConfig.charge_switch is until the server says).
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            log(intent.getAction() + " isOpenLock=" + LockScreenSDK.isOpenLock);
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && LockScreenSDK.isOpenLock) {
                BackEngine.getInstance().startActivity(context, new Intent(context, LiBaActivity.class));
            } else if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) && MMKVUtil.get(Constants.KEY_CHARGE_SWITCH, true)) {
                BackEngine.getInstance().startActivity(context, new Intent(context, ClientPowerActivity.class));
            }
        }
    };

    public static LockProcessManager getInstance() {
        return instance;
    }

    /**
     * Runs in attachBaseContext of every process, before Application.onCreate, so only the given
     * application is used. Screen on/off and the charger's connection can only be received by a
     * receiver registered at run time; the main process alone registers it.
     */
    public void init(Application app, LockConfig config, LockInterface lockInterface) {
        this.application = app;
        this.config = config;
        this.lockInterface = lockInterface;
        if (config.isOpenScreenMonitor() && SystemHelper.isMainProcess()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            app.registerReceiver(screenReceiver, filter);
        }
    }

    public Application getApplication() {
        return application;
    }

    public LockInterface getLockInterface() {
        return lockInterface;
    }

    void log(String msg) {
        if (config.isLogEnable()) {
            Log.d(TAG, msg);
        }
    }
}
