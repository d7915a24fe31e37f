/*
 * Picks the single reminder shown in the exit confirmation dialog and supplies its text, button
 * label and icon. The constructor walks seven candidate types in a fixed priority order. It reads
 * shared state from MainHelper and per-type cooldown state from ExitCache, and keeps the first
 * type whose condition holds and whose ExitCache.isCooling check returns true. It then reports the
 * chosen type through ExitEvent and records it with ExitCache.setCooling, so the next construction
 * sees the updated cooldown state. getDesc, getBtnDesc and getIconRes all switch on the stored
 * type, while getTitle is fixed.
 */
package com.daldania.fastcleaner.model;

import android.os.SystemClock;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.ExitCache;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.tracking.ExitEvent;
import com.daldania.fastcleaner.utils.SDCardUtils;

public class ExitInfo {
    /**
     * Stays -1 when no candidate qualifies; the two text getters then return empty strings and
     * getIconRes falls back to the garbage icon.
     */
    public int type = -1;
    public int intervalVirusKillingDay;
    public int cpuTemperature;
    public static final int TYPE_EXIT_GARBAGE = 0;
    public static final int TYPE_EXIT_VIRUS_RISK = 1;
    public static final int TYPE_EXIT_VIRUS_DAYS = 2;
    public static final int TYPE_EXIT_CPU = 3;
    public static final int TYPE_EXIT_RAM = 4;
    public static final int TYPE_EXIT_USELESS_IMG = 5;
    public static final int TYPE_EXIT_WX_CLEAN = 6;

    /**
     * Snapshots taken at construction, so getDesc shows the values seen when the type was chosen;
     * the garbage size and virus count in getDesc are instead read live from MainHelper.
     */
    public long wxSize;
    public int imgSize;
    /**
     * Only filled for the RAM type; stays 0 for every other type.
     */
    public int ramAppSize;

    public ExitInfo(){
    intervalVirusKillingDay = ExitCache.getIntervalVirusKillingDay();
    cpuTemperature = MainHelper.cpuTemperature;
    // True only when more than one day has passed by ExitCache's count and no virus kill is in
    // progress; a value of exactly 1 does not qualify.
    boolean isDayCheck = intervalVirusKillingDay > 1 && !MainHelper.isVirusKilling;
    // One elapsed-realtime timestamp is shared by every cooldown check, so all candidates are
    // judged against the same instant.
    long time = SystemClock.elapsedRealtime();

    wxSize =  MainHelper.wxGarbageSze;
    imgSize =  MainHelper.uselessImgsCount;


    // The order of this chain is the priority: a garbage reminder shadows every later type
    // whenever both qualify at once.
    if(MainHelper.isGarbageCleanNoUse() && ExitCache.isCooling(TYPE_EXIT_GARBAGE,time)){
        type = TYPE_EXIT_GARBAGE;

    }
    else if (MainHelper.getVirusKillingCount() > 0 && ExitCache.isCooling(TYPE_EXIT_VIRUS_RISK,time)){
        type = TYPE_EXIT_VIRUS_RISK;

    }
    else if (isDayCheck && ExitCache.isCooling(TYPE_EXIT_VIRUS_DAYS,time)){
        type = TYPE_EXIT_VIRUS_DAYS;

    }
    else if (!MainHelper.isUseCpuCooling && cpuTemperature>40 && ExitCache.isCooling(TYPE_EXIT_CPU,time)){
        type = TYPE_EXIT_CPU;

    }
    else if (!MainHelper.isUseRamAccelerate && ExitCache.isCooling(TYPE_EXIT_RAM,time)){
        type = TYPE_EXIT_RAM;
        ramAppSize = MainHelper.ramAppSize;

    }
    else if (!MainHelper.isUseImgsUseless && MainHelper.uselessImgsCount > 300 && ExitCache.isCooling(TYPE_EXIT_USELESS_IMG,time)){
        type = TYPE_EXIT_USELESS_IMG;
    }
    else if (!MainHelper.isUseWxClean && MainHelper.wxGarbageSze > 1024 * 1024 * 5 && ExitCache.isCooling(TYPE_EXIT_WX_CLEAN,time)){
        type = TYPE_EXIT_WX_CLEAN;
    }

    // Runs even when type is still -1, so both calls receive -1 in that case.
    ExitEvent.show(type);
    ExitCache.setCooling(type);
    }


