package com.daldania.fastcleaner.launcher;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.activity.CommonFileDetailActivity;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.fragment.CompleteFragment;
import com.daldania.fastcleaner.fragment.MineFragment;
import com.daldania.fastcleaner.fragment.ToutiaoFragment;
import com.daldania.fastcleaner.home.activity.activity.ScannerDetailActivity;
import com.daldania.fastcleaner.home.fragment.HomeFragment;
import com.daldania.fastcleaner.manager.FrontNotifyManager;
import com.daldania.fastcleaner.network.CommonInterceptor;
import com.daldania.fastcleaner.network.RemoteControl;
import com.daldania.fastcleaner.vitro.VitroHelper;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.network.NetConfig;

/**
 * Start-up of the app's modules, run by App.onCreate in every process.
 */
public class StandardSDK {

    /**
     * Standard mode postpones init until a user id exists. Nothing in the app selects it, so both
     * steps run at every start.
     */
    public static boolean isStandard() {
        return false;
    }

    /**
     * Keeps the application for the base module, which registers the activity lifecycle callbacks
     * and backs the key-value stores, and fills the route table with the classes carrying @Route.
     */
    public static void preInt(boolean isDebug, int channel, Application app) {
        BaseCommonUtil.init(app);
        // utilcode (PictureUtils logs through it on worker threads) must know the application first.
        Utils.init(app);
        // The system property cleaner.base_url points the app at another server (the stand-in on this machine).
        NetConfig.baseUrl = System.getProperty("cleaner.base_url", Constants.URL);
        // Every request is signed; added once per process (tests start the application again).
        if (NetConfig.interceptors.isEmpty()) {
            NetConfig.interceptors.add(new CommonInterceptor());
        }
        ARouter.register(HomeFragment.class, CompleteFragment.class, ToutiaoFragment.class, MineFragment.class,
                ScannerDetailActivity.class, CommonFileDetailActivity.class);
    }

    /**
     * Fetches the server's notification, charging, home-key and lock settings once per start in the
     * main process, listens for the home key there and starts the status-bar notification.
     */
    public static void init(int channel, boolean isDebug) {
        if (SystemHelper.isMainProcess()) {
            Application app = BaseCommonUtil.getApp();
            RemoteControl.getInstance().refreshNotiClearConfig(app);
            RemoteControl.getInstance().refreshBatteryPower();
            RemoteControl.getInstance().refreshHomeRemoteData(app);
            RemoteControl.getInstance().refreshLockConfig(app);
            FrontNotifyManager.getInstance().init();
            VitroHelper.init(app);
        }
    }
}
