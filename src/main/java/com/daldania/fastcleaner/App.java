/*
 * Sets up the application process and wires its callbacks. attachBaseContext configures
 * LockProcessManager first. onCreate then installs this object as the crash handler, publishes the
 * singleton, initialises StandardSDK by channel and login state, and registers the listener fields
 * below with the ad SDK, the lifecycle helper, CommonRouter and CommonTracking. Most listeners
 * turn ad events into log lines and tracking calls. One decides whether a resumed activity
 * launches AdSplashActivity, and another picks how routed intents are started. The ad callbacks
 * share clickedAds and renderedAds to de-duplicate per position and sid, and read and clear static
 * one-shot flags held in IntentHelper, AppStatusConstant and CsjSdk.
 */
package com.daldania.fastcleaner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTFullScreenExpressVideoActivity;
import com.kwad.sdk.api.proxy.app.KsFullScreenVideoActivity;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.PortraitADActivity;
import com.umeng.analytics.MobclickAgent;
import com.daldania.ad.LuBanAdSDK;
import com.daldania.ad.download.notify.RobotGuider;
import com.daldania.ad.download.optimize.FissionLog;
import com.daldania.ad.engine.CarrierEngine;
import com.daldania.ad.engine.CarrierEngine2;
import com.daldania.ad.listener.OnAdErrorListener;
import com.daldania.ad.listener.OnEventAdRequestListener;
import com.daldania.ad.listener.OnEventChangeListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.BaseConfig;
import com.daldania.basecommon.route.CommonRouter;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.ActivityLifecycleImpl;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.activity.AdSplashActivity;
import com.daldania.fastcleaner.activity.FlexibleActivity;
import com.daldania.fastcleaner.activity.LauncherActivity;
import com.daldania.fastcleaner.activity.MipushTestActivity;
import com.daldania.fastcleaner.activity.SplicingActvity;
import com.daldania.fastcleaner.activity.SplicingActvity2;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.common.constants.AppStatusConstant;
import com.daldania.fastcleaner.common.tracking.LDTracking;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.SystemUtil;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.game.CsjSdk;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.launcher.StandardSDK;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.fastcleaner.monitor.StartupLog;
import com.daldania.fastcleaner.monitor.activity.LockFunctionActivity;
import com.daldania.fastcleaner.monitor.activity.VirusMonitorActivity;
import com.daldania.fastcleaner.monitor.activity.WiFiLinkActivity;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.fastcleaner.network.CleanRequest;
import com.daldania.fastcleaner.notimanager.ui.NotiBarActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationGuideActivity;
import com.daldania.fastcleaner.power.ClientPowerActivity;
import com.daldania.fastcleaner.tracking.CommonEvent;
import com.daldania.fastcleaner.utils.MorePackageUtils;
import com.daldania.fastcleaner.utils.XlhdTracking;
import com.daldania.fastcleaner.vitro.activity.VitroHomeKeyActivity;
import com.daldania.fastcleaner.wallpapers.WallPaperActivity;
import com.daldania.lock.activity.LiBaActivity;
import com.daldania.lock.keepalive.activity.OnePixelActivity;
import com.daldania.lock.manager.BackEngine;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.mylock.LockConfig;
import com.daldania.mylock.LockInterface;
import com.daldania.mylock.LockNotificationHelper;
import com.daldania.mylock.LockProcessManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Implementing UncaughtExceptionHandler lets onCreate install this same instance as the
 * process-wide default handler.
 */
public class App extends MultiDexApplication implements Thread.UncaughtExceptionHandler {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for an
     * Application is the main thread.
     */
    public Handler mHandler = new Handler();
    /**
     * Assigned in onCreate, so it is null during field initialisation and attachBaseContext;
     * getInstance and getPm depend on it being set.
     */
    public static App instance;
    /**
     * Lazily filled by getPm and then reused for the life of the process.
     */
    public static PackageManager pm;
    /**
     * Set once in onCreate from CommonUtils.isDev; adErrorListener reads it to include a debug
     * flag and to skip remote reporting in debug builds.
     */
    public boolean isDebug;

    /**
     * 点击过的广告集合（防止重复点击广告）
     */
    public Map<String, Boolean> clickedAds = new HashMap<>();
    /**
     * 渲染成功过的广告集合 (防止重复上报统计)
     */
    public Map<String, Boolean> renderedAds = new HashMap<>();

