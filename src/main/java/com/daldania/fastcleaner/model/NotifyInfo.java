/*
 * Builds the content of one status-bar notification entry for one of five kinds: virus count,
 * garbage, days since the last virus scan, weather, or storage space. The constructor snapshots
 * CPU temperature and RAM usage from MainHelper. The text, icon and click-intent getters switch on
 * notifyType, and each returns null, 0 or a default launcher type for a value outside the five
 * constants. The cooling and RAM getters re-read MainHelper on every call and compare against
 * thresholds stored in IntentHelper's static fields.
 */
package com.daldania.fastcleaner.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.utils.DateUtils;
import com.daldania.fastcleaner.common.utils.DensityUtils;
import com.daldania.fastcleaner.common.utils.StringUtil;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.manager.WeatherManager;
import com.daldania.fastcleaner.utils.SDCardUtils;

public  class NotifyInfo {

    public static final String ACTION = "CLICKNOTIFICATION";
    public static final int TYPE_NOTIFY_VIRUS_COUNT = 0;//病毒查杀
    public static final int TYPE_NOTIFY_GARBAGE = 1;//垃圾清理
    public static final int TYPE_NOTIFY_VIRUS_DAY = 2;//手机杀毒
    public static final int TYPE_NOTIFY_WEATHER = 3;//实时天气
    public static final int TYPE_NOTIFY_SPACE = 4;//手机空间

    public  int notifyType;//当前通知类型
    /**
     * Raised on each getPendingIntent call and added to 100 for the request code, so repeated
     * calls on one instance yield separate PendingIntents instead of replacing one another.
     */
    public  int pendingIntentCount;//为了区分通知pengdingintent所做的标记
    public  int coolingPro;//温度 与 比例
    public  int acceleratePro;//加速  与  比例

    public NotifyInfo(int type) {
        this.notifyType = type;
         coolingPro =  MainHelper.cpuTemperature;
         acceleratePro =  MainHelper.getRamUserPro();
    }


    /********************************************desc***********************************************/
    //通知详情
    public String getDesc() {
        // Stays null for an unrecognised type.
        String desc =null;
        switch (notifyType) {
            case TYPE_NOTIFY_VIRUS_COUNT:
                desc = "一键查杀" + ">";
                break;
            case TYPE_NOTIFY_GARBAGE:
                desc = "立即清理" + ">";
                break;
            case TYPE_NOTIFY_VIRUS_DAY:
                desc = "立即扫描" + ">";
                break;
            case TYPE_NOTIFY_WEATHER:
                desc = "查看近7日天气" + ">";
                break;
            case TYPE_NOTIFY_SPACE:
                desc = "给手机瘦身" + ">";
                break;
        }
        return desc;
    }


    /********************************************title***********************************************/
    //主标题
    public SpannableStringBuilder getTitle() {
        String title = null;
        switch (notifyType) {
            case TYPE_NOTIFY_VIRUS_COUNT:
                int count = MainHelper.getVirusKillingCount();
                title = "发现<font color= '#FD0300'>" + count + "个</font>手机风险";
                break;
            case TYPE_NOTIFY_GARBAGE:
                title = "发现<font color= '#FD0300'>" + SDCardUtils.formatFileSize(MainHelper.getGarbageSize(),false) + "</font>垃圾";
                break;
            case TYPE_NOTIFY_VIRUS_DAY:
                // When the key is absent the default is the current time, so the interval comes
                // out near 0 and the clamp below shows 2 days.
                long timeStamp = MMKVUtil.get("key_kill_virus_time", System.currentTimeMillis());
                //判断此时日期与上次手机杀毒时间间隔
                long h = 0;
                if (timeStamp != 0) {
                    // The result is handled as hours: above 24 marks priority status 2 in MMKV,
                    // and dividing by 24 turns it into days.
                    h = DateUtils.getTimeInterval(timeStamp, System.currentTimeMillis());
                    if (h > 24) {//超过一天杀毒提示2通知
                        MMKVUtil.set("key_priority_level_status", 2);
                    }
                } else {
                    h = 0;
                }
                h = h / 24;
                // Worked cases: 30 hours gives 1 day and is raised to 2; 72 hours shows 3;
                // anything over 1000 days is also shown as 2.
                if (h < 2 || h > 1000) {
                    h = 2;
                }
                title = "超过" + "<font color= '#FD0300'>" + h + "天</font>未杀毒";
                break;
            case TYPE_NOTIFY_WEATHER:
                WeatherInfo weatherInfo   =  WeatherManager.getInstance().getWeatherInfo();
                String tmp = "正在获取...";
                if(weatherInfo != null) {
                    tmp = weatherInfo.tmp+"°C"+weatherInfo.cond_txt;
                }
                // Without weather data the city part is empty and the coloured part shows the
                // fetching placeholder.
                title = (weatherInfo != null ? weatherInfo.getCity() : "") +"：<font color= '#37AE5A'>" + tmp + "</font>";
                break;
            case TYPE_NOTIFY_SPACE:
                // Used share is derived from the free share, so 35 percent available is shown as
                // 65 percent used.
                title = "手机空间已使用" + (100 - SDCardUtils.getSDAvailablePercent()) + "%";
                break;

        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // An unrecognised type leaves title null, and the method then returns null rather than an
        // empty builder.
        if(!TextUtils.isEmpty(title)) {
             spannableString.append(StringUtil.convertHtmlSpanned(title));
            if (notifyType == TYPE_NOTIFY_WEATHER) {
                SpannableString ss = new SpannableString("（实时）");
                // Only weather titles get this suffix, sized at 13sp so that it differs from the
                // main title.
                ss.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(13.0F)), 0, "（实时）".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(ss);
            }
            return spannableString;
        }
        return null;

    }