    public String getDesc(){

        String desc="";
        switch (type){
            case TYPE_EXIT_GARBAGE:
                long garbageSize = MainHelper.getGarbageSize();
                // The result carries HTML font tags, so it must be rendered as HTML for the red
                // highlight to show.
                desc = "仍有<font color= '#FD0300'>" + SDCardUtils.formatFileSize(garbageSize, false) + "垃圾"+"</font>未清理，可能造成手机卡顿！";
                break;
            case TYPE_EXIT_VIRUS_RISK:
                desc = "发现<font color= '#FD0300'>" + MainHelper.getVirusKillingCount() + "个风险</font>待修复，隐私信息失去保护！";
                break;
            case TYPE_EXIT_VIRUS_DAYS:
                desc = "超过<font color= '#FD0300'>" + intervalVirusKillingDay + "天</font>未扫描病毒，手机可能存在风险！";
                break;
            case TYPE_EXIT_CPU:
                desc = "CPU温度已超过<font color= '#FD0300'>"+cpuTemperature + "\u00b0C</font>，手机急需降温！";
                break;
            case TYPE_EXIT_RAM:
                desc = "发现<font color= '#FD0300'>" + ramAppSize + "个应用</font>正在偷偷运行，导致手机卡顿！";
                break;
            case TYPE_EXIT_USELESS_IMG:
                desc = "发现<font color= '#FD0300'>" + imgSize + "张</font>其他应用偷偷下载的图片，需立即清理！";
                break;
            case TYPE_EXIT_WX_CLEAN:
                desc = "微信垃圾已超过<font color= '#FD0300'>"+SDCardUtils.formatFileSize(wxSize, false) + "</font>，手机空间告急！";
                break;
        }

        return desc;
    }


    public String getBtnDesc(){
        String btnDesc = "";
        switch (type){
            case TYPE_EXIT_GARBAGE:
                btnDesc = "一键清理";
                break;
            case TYPE_EXIT_VIRUS_RISK:
                btnDesc = "立即查杀";
                break;
            case TYPE_EXIT_VIRUS_DAYS:
                btnDesc = "立即扫描";
                break;
            case TYPE_EXIT_CPU:
                btnDesc = "立即降温";
                break;
            case TYPE_EXIT_RAM:
                btnDesc = "一键加速";
                break;
            case TYPE_EXIT_USELESS_IMG:
                btnDesc = "立即清理";
                break;
            case TYPE_EXIT_WX_CLEAN:
                btnDesc = "清理垃圾";
                break;
        }

        return btnDesc;
    }



    /**
     * Both virus types share one icon.
     */
    public int getIconRes(){
        int res =  R.drawable.ic_exit_garbage;
        switch (type){
            case TYPE_EXIT_GARBAGE:
                res =   R.drawable.ic_exit_garbage;
                break;
            case TYPE_EXIT_VIRUS_RISK:
            case TYPE_EXIT_VIRUS_DAYS:
                res =   R.drawable.ic_exit_kill;
                break;
            case TYPE_EXIT_CPU:
                res =   R.drawable.ic_exit_cpu;
                break;
            case TYPE_EXIT_RAM:
                res =   R.drawable.ic_exit_ram;
                break;
            case TYPE_EXIT_USELESS_IMG:
                res =   R.drawable.ic_exit_img_useless;
                break;
            case TYPE_EXIT_WX_CLEAN:
                res =   R.drawable.ic_exit_wxclean;
                break;
        }

        return res;
    }




    public String getTitle(){
        return "确认退出?";
    }
}
