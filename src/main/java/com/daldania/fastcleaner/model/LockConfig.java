/*
 * Plain holder of lock-screen and download-prompt settings whose public fields start with the
 * defaults below until something assigns them. It has no logic beyond toString, which lists every
 * field for logging.
 */
package com.daldania.fastcleaner.model;

public class LockConfig {
    //锁屏开关
    public int lock_screen = 1;
    //保护时长
    public int protect_duration = 0;
    //锁屏的样式
    public int lock_view_type = 1;
    //充电完成后 锁屏是否自动播放
    public int charge_lock_go_next = 1;
    //锁屏广告位
    public int lock_baidu_type = 1021;
    //使用方式
    public int start_background_use_method = 0;

    /**
     * Comma-separated list of module ids kept as one string, defaulting to two entries; splitting
     * is up to the reader.
     */
    public String module_ids = "2,1";
    public int download_show_max = 2;
    public int download_show_interval = 300;
    /**
     * Unlike the other counters, this field has no initializer and starts at 0.
     */
    public int download_protect_duration;
    public String spe_download_url = "https://promo.example/tkio/NNVvQja";
    public String spe_download_package_name = "com.example.partnerapp";
    public String spe_apk_md5 = "575B380311829F6F50B3A5ECEEED0783";
    public int spe_download_open = 0;
    public int lock_more_package_type = 1;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric ones are not, so a null string
        // prints as 'null'.
        return "LockConfig{" +
                "lock_screen=" + lock_screen +
                ", protect_duration=" + protect_duration +
                ", lock_view_type=" + lock_view_type +
                ", charge_lock_go_next=" + charge_lock_go_next +
                ", lock_baidu_type=" + lock_baidu_type +
                ", start_background_use_method=" + start_background_use_method +
                ", module_ids='" + module_ids + '\'' +
                ", download_show_max=" + download_show_max +
                ", download_show_interval=" + download_show_interval +
                ", download_protect_duration=" + download_protect_duration +
                ", spe_download_url='" + spe_download_url + '\'' +
                ", spe_download_package_name='" + spe_download_package_name + '\'' +
                ", spe_apk_md5='" + spe_apk_md5 + '\'' +
                ", spe_download_open=" + spe_download_open +
                ", lock_more_package_type=" + lock_more_package_type +
                '}';
    }
}