    /********************************************pendingintent***********************************************/
    //获取 pendingintent
    public PendingIntent getPendingIntent(Context context, int poxition) {
        // The increment comes first, so the first request code from an instance is 101.
        pendingIntentCount ++;
        // Space is the fallback launcher type when notifyType matches none of the cases.
        int type = LauncherInfo.NOTIFY_SPLACE;
        switch (notifyType) {
            case TYPE_NOTIFY_VIRUS_COUNT:
                type = LauncherInfo.NOTIFY_VIRUS_COUNT;
                break;
            case TYPE_NOTIFY_GARBAGE:
                type = LauncherInfo.NOTIFY_GARBAN_CLEAN;
                break;
            case TYPE_NOTIFY_VIRUS_DAY:
                type = LauncherInfo.NOTIFY_VIRUS_DAY;
                break;
            case TYPE_NOTIFY_WEATHER:
                type = LauncherInfo.NOTIFY_WEATHER;
                break;
            case TYPE_NOTIFY_SPACE:
                type = LauncherInfo.NOTIFY_SPLACE;
                break;
        }
        Intent intent = IntentHelper.getLaucherIntentNotifyInfo(context, type);
        // Unlike the cooling and acceleration intents below, this one is delivered as a broadcast.
        return PendingIntent.getBroadcast(context, pendingIntentCount + 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /********************************************resdrawable***********************************************/
    //获取图标资源
    public int getResDrawable() {
        // Stays 0 for an unrecognised type.
        int res = 0;
        switch (notifyType) {
            case TYPE_NOTIFY_VIRUS_COUNT:
                res = R.drawable.notify_ic_virus_killing2;
                break;
            case TYPE_NOTIFY_GARBAGE:
                res = R.drawable.notify_ic_clean;
                break;
            case TYPE_NOTIFY_VIRUS_DAY:
                res = R.drawable.notify_ic_virus_killing;
                break;
            case TYPE_NOTIFY_WEATHER:
                res = R.mipmap.ic_launcher;
                break;
            case TYPE_NOTIFY_SPACE:
                res = R.drawable.notify_home_ram;
                break;
        }
        return res;
    }

    /********************************************进度***********************************************/
    private boolean isWarningCooling(int coolingPro) {
        // A non-positive threshold is replaced by 51 on the shared static field, so later readers
        // of IntentHelper see 51 as well; a reading of 55 then counts as a warning.
        if(IntentHelper.limit_warn_cooling <= 0){
            IntentHelper.limit_warn_cooling = 51;
        }
        return  coolingPro >= IntentHelper.limit_warn_cooling;
    }

    private boolean isWarningRam(int acceleratePro) {
        // Same fallback for RAM, using 66; a usage of 70 counts as a warning and 60 does not.
        if(IntentHelper.limit_warn_ram <= 0){
            IntentHelper.limit_warn_ram = 66;
        }
        return  acceleratePro >= IntentHelper.limit_warn_ram;
    }

    //获取 cpu
    public String getCoolingProDesc() {
        // The cached field is refreshed before formatting, and a non-positive reading shows "..."
        // rather than a number.
        coolingPro =  MainHelper.cpuTemperature;
        if (coolingPro <= 0){
            return "...";
        }
        return coolingPro  + "°C";
    }

    //获取 ram
    public String getAccelerateProDesc() {
        // Refreshed in the same way; a reading of 0 or below shows "...".
        acceleratePro =  MainHelper.getRamUserPro();
        if (acceleratePro <= 0){
            return "...";
        }
        return acceleratePro  +  "%";

    }

    //获取 cpu 告警视图可见性
    public int getCoolingPreVisibility() {
        coolingPro =  MainHelper.cpuTemperature;
        // Type 0 selects the cooling check, and any other value selects the RAM check.
        return getPreVisibility(coolingPro,0);
    }

    //获取 ram 告警视图可见性
    public int getAcceleratePreVisibility() {
        acceleratePro =  MainHelper.getRamUserPro();
        return  getPreVisibility(acceleratePro,1);
    }

    //获取 pre
    private int getPreVisibility(int pro,int type) {
        // The warning view is VISIBLE exactly when the threshold is reached; getNorVisibility
        // returns the opposite, so the two views never show together.
        return  (type == 0 ? isWarningCooling(pro) : isWarningRam(pro)) ? View.VISIBLE: View.GONE;
    }

    //获取 nor
    public int getCoolingNorVisibility() {
        coolingPro =  MainHelper.cpuTemperature;
        return getNorVisibility(coolingPro,0);
    }

    //获取 nor
    public int getAccelerateNorVisibility() {
        acceleratePro =  MainHelper.getRamUserPro();
        return getNorVisibility(acceleratePro,1);
    }

    //根据 进度和类型判断 nor
    private int getNorVisibility(int pro,int type) {
        // Mirror of getPreVisibility: the normal view is hidden once the matching threshold is
        // reached.
        return  (type == 0 ? isWarningCooling(pro) : isWarningRam(pro)) ? View.GONE : View.VISIBLE;
    }

    //获取降温 pendingintent
    public PendingIntent getCoolingPendingIntent(Context context, int poxition) {
        Intent intent = IntentHelper.getLaucherIntent(context, LauncherInfo.NOTIFY_CPU_COOLING);
        // A fixed request code of 33 means every call reuses one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        return PendingIntent.getActivity(context, 33, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    //获取加速 pendingintent
    public PendingIntent getAcceleratePendingIntent(Context context, int poxition) {
        Intent intent = IntentHelper.getLaucherIntent(context, LauncherInfo.NOTIFY_RAM);
        // Fixed request code 22 keeps this separate from the cooling intent while each call
        // updates the same one.
        return PendingIntent.getActivity(context, 22, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
