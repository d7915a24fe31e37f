/*
 * Builds explicit intents that take notification taps, launcher info and home buttons to the
 * matching screen. The memory, CPU and virus paths read a last-run time from MMKV and ask
 * TimeIntervalManager whether it falls in a cooling window. When it does, they open
 * CleanCompleteActivity with a dealAmount of 0 in place of the feature screen. getLaucherIntent
 * and getLaucherIntentNotifyInfo return an intent for the caller to use, and the other methods
 * start screens themselves. Every activity intent built here carries FLAG_ACTIVITY_NEW_TASK, so a
 * receiver or the Application can be passed as the context.
 */
package com.daldania.fastcleaner.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldania.ad.download.optimize.FissionLeader;
import com.daldania.basecommon.route.CommonRouter;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.AdSplashActivity;
import com.daldania.fastcleaner.activity.MainActivity;
import com.daldania.fastcleaner.activity.WebActivity;
import com.daldania.fastcleaner.common.constants.AppStatusConstant;
import com.daldania.fastcleaner.common.model.WebNavAction;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.activity.ScannerDetailActivity;
import com.daldania.fastcleaner.home.activity.app.AppManagerActivity;
import com.daldania.fastcleaner.home.activity.cache.CacheClearingActivity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCoolingActivity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeedActivity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.activity.virus.VirusScanActivity;
import com.daldania.fastcleaner.home.activity.wifi.WiFiScanActivity;
import com.daldania.fastcleaner.home.wx.WxCleanActivity;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.manager.TimeIntervalManager;
import com.daldania.fastcleaner.manager.WeatherManager;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.model.WeatherInfo;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.fastcleaner.notify.FrontNotifyBroadcastReceiver;
import com.daldania.fastcleaner.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;

public class IntentHelper {

    public static int poll_time = 0;
    public static int limit_warn_ram = 0;
    public static int limit_warn_cooling = 0;
    public static int limit_virus_day = 0;
    public static long limit_garbage_size = 0;
    public static boolean isWall = false;
    public static boolean isSetNoti = false;
    public static boolean isSetPop = false;
    public static boolean isResultBack = false;
    /**
     * Only getLaucherIntent reads this. A value of 1 wraps every jump in AdSplashActivity, and any
     * other value builds the target screen's intent directly.
     */
    public static int showSwitch = 1;

