/*
 * Default configuration values for scene prompts, ads and auto-clean, held in public fields.
 * toString dumps every one of them.
 */
package com.daldania.fastcleaner.model;

public class HkInfo {

    //全面屏手势
    public int fs_gesture = 1;
    //最近任务
    public int recentapps = 1;
    //回到首页时显示广告间隔
    public long interval_virus_home = 400L;
    //集合中广告最大展示数量
    public int home_max_count = 50;


    /**
     * Each scene has two timing values, a plain interval_ field and a matching _show field, with
     * defaults that differ per scene; garbage, for example, uses 43200 and 5800.
     */
    public long interval_virus_amount = 86400L;
    public long interval_garbage = 43200L;
    public long interval_memory = 7200L;
    public long interval_cpu = 10800L;
    public long interval_virus_day = 90000L;
    public long interval_shear_plate = 10800L;
    public long interval_apk_none = 66000L;
    public long interval_wx_clean = 43200L;
    public long interval_none_img = 43200L;


    public long interval_virus_amount_show = 2400L;
    public long interval_garbage_show = 5800L;
    public long interval_memory_show = 2500L;
    public long interval_cpu_show = 3200L;
    /**
     * Unlike the other pairs, the virus-day interval and its show interval share the same default
     * of 90000.
     */
    public long interval_virus_day_show = 90000L;
    public long interval_shear_plate_show = 3600L;
    public long interval_apk_none_show = 10800L;
    public long interval_wx_clean_show = 10800L;
    public long interval_none_img_show = 7200L;

    //自动清理展示次数
    public int auto_clean_show_max = 10;
    //最大动画展示时长
    public int auto_clean_anim_time_max = 5000;
    //最小动画展示时长
    public int auto_clean_anim_time_min = 3000;
    //是否显示splash
    public int home_splash = 1;
    //自动清理展示间隔(s)
    public int auto_clean_show_interval = 300;
    //是否自动清理
    public int auto_clean = 1;
    //自动清理保护时长
    public int auto_clean_protect_duration = 0;
    //下载插屏最多展示次数
    public int download_show_max = 3;
    //回到桌面下载插屏广告展示间隔时间
    public int download_show_interval = 300;
    //下载插屏保护时长
    public int download_protect_duration;

    /**
     * These settings are stored as comma-separated strings rather than arrays, so any reader has
     * to split them. ids and max_show_counts each default to eight entries.
     */
    public String ids = "1,4,2,3,5,8,9,7";
    public String max_show_counts = "2,3,3,4,2,2,2,2";
    /**
     * Holds three entries by default.
     */
    public String module_ids = "3,1,2";

    @Override
    public String toString() {
        // Lists every field, including download_protect_duration, which has no initializer and so
        // prints 0 unless it is set.
        return "HkInfo{" +
                "fs_gesture=" + fs_gesture +
                ", recentapps=" + recentapps +
                ", interval_virus_home=" + interval_virus_home +
                ", home_max_count=" + home_max_count +
                ", interval_virus_amount=" + interval_virus_amount +
                ", interval_garbage=" + interval_garbage +
                ", interval_memory=" + interval_memory +
                ", interval_cpu=" + interval_cpu +
                ", interval_virus_day=" + interval_virus_day +
                ", interval_shear_plate=" + interval_shear_plate +
                ", interval_apk_none=" + interval_apk_none +
                ", interval_wx_clean=" + interval_wx_clean +
                ", interval_none_img=" + interval_none_img +
                ", interval_virus_amount_show=" + interval_virus_amount_show +
                ", interval_garbage_show=" + interval_garbage_show +
                ", interval_memory_show=" + interval_memory_show +
                ", interval_cpu_show=" + interval_cpu_show +
                ", interval_virus_day_show=" + interval_virus_day_show +
                ", interval_shear_plate_show=" + interval_shear_plate_show +
                ", interval_apk_none_show=" + interval_apk_none_show +
                ", interval_wx_clean_show=" + interval_wx_clean_show +
                ", interval_none_img_show=" + interval_none_img_show +
                ", auto_clean_show_max=" + auto_clean_show_max +
                ", auto_clean_anim_time_max=" + auto_clean_anim_time_max +
                ", auto_clean_anim_time_min=" + auto_clean_anim_time_min +
                ", home_splash=" + home_splash +
                ", auto_clean_show_interval=" + auto_clean_show_interval +
                ", auto_clean=" + auto_clean +
                ", auto_clean_protect_duration=" + auto_clean_protect_duration +
                ", download_show_max=" + download_show_max +
                ", download_show_interval=" + download_show_interval +
                ", download_protect_duration=" + download_protect_duration +
                ", ids='" + ids + '\'' +
                ", max_show_counts='" + max_show_counts + '\'' +
                ", module_ids='" + module_ids + '\'' +
                '}';
    }
}
