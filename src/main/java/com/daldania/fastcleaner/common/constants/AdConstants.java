/*
 * Integer ids for every ad position, plus one string key, shared by the code that requests ads; a
 * screen picks its id and passes it in the request Parameters, as the exit-app preload does with
 * 27.
 */
package com.daldania.fastcleaner.common.constants;

/**
 * 广告位置
 *
 */

public class AdConstants {

    /**
     * This is a name string, not a position id, so it is kept apart from the numbered positions
     * below.
     */
    public static final String KEY_AD_INIT_CSJ = "ad_init_position_csj";

    /**
     * Position ids run from 1 to 40 with no gaps or repeats, so every value maps to exactly one
     * position.
     */
    public static final int AD_P_RESULT_VIDEO = 1;//扫描结果页面激励视频
    public static final int AD_P_RESULT_FLOW = 2;
    public static final int AD_P_HOME_FLOW = 3;
    public static final int AD_P_SPLASH = 4;
    public static final int AD_P_HOME = 5;
    public static final int AD_P_RESULT_FEED = 6;
    public static final int AD_P_LOCK_FEED = 7;
    public static final int AD_P_LOCK_VIDEO_FS = 8;
    public static final int AD_P_OUT_UNINSTALL_SHOW_FEED = 9;
    public static final int AD_P_OUT_UNINSTALL_SHOW_FLOW = 10;
    public static final int AD_P_OUT_UNINSTALL_RESULT_FEED = 11;//卸载引导feed
    public static final int AD_P_EXIT_APP_FEED = 12;
    public static final int AD_P_RESULT_BACK = 13;
    public static final int AD_P_OUT_WIFI_OPTIMIZE_FEED = 14;//进入wifi界面feed
    public static final int AD_P_OUT_WIFI_OPTIMIZE_FLOW = 15;//退出wifi加速插屏
    public static final int AD_P_OUT_WIFI_RESULT_FEED = 16;//进入wifi结果页
    public static final int AD_P_OUT_WIFI_DISCONNECT_FEED = 17;//外部wifi正在断开连接feed
    public static final int AD_P_LOCK_FUNCTION_VIDEO_FLOW = 18;//锁屏功能界面--视屏广告
    public static final int AD_P_LOCK_FUNCTION_FEED = 19;//锁屏功能界面--FEED广告
    public static final int AD_P_FANYAN_DETAIL = 20;//翻源界面feed
    public static final int AD_P_SPLASH_AFTER = 21;
    public static final int AD_P_HOME_BUOY_ENTRY = 22;//一键加速home界面浮层入口
    public static final int AD_P_RESLUT_BUOY_ENTRY = 23;//一键加速结果界面插屏
    public static final int AD_P_RESULT_BAIDU = 24;//百度联盟Feed
    public static final int AD_P_HOME_KEY = 25;//退到后台界面Feed
    public static final int AD_P_WIFI_DISCONNECT_INSERT = 26;//WiFi断开连接广告
    /**
     * The exit-app preload builds its Parameters with this id, and loads nothing when the start
     * configuration's viscera is 0.
     */
    public static final int AD_P_BACK_APP = 27;//退出APP页面广告
    public static final int AD_P_POWER = 28;//省电详情页全屏视频
    public static final int AD_P_HOME_KEY_END = 29;//退到后台界面视频结果页
    public static final int AD_P_HOME_KEY_AUTOCLEAN = 30;//退出自动清理全屏视频
    public static final int AD_P_HOME_KEY_FEED = 31;//退出home feed
    public static final int AD_P_ADVANCED_FEED = 32;//应用管理广告
    public static final int AD_P_MINE_FEED = 33;
    public static final int AD_P_NOTI_FEED = 34;//通知栏管理广告
    public static final int AD_P_POWER_FEED =35;//省电feed广告
    public static final int AD_P_HOME_KEY_CLOSE = 36;
    public static final int AD_P_HK_DOWNLOAD = 37;
    public static final int AD_P_LOCK_DOWNLOAD = 38;
    public static final int AD_P_LOCK_SHOW_INSERT = 39;//首次解锁广告
    /**
     * The highest id is 40; a new position needs a value not used above, such as 41, to stay
     * unique.
     */
    public static final int AD_P_FULL_VIDEO_INSERT = 40;//全屏插屏广告


}