    /**
     * Returns null until onCreate has run, so callers from attachBaseContext or static
     * initialisers must not rely on it.
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * The first call reads the PackageManager through instance and caches it; this throws a
     * NullPointerException if called before onCreate has assigned instance.
     */
    public static PackageManager getPm() {
        if (pm == null) {
            pm = instance.getPackageManager();
        }
        return pm;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The builder turns on logging and screen monitoring for the lock module.
        LockConfig config = LockConfig.newBuilder()
                .isLogEnable(true)
                .isOpenScreenMonitor(true)
                .build();
        // The anonymous LockInterface supplies the notification builder, a home-back hook that
        // does nothing here, and the main process name.
        LockProcessManager.getInstance().init(this, config, new LockInterface() {
            @NonNull
            @Override
            public NotificationCompat.Builder getIntentNotificationBuilder(@NonNull Context context) {
                return LockNotificationHelper.createNotificationBuilder(context);
            }

            @Override
            public void moveHomeBack() {
            }

            // Returns the package name because Android names the default main process after the
            // package unless the manifest overrides it.
            @NonNull
            @Override
            public String mainProcessName() {
                return App.this.getPackageName();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so that a crash anywhere later in onCreate is also handled by
        // uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Assigned before any call that might reach getInstance or getPm.
        instance = this;
        isDebug = CommonUtils.isDev(instance);
        int channel = CommonUtils.getChannel();
        boolean isStandard = StandardSDK.isStandard();
        Log.e("tag", "初始化的-----1---isStandard-" + isStandard);
        // Standard mode always pre-initialises but runs the full init only for a known user (ID
        // above 0); a user with ID 0 gets preInt alone. Non-standard mode always runs both calls.
        if (isStandard) {
            StandardSDK.preInt(isDebug, channel, App.this);
            if (TokenUtils.getUserID() > 0) {
                StandardSDK.init(channel, isDebug);
            }
        } else {
            StandardSDK.preInt(isDebug, channel, App.this);
            StandardSDK.init(channel, isDebug);
        }
        StartupLog.e("--------app---init--1--");
        SystemUtil.closeAndroidPDialog();
        // These listener fields are instance initialisers that run in the constructor, so they are
        // non-null by the time onCreate registers them.
        LuBanAdSDK.registerEventObsver(eventChangeListener);
        LuBanAdSDK.registerErrorObsver(adErrorListener);
        LuBanAdSDK.registerEventAdRequestObsver(adRequestListener);
        // Passing null registers no download listener with the ad SDK.
        LuBanAdSDK.registerLuBanDownloadListener(null);
        // The lifecycle helper calls advShowListener with the elapsed time it tracks, which drives
        // the splash decision below.
        BaseCommonUtil.mActivityLifecycleCallbacks.setAdvShowListener(advShowListener);
        StartupLog.e("--------app---init--2--");
        BaseCommonUtil.mActivityLifecycleCallbacks.setOnActivityLifecycleListener(activityLifecycleListener);
        CommonLog.e("赋能平台", "-------初始化-InitConfig-");
        //定时任务
        scheduleIntervalTask();
        // Router and tracking hooks are registered last, after all the listener fields exist.
        CommonRouter.registerOnEvocative(evocativeListener);
        CommonTracking.registerUmengTracking(umengListener);
    }

    @Override
    public void onTerminate() {
        // Android only calls onTerminate in emulated environments, so this override never runs on
        // real devices.
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Wrapped in try/catch so a failure in the image cache cannot turn a memory callback
            // into a crash.
            Glide.get(this).onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            // Forwards the same trim level to Glide so its caches shrink in step with the system
            // request.
            Glide.get(this).onTrimMemory(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 崩溃后重新打开启动页
     */
    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // Builds a LauncherInfo tagged with source 1021 and starts LauncherActivity in a new task,
        // then kills the process.
        e.printStackTrace();
        try {
            e.printStackTrace();
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            LauncherInfo launcherInfo = new LauncherInfo();
            launcherInfo.source = 1021;
            Bundle localBundle = new Bundle();
            localBundle.putSerializable("key_bean", launcherInfo);
            Intent intent = new Intent(App.this, LauncherActivity.class);
            intent.putExtras(localBundle);
            // FLAG_ACTIVITY_NEW_TASK is required because this start uses the Application context
            // rather than an Activity; without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The crashed process ends, so the launcher starts in a fresh one.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 广告统计监听
     */
    public OnEventAdRequestListener adRequestListener = new OnEventAdRequestListener() {
        // Reports the offline-only AdFailChance event first, then always forwards the page view to
        // UnionTracking.
        @Override
        public void pageShow(int position) {
            Context context = App.getInstance();
            boolean netWorkConnected = BaseCommonUtil.isNetWorkConnected(context);
            if (!netWorkConnected) {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("ad_position", position);
                CommonEvent.print(context, "AdFailChance", eventMap);
            }
            CommonLog.e("广告请求打点", "--界面展示-----position--" + position);
            UnionTracking.adPageShow(position);
        }

        @Override
        public void adTimeInterval(int position, int adid) {
            CommonLog.e("广告请求打点", "--adTimeInterval-----position--" + position + "----adID--" + adid);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ad_position", position);
                jsonObject.put("ad_id", adid);
                LDTracking.setAdvEvent(position, 11, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void adNewInstalProtect(int position, int adid) {
            CommonLog.e("广告请求打点", "--adNewInstalProtect-----position--" + position + "----adID--" + adid);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ad_position", position);
                jsonObject.put("ad_id", adid);
                LDTracking.setAdvEvent(position, 13, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void adCount(int position, int adid) {
            CommonLog.e("广告请求打点", "--adCount-----position--" + position + "----adID--" + adid);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ad_position", position);
                jsonObject.put("ad_id", adid);
                LDTracking.setAdvEvent(position, 12, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void adDefNetTimeOut(int position) {
            CommonLog.e("广告请求打点", "-----网络错误走打底--position--" + position);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ad_position", position);
                LDTracking.setAdvEvent(position, 14, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void adNoe(int position) {
            CommonLog.e("广告请求打点", "--adNoe-----position--" + position);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ad_position", position);
                LDTracking.setAdvEvent(position, 10, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void cleanPollingPond(int position) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_position", position);
            CommonEvent.print(App.getInstance(), "PollingPondRemove", eventMap);
        }

        @Override
        public void addPollingPond(int position) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_position", position);
            CommonEvent.print(App.getInstance(), "PollingPondAdd", eventMap);
        }
    };


    /**
     * Decides whether a resumed activity triggers AdSplashActivity. Checks run in order: three
     * IntentHelper one-shot flags, an exclusion list, AppStatusConstant.isFromReceiver, mini-app,
     * game and VIP cases, and finally elapsed time plus network. The first check that matches ends
     * the call.
     */
    public ActivityLifecycleImpl.OnAdvShowListener advShowListener = new ActivityLifecycleImpl.OnAdvShowListener() {
        @Override
        public void onAdvShow(Activity activity, int elapsedTime) {
            // The threshold comes from MMKV and defaults to 1. With threshold 1, an elapsedTime of
            // 0 never launches the splash, while 3 launches it when the network is up.
            final int elapsedTimeSpace = MMKVUtil.get("ad_banner_code_id_splash_time", 1);
            boolean isLauncherActivity = activity instanceof LauncherActivity;
            boolean isSplashActivity = activity instanceof AdSplashActivity;
            boolean isLiBaActivity = activity instanceof LiBaActivity;
            boolean isTTFullScreenVideoActivity = activity instanceof TTFullScreenExpressVideoActivity;
            boolean isKSADActivity = activity instanceof KsFullScreenVideoActivity;
            boolean isTTRewardVideoActivity = activity instanceof TTDelegateActivity;
            boolean isGYADActivity = activity instanceof PortraitADActivity;
            boolean isWiFiLinkActivity = activity instanceof WiFiLinkActivity;
            boolean isVirusMonitorActivity = activity instanceof VirusMonitorActivity;
            boolean isOnePixelActivity = activity instanceof OnePixelActivity;
            boolean isOneLockActivity = activity instanceof LockFunctionActivity;
            boolean isMiPushTestActivity = activity instanceof MipushTestActivity;
            boolean isGDTActivity = activity instanceof ADActivity;
            boolean isAssistiveTouchFullActivity = (activity instanceof FlexibleActivity) || (activity instanceof VitroHomeKeyActivity);
            boolean isWallPaperActivity = activity instanceof WallPaperActivity;
            boolean isPowerActivity = (activity instanceof ClientPowerActivity)
                    || (activity instanceof SplicingActvity2)
                    || (activity instanceof SplicingActvity)
                    || (activity instanceof RobotGuider)
                    || (activity instanceof CarrierEngine2)
                    || (activity instanceof CarrierEngine);
            boolean isNotiActivity = activity instanceof NotificationActivity;
            boolean isNotiGuideActivity = (activity instanceof NotificationGuideActivity)
                    || (activity instanceof NotiBarActivity);
            // The stored preference is read only for NotificationActivity; every other activity
            // keeps true, so this flag never excludes them.
            boolean noti_show_open_ad=true;
            if(isNotiActivity){
                noti_show_open_ad = MMKVUtil.get("key_noti_show_open_ad", true);
            }
            String className = activity.getClass().getSimpleName();
            // Called on every callback before any early return, so it fires even when no splash
            // follows.
            UnionTracking.startLuach();
            MonitorLog.e("----------activity--------1--"+IntentHelper.isSetNoti);
            // Only the first set flag is cleared per call. If isSetNoti and isWall are both set,
            // isWall still suppresses the next callback.
            if(IntentHelper.isSetNoti){
                IntentHelper.isSetNoti=false;
                return;
            }
            MonitorLog.e("----------activity-----2-"+IntentHelper.isWall);
            if(IntentHelper.isWall){
                IntentHelper.isWall=false;
                return;
            }
            MonitorLog.e("----------activity-----2-"+IntentHelper.isSetPop);
            if(IntentHelper.isSetPop){
                IntentHelper.isSetPop=false;
                return;
            }
            // Skips the launcher and splash activities themselves, the ad SDKs' full-screen
            // activities and this app's special screens, so the splash never opens on top of any
            // of them.
            if (isLiBaActivity || isOnePixelActivity
                    || !noti_show_open_ad
                    || isMiPushTestActivity
                    || isLauncherActivity
                    || isSplashActivity
                    || isTTFullScreenVideoActivity
                    || isKSADActivity
                    || isTTRewardVideoActivity
                    || isGYADActivity
                    || isWiFiLinkActivity
                    || isVirusMonitorActivity
                    || isGDTActivity
                    || isAssistiveTouchFullActivity
                    || isWallPaperActivity
                    || isOneLockActivity
                    || isPowerActivity
                    || isNotiGuideActivity) {
                return;
            }
            MonitorLog.e("----------activity----4-"+AppStatusConstant.isFromReceiver);
            // click below sets this flag, so returning from a clicked ad is skipped once. It is
            // checked after the exclusion list, so an excluded activity resuming leaves the flag
            // set for the next callback.
            if(AppStatusConstant.isFromReceiver){
                AppStatusConstant.isFromReceiver=false;
                return;
            }
            MonitorLog.e("----------activity--5-"+AppStatusConstant.isFromReceiver);
            // CsjSdk.isOpenGame is cleared on any match here, including a match by class name
            // alone; AdHelper.isVipProtect is left unchanged.
            if (className.contains("MiniappTabActivity") || className.contains("GameCenterActivity")
                    || AdHelper.isVipProtect || CsjSdk.isOpenGame) {
                CsjSdk.isOpenGame = false;
                MonitorLog.e("----------activity--------isOpenGame--");
                return;
            }
            boolean isNetOK = CommonUtils.isNetWorkConnected(activity);
            MonitorLog.e("----------activity--------start-1-"+ elapsedTime +"---" +
                    ""+ elapsedTimeSpace +"--"+isNetOK);
            // Both conditions are required: enough elapsed time and a connected network.
            if (elapsedTime >= elapsedTimeSpace && isNetOK) {
                MonitorLog.e("----------activity--------start-2-");
                // Marks the app as foreground before the splash starts, so code reading
                // MonitorHelper sees it during that launch.
                MonitorHelper.isForeground = true;
                LauncherInfo info = new LauncherInfo();
                // Source 2000 marks this launch in LauncherInfo, separate from the 1021 used after
                // crashes and the 3000 used by openLauncherToApp.
                info.source = 2000;
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", info);
                Intent intent = new Intent(activity, AdSplashActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK is added even though an Activity is passed to the Intent, because the
                // start itself goes through the Application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    };

    /**
     * Receives per-ad lifecycle events. The key used for de-duplication is the position
     * concatenated with sid, so position 5 and sid "ab" give "5ab".
     */
    public OnEventChangeListener eventChangeListener = new OnEventChangeListener() {
        @Override
        public void adRequest(int adType, int position, AdData adData) {
            // adData is dereferenced without a null check here, unlike in adShowFail.
            String key = position + adData.sid;
            // A new request clears both records for its key, so the next render and click of that
            // slot are counted again.
            clickedAds.remove(key);
            renderedAds.remove(key);
            // adType 3 is the type this file treats as splash, per the comment in
            // adRenderingSuccess, and it is counted separately in StatisticsHelper.
            if (adType == 3) {
                StatisticsHelper.getInstance().splashAdRequest();
            }
            UnionTracking.adRequest(adType, position, adData);
            // The lock-screen feed position also emits its own request event.
            if (position == AdConstants.AD_P_LOCK_FEED) {
                MonitorLog.e("---------------锁屏广告的请求------------");
                XlhdTracking.onEvent("ScreenLockerAdRequest");
            }
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------广告请求---------" + adData.toString());
        }

        @Override
        public void adFill(int adType, int position, AdData adData) {
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------广告填充---------" + adData.toString());
            UnionTracking.adFill(adType, position, adData);
        }

        @Override
        public void adRendering(int adType, int position, AdData data) {
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------渲染---------" + data.toString());
            UnionTracking.advRendering(adType, position, data);
        }

        @Override
        public void adRenderingSuccess(int adType, int position, AdData data) {
            String key = position + data.sid;
            // Only the first successful render per key is reported until adRequest clears the key.
            if (renderedAds.containsKey(key)) {
                return;
            }
            renderedAds.put(key, true);
            if (adType == 3) {
                //开屏
                StatisticsHelper.getInstance().splashAdShow();
                UnionTracking.startLuach();
            }
            if (position == AdConstants.AD_P_LOCK_FEED) {
                XlhdTracking.onEvent("ScreenLockerAdShow");
                UnionTracking.startLuach();
            }
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------广告渲染成功--------" + data.toString());
            UnionTracking.advShow(adType, position, data);
            // While the user ID is 0, each first render per key posts a registration request.
            if (TokenUtils.getUserID() == 0) {
                CleanRequest.getInstance().postRegister();
            }
        }

        @Override
        public void adShowFail(int adType, int position, AdData adData, String error) {
            // Tolerates null adData and omits errorMsg when blank. For position 7 the event is
            // named "ShowError7AdRequestFial".
            Map<String, Object> map = new HashMap<>();
            if (adData != null) {
                map.put("sid", adData.sid);
                map.put("adPid", adData.pid);
            }
            map.put("adType", adType);
            if (!TextUtils.isEmpty(error)) {
                map.put("errorMsg", error);
            }
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------展示失败------errorMsg---" + error);
            XlhdTracking.onEventObject(App.this, "ShowError" + position + "AdRequestFial", map);
        }

        @Override
        public void click(int adType, int position, AdData adData) {
            String key = position + adData.sid;
            // A repeated click on the same key returns before any flag is set or tracking is sent.
            if (clickedAds.containsKey(key)) {
                return;
            }
            //增加点击过广告的标签（防止重复点击）
            clickedAds.put(key, true);
            //点击广告，退出体内
            BaseConfig.isVisceraExit = true;
            //点击广告
            MonitorLog.e("=首页插屏====开屏==1-----------");
            // Read and cleared by advShowListener, so the next resume after an ad click does not
            // open the splash.
            AppStatusConstant.isFromReceiver = true;
            if (adType == 3) {
                //开屏
                StatisticsHelper.getInstance().splashAdClick();
            }
            MonitorLog.e("adType" + adType + "--adPosition-" + position + "--广告打点-------------广告点击-----------" + adData.toString());
            UnionTracking.advClick(adType, position, adData);
        }

        @Override
        public void adClose(int adType, int position, AdData adData) {

        }

        @Override
        public boolean renderForceIntercept(int adType, int position, AdData adData) {
            if (adType == 4) {
                //开屏页在前台时拦截渲染
                boolean isRunOpenAd = AdHelper.isSplashRuning();
                Activity activity = BaseCommonUtil.getTopActivity();
                if (activity != null) {
                    if (activity instanceof LauncherActivity || activity instanceof AdSplashActivity) {
                        isRunOpenAd = true;
                    } else {
                        isRunOpenAd = false;
                    }
                }
                MonitorLog.e(CommonUtils.isBackground() + "=========开屏是否展示--------isSplashRuning-" + isRunOpenAd);
                if (isRunOpenAd) {
                    Map<String, Object> eventMap = new HashMap<>();
                    if (isRunOpenAd) {
                        eventMap.put("from_source", "splash");
                    }
                    CommonEvent.print(App.this, "renderForceIntercept", eventMap);
                    return true;
                }
            }
            return false;
        }
    };
    public OnAdErrorListener adErrorListener = new OnAdErrorListener() {
        @Override
        public void onAdError(int servicetype, Integer adtype, int code, Parameters parameters, AdData adData, String error) {
            if (parameters == null) {
                return;
            }
            Map<String, Object> map = new TreeMap<String, Object>();
            // Service type 1 is labelled as the ad service and any other value as the
            // self-operated service.
            map.put("service_type", servicetype == 1 ? "广告服务" : "自营服务");
            if (adData != null) {
                map.put("sid", adData.sid);
                map.put("adPid", AdConfig.convertStr(adData.pid));
            }
            if (adtype != null) {
                map.put("adType", AdConfig.convertAdType(adtype));
            }
            map.put("position", parameters.position);
            map.put("debug", isDebug);
            map.put("error", error);
            // errorMsg is the map's text taken before errorMsg itself is added, so it holds every
            // entry above it.
            map.put("errorMsg", map.toString());
            CommonLog.e("网络错误", "广告#map#" + map.toString());
            // Debug builds only log locally. Release builds add NetTimeout<position> for code -3
            // timeouts and always send P<position>AdRequestFial, for example P7AdRequestFial.
            if (!isDebug) {
                if (code == -3 && error.contains("网络连接超时")) {
                    CommonEvent.print("NetTimeout" + parameters.position);
                }
                XlhdTracking.onEventObject(App.this, "P" + parameters.position + "AdRequestFial", map);
            }
        }
    };

    /**
     * Hides the navigation bar each time PortraitADActivity resumes; stop events are ignored.
     */
    public ActivityLifecycleImpl.OnActivityLifecycleListener activityLifecycleListener = new ActivityLifecycleImpl.OnActivityLifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof PortraitADActivity) {
                SystemUtil.hideNavigationBar(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    };

    /**
     * The two-argument form always starts through BackEngine. The three-argument form uses
     * BackEngine only while the app is in the background and a plain startActivity otherwise.
     */
    public CommonRouter.OnEvocative evocativeListener = new CommonRouter.OnEvocative() {
        @Override
        public void evocative(Context context, Intent intent) {
            BackEngine.getInstance().startActivity(context, intent);
        }

        @Override
        public void evocative(Context context, Intent intent, boolean from) {
            FissionLog.e("是否在体内" + CommonConfig.isViscera + "-----isBackground--" + CommonUtils.isBackground());
            if (CommonUtils.isBackground()) {
                BackEngine.getInstance().startActivity(context, intent, from);
            } else {
                // This start uses the Application context, so the intent must already carry
                // FLAG_ACTIVITY_NEW_TASK.
                App.this.startActivity(intent);
            }
        }

        @Override
        public void openLauncherToApp(String text) {
            LauncherInfo launcherInfo = new LauncherInfo();
            launcherInfo.jumpValue = text;
            launcherInfo.source = 3000;
            IntentHelper.startRouseLaucher(App.this, launcherInfo);
        }
    };

    /**
     * Forwards CommonTracking events to Umeng. onEvent uses BaseCommonUtil.getApp() rather than a
     * caller context. reportError has no try/catch, so its exceptions reach the caller.
     */
    public CommonTracking.OnEventUmeng umengListener = new CommonTracking.OnEventUmeng() {
        @Override
        public void onEvent(String log) {
            try {
                CommonLog.e("Umeng", "---event----" + log);
                MobclickAgent.onEvent(BaseCommonUtil.getApp(), log);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void reportError(Context context, String log) {
            CommonLog.e("Umeng", "---error----" + log);
            MobclickAgent.reportError(context, log);
        }

        @Override
        public void onEventObject(Context context, String log, Map<String, Object> map) {
            try {
                CommonLog.e("Umeng", "---event----" + log);
                MobclickAgent.onEventObject(context, log, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Application.onCreate runs in every process of the app, so this guard keeps the timer to the
     * main process only. It passes 5000 as the interval.
     */
    private void scheduleIntervalTask() {
        if (!SystemHelper.isMainProcess()) {
            return;
        }
        MorePackageUtils.interval(5 * 1000L);
    }

}
