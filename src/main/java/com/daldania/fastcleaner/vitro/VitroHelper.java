package com.daldania.fastcleaner.vitro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.SceneGuidance;
import com.daldania.fastcleaner.network.RemoteControl;
import com.daldania.fastcleaner.vitro.activity.VitroHomeKeyActivity;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.lock.manager.BackEngine;

/**
 * Home-key scenes: the last HkInfo the server gave (RemoteControl.refreshHomeRemoteData, again
 * on a home-key press once it is an hour old), and the receiver that shows a scene over the
 * desktop when the home key is pressed while the app is in the background.
 */
public class VitroHelper {

    public static HkInfo lastHkInfo;

    /** Time of the last refresh, in milliseconds. */
    public static long lastRefreshTime;

    /** Age in milliseconds after which a home-key press fetches the HkInfo again. */
    public static final long REFRESH_INTERVAL = 60 * 60 * 1000L;

    /**
     * The system closes its dialogs on a home-key press; the "reason" extra tells the key. Run once
     * in the main process.
     */
    public static void init(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onHomeKey(context, intent.getStringExtra("reason"));
            }
        }, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * The full-screen gesture and the recent-apps key count as the home key while the server allows
     * them. A scene opens within the global home-key limits and the first scene whose rules pass.
     */
    static void onHomeKey(Context context, String reason) {
        boolean isHomeKey = "homekey".equals(reason)
                || ("fs_gesture".equals(reason) && MMKVUtil.get("key_home_gesture", true))
                || ("recentapps".equals(reason) && MMKVUtil.get("KEY_HOME_RECENT_APPS", true));
        if (!isHomeKey || !CommonUtils.isBackground()) {
            return;
        }
        if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL) {
            RemoteControl.getInstance().refreshHomeRemoteData(context);
        }
        HkInfo info = lastHkInfo == null ? new HkInfo() : lastHkInfo;
        if (!VitroCache.isCanRenderHomeKey(info.interval_virus_home, info.home_max_count)) {
            return;
        }
        SceneGuidance guidance = VitroCache.isCanRenderHkSceneGuidance(info);
        if (!guidance.isCanRender) {
            return;
        }
        CleanConfig.home_splash = info.home_splash;
        Intent intent = new Intent(context, VitroHomeKeyActivity.class);
        intent.putExtra(VitroHomeKeyActivity.KEY_VIEW_TYPE, guidance.type);
        BackEngine.getInstance().startActivity(context, intent);
    }
}
