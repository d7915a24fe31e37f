/*
 * Fetches remote configuration through CleanRequest and copies it into MMKV keys and static fields
 * of other helpers. The module config requests for ad init, battery power and notification
 * cleaning share responseListener, which branches on the response's Integer tag. Home data goes to
 * VitroHelper. Lock config replaces the lockConfig field, stores its flags, and then sets
 * LockScreenSDK.isOpenLock from the lock switch and the hours since first install. Each error
 * callback is empty, so a failed request leaves earlier stored values as they were.
 */
package com.daldania.fastcleaner.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.constants.AppStatusConstant;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.manager.SysManager;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.LockConfig;
import com.daldania.fastcleaner.model.ModuleConfig;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.fastcleaner.power.ClientPowerLog;
import com.daldania.fastcleaner.vitro.VitroHelper;
import com.daldania.lock.LockScreenSDK;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

public class RemoteControl {
    /**
     * These values are used as the rcType and tag. responseListener acts only on RC_AD_ININ,
     * RC_BATTERY_POWER and RC_NOTI_CLEAR; any other tag passes through its switch with no effect.
     */
    public static final int RC_AD_ININ = 1; //广告位初始化
    public static final int RC_NOTICE_AD_SPLASH = 2; //开屏广告
    public static final int RC_LOCK = 3; //开关锁屏相关
    public static final int RC_ALL = 4;
    public static final int RC_AD = 5;
    public static final int RC_HOME = 6;
    public static final int RC_LOCK_OPEN = 7;
    public static final int RC_AD_LAUCHER = 8; //负一屏广告

    public static final int RC_BATTERY_POWER = 9; //充电时长
    public static final int RC_NOTI_CLEAR = 10; //通知栏清理
    public static final int RC_RESULT_PAGE = 11; //结果页开关
    public static final int RC_DOWNLOAD_RATE = 12; //下载速度开关

    public LockConfig lockConfig;

    /**
     * Before any lock config arrives, this creates a default LockConfig and stores it, so later
     * calls share that object until a response replaces it.
     */
    public LockConfig getLockConfig(){
        if(lockConfig==null){
            lockConfig = new LockConfig();
        }
        return lockConfig;
    }

    public static class RemoteControlHolder {
        public static RemoteControl INSTANCE = new RemoteControl();
    }

    public static RemoteControl getInstance() {
        return RemoteControlHolder.INSTANCE;
    }

    /**
     * 广告位配置请求
     */
    public void refreshAdInit(Context context){
        requestModuleConfig(context, RemoteControl.RC_AD_ININ);
    }

    /**
     * 充电时长请求
     */
    public void refreshBatteryPower(){
        // Uses the application object instead of a caller's context, so it can be called without
        // an activity at hand.
        requestModuleConfig(BaseCommonUtil.getApp(), RemoteControl.RC_BATTERY_POWER);
    }

    /**
     * 通知栏清理请求
     */
    public void refreshNotiClearConfig(Context context){
        requestModuleConfig(context, RemoteControl.RC_NOTI_CLEAR);
    }

    private void requestModuleConfig(Context context, int rcType){
        CleanRequest.getInstance().getModuleConfig(context,rcType,responseListener);
    }

