package com.daldania.fastcleaner.model;

/**
 * Settings holder. Fields without initializers start at 0, and the ad id strings are null until
 * assigned.
 */
public class ModuleConfig {
    public int show_switch = 1; //是否显示过度页面

    public int huawei_tab_game = 0;

    public int automatic_optimization; //自动优化
    public int oppo_lock_screen;
    public long interval_lock_all;


    /****************************************ad config******************************************/

    public int lock_baidu_type = 1021; //锁屏广告位
    public String ad_feed_native_gdt; //广点通Feed广告位id
    public String ad_feed_muban_csj; //穿山甲自定义模板Feed广告位id
    public String ad_fsv_csj; //穿山甲全屏视频广告位id
    public String ad_splash_csj; //穿山甲开屏广告位id
    public String ad_insert_csj; //穿山甲插屏广告位id
    public int lock_max_amount_show; //浏览资讯最大插入次数限制
    public int app_widget_pop_interval_time;//app插屏间隔时间
    public int feed_polling; //信息流轮询时间


    public int vivo_float_window;
    public int protect_duration; //保护时长
    public int lock_screen; //锁屏开关
    public int limit_garbage_size; //首页垃圾文件限制
    public int limit_virus_day; //首页病毒查杀天数限制
    public int limit_warn_ram; //警戒手机內存
    public int limit_warn_cooling; //警戒手机温度
    public int connect_timeout; //连接超时
    public int connect_retry_count; //连接重试次数
    public int track_delay_duration; //埋点延迟上传时长
    public int download_pop;  //下载弹窗开关
    public int track_cache_bulk_size; //埋点缓存上传数据量
    public int poll_time; //首页轮询时间

    /**
     * Defaults to 10, while protect_duration above defaults to 0.
     */
    public int charge_keep_time = 10; //保护时长
    public int charge_switch = 1; //充电锁屏开关
    public int lock_view_type = 1; //锁屏样式
    public int charge_lock_go_next = 1; //充电完成是否自动播下一个

    /**
     * Counted in seconds: 7200 = 2 × 3600, which matches the two hours in the note. The guide
     * interval below is 86400 = 24 × 3600.
     */
    public int key_noti_activity_show_interval = 7200; //激活广告间隔：2小时
    public int key_noti_guide_show_interval = 86400; //引导展示间隔：24小时
    public int key_noti_show_open_ad = 1; //是否显示开屏广告
    public int vitro_open_logo = 0; //离塔是否显示logo
    public int floating_window_permission_open = 0; //悬浮窗权限总开关

    //使用方式
    public int start_background_use_method = 0;

}