    //内存加速
    public static void launchMemorySpeed(Context packageContext) {
        Intent memoryIntent;
        // The last speed-up time defaults to 0 when it was never stored and is checked against the
        // cacheCooling interval. A true result skips MemorySpeedActivity and shows the completion
        // screen.
        boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                TimeIntervalManager.cacheCooling, MMKVUtil.get("key_speed_up_time", 0L));
        if (coolingTime) {
            memoryIntent = new Intent(packageContext, CleanCompleteActivity.class);
            memoryIntent.putExtra("title", packageContext.getResources().getString(R.string.home_phone_speed));
            memoryIntent.putExtra("dealAmount", 0L);
            memoryIntent.putExtra("dealResult", "内存已优化");
            memoryIntent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_phone_memory_speed));
        } else {
            memoryIntent = new Intent(packageContext, MemorySpeedActivity.class);
            memoryIntent.putExtra("title", packageContext.getResources().getString(R.string.home_phone_speed));
        }
        // CLEAR_TOP removes the activities above the target when it is already in the task, so a
        // second copy is not stacked on top. NEW_TASK is what allows a non-Activity context to
        // start it.
        memoryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        packageContext.startActivity(memoryIntent);
    }

    //CPU降温
    public static void launchCpuCooling(Context packageContext) {
        Intent cpuCoolIntent;
        // Uses the same cooling check as launchMemorySpeed, but reads key_cpu_temp_time and the
        // cpuCoolCooling interval.
        boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                TimeIntervalManager.cpuCoolCooling, MMKVUtil.get("key_cpu_temp_time", 0L));
        if (coolingTime) {
            cpuCoolIntent = new Intent(packageContext, CleanCompleteActivity.class);
            cpuCoolIntent.putExtra("title", packageContext.getResources().getString(R.string.home_cpu_temperature));
            cpuCoolIntent.putExtra("dealAmount", 0L);
            cpuCoolIntent.putExtra("dealResult", "CPU温度已优化");
            cpuCoolIntent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_cpu_cool_60));
        } else {
            cpuCoolIntent = new Intent(packageContext, CpuCoolingActivity.class);
            cpuCoolIntent.putExtra("title", packageContext.getResources().getString(R.string.home_cpu_temperature));
            // cupTemp comes from NumberUtils.randomNum(600, 680) and is not read from the device.
            cpuCoolIntent.putExtra("cupTemp", NumberUtils.randomNum(600, 680));
        }
        cpuCoolIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        packageContext.startActivity(cpuCoolIntent);
    }

    //病毒查杀
    public static void launchVirusScan(Context packageContext) {
        Intent virusIntent;
        // A key_kill_virus_time that was never stored reads as 0. When isCoolingTime is false for
        // it, VirusScanActivity opens with no extras, and otherwise the completion screen is
        // shown.
        long lastScanVirusTime = MMKVUtil.get("key_kill_virus_time", 0L);
        boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                TimeIntervalManager.virusCooling, lastScanVirusTime);
        if (!coolingTime) {
            virusIntent = new Intent(packageContext, VirusScanActivity.class);
        } else {
            virusIntent = new Intent(packageContext, CleanCompleteActivity.class);
            virusIntent.putExtra("title", packageContext.getResources().getString(R.string.home_kill_virus));
            virusIntent.putExtra("dealAmount", 0L);
            virusIntent.putExtra("dealResult", packageContext.getResources().getString(R.string.home_all_risk_deal));
            virusIntent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_phone_safe));
        }
        virusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        packageContext.startActivity(virusIntent);
    }

    //一键清理
    public static void doOneyKeyClean(Context packageContext) {
        // The used flag is set first, so MainHelper.isGarbageCleanNoUse returns false from here
        // on.
        MainHelper.setUseGarbageClean(true);
        StatisticsHelper.getInstance().junkFilesScanListBtnClick();

        // dealAmount holds GarbageScanner's total at tap time. Only NEW_TASK is added here,
        // without CLEAR_TOP, so an existing CacheClearingActivity is not cleared.
        long garbageSize = GarbageScanner.getInstance().getTotalSize();
        Intent garbageIntent = new Intent(packageContext, CacheClearingActivity.class);
        garbageIntent.putExtra("title", "垃圾清理");
        garbageIntent.putExtra("dealAmount", garbageSize);
        garbageIntent.putExtra("dealTips",
                packageContext.getResources().getString(R.string.home_garbage_file_cleared));
        garbageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        packageContext.startActivity(garbageIntent);
    }


    /**
     * Builds the intent for a jump value but does not start it. With showSwitch at 1, every value
     * goes to AdSplashActivity as a LauncherInfo under key_bean. Otherwise the two virus values
     * take the final else branch, the rest go through the switch, and any value the switch does
     * not list opens MainActivity. Only NEW_TASK is added at the end, unlike the launch methods
     * above.
     */
    public static Intent getLaucherIntent(Context packageContext, int jumpValue) {
        Intent intent;
        if (showSwitch == 1) {//跳开屏
            intent = new Intent(packageContext, AdSplashActivity.class);
            LauncherInfo info = new LauncherInfo();
            info.source = jumpValue;
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_bean", info);
            intent.putExtras(bundle);
        } else if (jumpValue != LauncherInfo.NOTIFY_VIRUS_COUNT && jumpValue != LauncherInfo.NOTIFY_VIRUS_DAY) { //直接进具体页面
            switch (jumpValue) {
                case LauncherInfo.NOTIFY_GARBAN_CLEAN:
                    intent = new Intent(packageContext, ScannerDetailActivity.class);
                    break;
                case LauncherInfo.NOTIFY_WEATHER: {
                    // The web intent is built on the Application context and gets the weather link
                    // with pageType 300. With no weather loaded yet, the main screen opens instead.
                    WeatherInfo weather = WeatherManager.getInstance().getWeatherInfo();
                    if (weather == null) {
                        intent = new Intent(packageContext, MainActivity.class);
                        break;
                    }
                    Application mApp = BaseCommonUtil.getApp();
                    WebNavAction model = new WebNavAction();
                    model.url = weather.link;
                    model.pageType = 300;
                    Bundle webBundle = new Bundle();
                    webBundle.putSerializable("key_bean", model);
                    intent = new Intent(mApp, WebActivity.class);
                    intent.putExtras(webBundle);
                    break;
                }
                case LauncherInfo.NOTIFY_CPU_COOLING: {
                    // Makes the same choice as launchCpuCooling, but the intent is returned rather
                    // than started and carries no CLEAR_TOP.
                    boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                            TimeIntervalManager.cpuCoolCooling, MMKVUtil.get("key_cpu_temp_time", 0L));
                    if (coolingTime) {
                        intent = new Intent(packageContext, CleanCompleteActivity.class);
                        intent.putExtra("title", packageContext.getResources().getString(R.string.home_cpu_temperature));
                        intent.putExtra("dealAmount", 0L);
                        intent.putExtra("dealResult", "CPU温度已优化");
                        intent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_cpu_cool_60));
                        break;
                    }
                    intent = new Intent(packageContext, CpuCoolingActivity.class);
                    intent.putExtra("title", packageContext.getResources().getString(R.string.home_cpu_temperature));
                    intent.putExtra("cupTemp", NumberUtils.randomNum(600, 680));
                    break;
                }
                case LauncherInfo.NOTIFY_RAM: {
                    // Makes the same choice as launchMemorySpeed, with the intent returned rather
                    // than started.
                    boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                            TimeIntervalManager.cacheCooling, MMKVUtil.get("key_speed_up_time", 0L));
                    if (coolingTime) {
                        intent = new Intent(packageContext, CleanCompleteActivity.class);
                        intent.putExtra("title", packageContext.getResources().getString(R.string.home_phone_speed));
                        intent.putExtra("dealAmount", 0L);
                        intent.putExtra("dealResult", "内存已优化");
                        intent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_phone_memory_speed));
                        break;
                    }
                    intent = new Intent(packageContext, MemorySpeedActivity.class);
                    intent.putExtra("title", packageContext.getResources().getString(R.string.home_phone_speed));
                    break;
                }
                default:
                    intent = new Intent(packageContext, MainActivity.class);
                    break;
            }
        } else {
            // Makes the same choice as launchVirusScan, with the intent returned rather than
            // started.
            long lastScanVirusTime = MMKVUtil.get("key_kill_virus_time", 0L);
            boolean coolingTime = TimeIntervalManager.getInstance().isCoolingTime(
                    TimeIntervalManager.virusCooling, lastScanVirusTime);
            if (!coolingTime) {
                intent = new Intent(packageContext, VirusScanActivity.class);
            } else {
                intent = new Intent(packageContext, CleanCompleteActivity.class);
                intent.putExtra("title", packageContext.getResources().getString(R.string.home_kill_virus));
                intent.putExtra("dealAmount", 0L);
                intent.putExtra("dealResult", packageContext.getResources().getString(R.string.home_all_risk_deal));
                intent.putExtra("dealTips", packageContext.getResources().getString(R.string.home_phone_safe));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Makes an explicit broadcast to FrontNotifyBroadcastReceiver whose action carries the jump
     * value; for example, 1027 gives CLICKNOTIFICATION_1027. Intent equality compares actions, so
     * PendingIntents made from different values are not treated as the same one.
     */
    public static Intent getLaucherIntentNotifyInfo(Context packageContext, int jumpValue) {
        Intent intent;
        intent = new Intent(packageContext, FrontNotifyBroadcastReceiver.class);
        intent.setAction("CLICKNOTIFICATION_" +jumpValue);
        return intent;
    }

    /**
     * Dispatches a LauncherInfo. jumpType 2 hands jumpValue to WebNavHelper together with
     * LauncherInfo.LINK and does nothing more. Any other jumpType registers tracking when needed,
     * sets AppStatusConstant.isFromReceiver and opens a screen chosen by source. info is read on
     * the first line, so it must not be null.
     */
    public static void jumpWitheLaucherInfo(Context packageContext, LauncherInfo info) {
        MonitorLog.e("------------jumpWitheLaucherInfo------12--"+ info.source);
        if(info.jumpType == 2) {
            WebNavHelper.navRandomoor(LauncherInfo.LINK, info.jumpValue);
        } else {
            // Registration runs only when the MMKV flag tracking_register is false and TokenUtils
            // reports a user ID above 0. A user ID of 0 or below skips it.
            boolean registered = MMKVUtil.get("tracking_register", false);
            if (!registered && TokenUtils.getUserID() > 0) {
                UnionTracking.register();
            }
            MonitorLog.e("=首页插屏===开屏==2------------");
            AppStatusConstant.isFromReceiver = true;

            int jumpValue = info != null ? info.source : 0;
            MonitorLog.e("------------jumpWitheLaucherInfo----2----" + info.source);
            // The virus, RAM and CPU values reuse the launch methods above, so they keep those
            // methods' cooling checks. 1027 is matched as a literal and opens AppManagerActivity
            // with item set to 1.
            if (jumpValue == LauncherInfo.NOTIFY_VIRUS_COUNT
                    || jumpValue == LauncherInfo.NOTIFY_VIRUS_DAY) {//病毒查杀
                launchVirusScan(packageContext);
            } else if (jumpValue == LauncherInfo.WIFI) {
                // wifiSpeed is a random value from NumberUtils.randomNum(15, 30).
                int wifiSpeed = NumberUtils.randomNum(15, 30);
                //wifi扫描加速
                Intent wifiIntent = new Intent(packageContext, WiFiScanActivity.class);
                wifiIntent.putExtra("wifiSpeed", wifiSpeed);
                wifiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                packageContext.startActivity(wifiIntent);
            } else if (jumpValue == LauncherInfo.NOTIFY_GARBAN_CLEAN) {
                Intent iconIntent = new Intent(packageContext, ScannerDetailActivity.class);
                iconIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                packageContext.startActivity(iconIntent);
            } else if (jumpValue == LauncherInfo.NOTIFY_RAM) {
                launchMemorySpeed(packageContext);
            } else if (jumpValue == LauncherInfo.NOTIFY_CPU_COOLING) {
                launchCpuCooling(packageContext);
            } else if (jumpValue == LauncherInfo.NO_USED_IMG) {
                Intent yijianmianduIntent = new Intent(packageContext, CleanPicCacheActivity.class);
                yijianmianduIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                packageContext.startActivity(yijianmianduIntent);
            } else if (jumpValue == LauncherInfo.NOTIFY_WEATHER) {//天气详情
                startWeatherDetail(packageContext);
            } else if (jumpValue == LauncherInfo.WX_BARGAE_CLEAN) {//微信清理
                Intent wxClasnIntent = new Intent(packageContext, WxCleanActivity.class);
                wxClasnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                packageContext.startActivity(wxClasnIntent);
            } else if (jumpValue == 1027) {//应用管理
                Intent managerIntent = new Intent(packageContext, AppManagerActivity.class);
                managerIntent.putExtra("item", 1);
                managerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                packageContext.startActivity(managerIntent);
            } else if (jumpValue == LauncherInfo.START_APP) {
                // For START_APP, jumpValue is a package name. Tracking is sent only after
                // startActivity returns. Any exception on the way, including the null that
                // getLaunchIntentForPackage returns for a package with no launch entry, is caught
                // and printed, and nothing is tracked.
                try {
                    MonitorLog.e("启动activity====="+info.jumpValue);
                    Intent appIntent = packageContext.getPackageManager().getLaunchIntentForPackage(info.jumpValue);
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    packageContext.startActivity(appIntent);

                    //数据上报
                    if (!TextUtils.isEmpty(info.jumpValue)) {
                        Map<String, Object> arg = new HashMap<>();
                        arg.put("package_name", info.jumpValue);
                        // Packages in FissionLeader's fission list are reported as
                        // FissionAPKStartSuccess and all others as APKStartSuccess, each with
                        // package_name.
                        if (FissionLeader.getInstance().queryFissionApkList().contains(info.jumpValue)) {
                            CommonTracking.onUmEventObject(packageContext, "FissionAPKStartSuccess", arg);
                        } else {
                            CommonTracking.onUmEventObject(packageContext, "APKStartSuccess", arg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//主页
                // Any source not matched above opens MainActivity.
                Intent intent = new Intent(packageContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                packageContext.startActivity(intent);
            }
        }
    }

    /**
     * Starts AdSplashActivity with a new LauncherInfo that holds only source, which is the same
     * bundle getLaucherIntent builds when showSwitch is 1. For the weather value, WeatherManager
     * is initialised first when it has no weather yet.
     */
    public static void startLaucher(Context packageContext, int jumpValue) {
        if (jumpValue == LauncherInfo.NOTIFY_WEATHER) { //天气
            if (WeatherManager.getInstance().getWeatherInfo() == null) {
                WeatherManager.getInstance().init();
            }
        }
        Intent intent = new Intent(packageContext, AdSplashActivity.class);
        LauncherInfo info = new LauncherInfo();
        info.source = jumpValue;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bean", info);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        packageContext.startActivity(intent);
    }

    /**
     * Opens the weather link in WebActivity with pageType 300 on the given context. When no
     * weather is loaded, reading weather.link throws inside the try, so no screen opens and only
     * the stack trace is printed.
     */
    public static void startWeatherDetail(Context context) {
        try {
            WeatherInfo weather = WeatherManager.getInstance().getWeatherInfo();
            WebNavAction model = new WebNavAction();
            model.url = weather.link;
            model.pageType = 300;
            Bundle webBundle = new Bundle();
            webBundle.putSerializable("key_bean", model);
            Intent webIntent = new Intent(context, WebActivity.class);
            webIntent.putExtras(webBundle);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context falls back to the Application. Unlike startLaucher, the splash receives
     * info.jumpValue as the string extra jump_value rather than a LauncherInfo, and
     * CommonRouter.evocative does the start.
     */
    public static void startRouseLaucher(Context context, LauncherInfo info) {
        Context packageContext;
        if (null == context) {
            packageContext = BaseCommonUtil.getApp();
        } else {
            packageContext = context;
        }
        Intent intent = new Intent(packageContext, AdSplashActivity.class);
        intent.putExtra("jump_value", info.jumpValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonRouter.evocative(packageContext, intent, true);
    }

    /**
     * Passes the caller's whole LauncherInfo to the splash, so jumpType and jumpValue go along
     * with source. For jumpType 1, source is first overwritten on the caller's object with
     * jumpValue parsed as an int, so "1027" becomes 1027. A non-numeric value throws
     * NumberFormatException, the catch prints it, and no splash starts.
     */
    public static void startLaucher(Context packageContext, LauncherInfo info) {
        try {
            if(info.jumpType == 1){
                info.source = Integer.parseInt(info.jumpValue);
            }
            if (info.source == LauncherInfo.NOTIFY_WEATHER) { //天气
                if (WeatherManager.getInstance().getWeatherInfo() == null) {
                    WeatherManager.getInstance().init();
                 }
            }
            Intent intent = new Intent(packageContext, AdSplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_bean", info);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            packageContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