    /**
     * One listener serves every module config request, so it can tell the replies apart only by
     * the response tag. A null tag is skipped entirely.
     */
    public OnServerResponseListener<ModuleConfig> responseListener = new OnServerResponseListener<ModuleConfig>() {
        @Override
        public void success(int requestId, BaseResponse<ModuleConfig> response) {
            CommonLog.e("拉取配置成功");
            if(ResponseHelper.isQualifedData(response)){
                CommonLog.e("拉取配置成功2222222222222222");
                // getTag must hold an Integer or null here; any other type throws a
                // ClassCastException.
                Integer tag = (Integer)response.getTag();
                ModuleConfig data = response.getData();
                if(tag!=null ){
                    switch (tag){
                        case RC_BATTERY_POWER:
                            ClientPowerLog.e("获取最小充电时长：" + data.charge_keep_time + "\n开关状态:" + (data.charge_switch == 1));
                            try {
                                // charge_switch is stored as a boolean that is true only for the
                                // value 1; 0 or 2 store false.
                                MMKVUtil.set("key_charge_switch", data.charge_switch == 1);
                                MMKVUtil.set("key_charge_keep_time", data.charge_keep_time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case RC_NOTI_CLEAR:
                            try {
                                CommonLog.e("通知栏清理数据：" + data.key_noti_activity_show_interval + "\n"
                                        + "guide间隔" + data.key_noti_guide_show_interval + "\n"
                                        + "跳转状态:" + (data.key_noti_show_open_ad == 1));
                                MMKVUtil.set("key_noti_activity_show_interval", data.key_noti_activity_show_interval);
                                MMKVUtil.set("key_noti_guide_show_interval", data.key_noti_guide_show_interval);
                                // As with the charge switch, only the value 1 stores true.
                                MMKVUtil.set("key_noti_show_open_ad", data.key_noti_show_open_ad == 1);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case RC_AD_ININ:
                            try {
                                // The whole ModuleConfig is serialized with fastjson into one JSON
                                // string. Selected fields are also copied into static fields for
                                // direct reads.
                                MMKVUtil.set("ad_init_position_csj", JSON.toJSONString(data));
                                // The values the app reads under the same names elsewhere.
                                IntentHelper.showSwitch = data.show_switch;
                                IntentHelper.limit_garbage_size = data.limit_garbage_size;
                                IntentHelper.limit_virus_day = data.limit_virus_day;
                                IntentHelper.limit_warn_ram = data.limit_warn_ram;
                                IntentHelper.limit_warn_cooling = data.limit_warn_cooling;
                                IntentHelper.poll_time = data.poll_time;
                                MMKVUtil.set("floating_window_permission_open", data.floating_window_permission_open);
                                MainHelper.vitro_open_logo = data.vitro_open_logo;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                    }
                }

            }
        }

        @Override
        public void error(int requestId, BaseResponse response) {

        }
    };



    /**
     * 主界面配置数据
     */
    public void refreshHomeRemoteData(Context context) {
        CleanRequest.getInstance().getHkInfo(context, RC_HOME, new OnServerResponseListener<HkInfo>() {
            @Override
            public void success(int requestId, BaseResponse<HkInfo> response) {
                // Accepted data replaces lastHkInfo and sets lastRefreshTime in milliseconds.
                // fs_gesture and recentapps are stored as booleans that are true only for 1.
                if (ResponseHelper.isQualifedData(response)) {
                    VitroHelper.lastHkInfo = response.getData();
                    VitroHelper.lastRefreshTime = System.currentTimeMillis();
                    MMKVUtil.set("key_home_gesture", VitroHelper.lastHkInfo.fs_gesture == 1);
                    MMKVUtil.set("KEY_HOME_RECENT_APPS", VitroHelper.lastHkInfo.recentapps == 1);
                }
            }

            @Override
            public void error(int requestId, BaseResponse response) {

            }
        });
    }

    public void refreshLockConfig(Context context){
        CleanRequest.getInstance().getLockConfig(context, new OnServerResponseListener<LockConfig>() {
            @Override
            public void success(int requestId, BaseResponse<LockConfig> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    // The field is replaced before any writes, so getLockConfig returns the new
                    // values even if a later write throws.
                    lockConfig = response.getData();
                    try {
                        // Most writes sit in their own try blocks, so one failure does not stop
                        // the rest. The unwrapped writes after this block would instead end the
                        // handler before isOpenLock is set.
                        MMKVUtil.set(AppStatusConstant.KEY_STAT_BACKGROUND_USE_METHOD, lockConfig.start_background_use_method == 1);
                        CommonLog.e("后台唤起activity远程配置:"+lockConfig.start_background_use_method);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CommonLog.e("多包界面配置："+lockConfig.lock_more_package_type);
                    MMKVUtil.set("lock_more_package_type", lockConfig.lock_more_package_type);
                    CommonLog.e("锁屏相关配置");
                    MMKVUtil.set("lock_open_type", lockConfig.lock_screen);
                    MMKVUtil.set("protect_duration", lockConfig.protect_duration);
                    try {
                        MMKVUtil.set("lock_baidu_type", lockConfig.lock_baidu_type);
                        CommonLog.e("锁屏界面配置："+lockConfig.lock_baidu_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        MMKVUtil.set("key_lock_view_type", lockConfig.lock_view_type);
                        SysManager.getInstance().setNewLockView(false);
                        CommonLog.e("锁屏界面使用类型："+lockConfig.lock_view_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        MMKVUtil.set("key_charge_lock_go_next", lockConfig.charge_lock_go_next);
                        CommonLog.e("充电锁屏相关："+lockConfig.charge_lock_go_next);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When outside_open is 0 the lock is switched off and the install-time check
                    // is skipped, but every config value above has already been stored.
                    if(StartInfoManager.getInstance().getStartInfo().outside_open==0){
                        LockScreenSDK.isOpenLock = false;
                        return;
                    }
                    long nowTime = System.currentTimeMillis() / 1000;
                    //首次安装时间
                    long firstInstallTime = MMKVUtil.get("first_install_time", (long) 0);
                    if (firstInstallTime == 0) {
                        MMKVUtil.set("first_install_time", nowTime);
                        firstInstallTime = nowTime;
                    }
                    //判断是否是新手保护期
                    float hoursSinceInstall = (float) (nowTime - firstInstallTime) / 60 / 60;

                    //lock_screen=1开且在新手保护期内 锁屏功能关闭
                    //lock_screen 0/2 都是一直不开启；1开
                    boolean isOpen = lockConfig.lock_screen == 1 ? true : false;
                    if(isOpen){
                        LockScreenSDK.isOpenLock = true;
                        MonitorLog.e("========解锁完成更新配置,新手保护==开关开了===");
                    }else{
                        LockScreenSDK.isOpenLock = false;
                    }
                    if(lockConfig.lock_screen == 0 || lockConfig.lock_screen == 2){
                        MonitorLog.e("========解锁完成更新配置==开关关了===");
                        LockScreenSDK.isOpenLock = false;
                    }
                    // This if/else sets isOpenLock in every case and overwrites the assignments
                    // above. The value left is true only when lock_screen is 1 and more hours than
                    // protect_duration have passed since install; with protect_duration 48, it is
                    // false at 24 hours and true at 50.
                    if (hoursSinceInstall > lockConfig.protect_duration&&isOpen) {
                        LockScreenSDK.isOpenLock = true;
                        MonitorLog.e("========解锁完成更新配置,不是新手保护==开了===");
                    } else {
                        LockScreenSDK.isOpenLock = false;
                        MonitorLog.e("========解锁完成更新配置,新手保护==关了===");
                    }

                }
            }

            // A failed lock config request leaves lockConfig, the stored keys and isOpenLock as
            // they were.
            @Override
            public void error(int requestId, BaseResponse response) {

            }
        });
    }
}
