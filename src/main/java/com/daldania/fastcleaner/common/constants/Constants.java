/*
 * Process-wide constants shared across the app: storage key names, event codes for bus messages,
 * tab indices, web title-bar rule markers, server base addresses, ad SDK app ids and the app's
 * file directories, plus one mutable scan flag. Everything is static, so each value is one copy
 * shared by all callers.
 */
package com.daldania.fastcleaner.common.constants;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class Constants {

    /**
     * This is the only field here that can change: it starts false, every reader sees the same
     * static field, and it stays at whatever value was last set until the process restarts.
     */
    public static boolean isStopScan = false;


    /**
     * Key strings are compile-time constants, so Java copies them into each class that uses them;
     * changing a value takes effect in a caller only once that caller is recompiled.
     */
    public static final String KEY_CHARGE_SWITCH = "key_charge_switch"; //充电屏开关
    public static final String KEY_CHARGE_KEEP_TIME = "key_charge_keep_time"; //充电屏一像素保活每日循环次数

    public static final String KEY_IS_FIRST_START_APP = "key_first";
    public static final String KEY_NOTIFY = "notify_click";  //是否点过通知栏
    public static final String KEY_IS_AGREE_AGREEMENT = "key_is_agree_agreement";//是否同意了隐私协议
    public static final String KEY_IS_AGREE_AGREEMENT_AND_PERMISSIONS = "key_is_agree_agreement_and_permissions";//是否同意了隐私协议并给了权限

    public static final String KEY_CHARGE_LOCK_GO_NEXT = "key_charge_lock_go_next";//充电后处理逻辑

    public static final String KEY_LOCK_VIEW_TYPE = "key_lock_view_type";

    public static final String KEY_HOME_RECENT_APPS = "KEY_HOME_RECENT_APPS";//是否展示最近应用

    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_POSITION = "key_position";

    public static final String KEY_HOME_GESTURE = "key_home_gesture";//打开手势引导

    public static final String KEY_APP_WIDGET_ADD = "key_appwidget_add";//桌面单键清理小部件

    /**
     * The two markers share the prefix #titlebar#, but neither string contains the other, so a
     * contains check for one never matches the other.
     */
    public static final String WEB_RULE_TITLEBAR_NONE = "#titlebar#none#";
    public static final String WEB_RULE_TITLEBAR_TITLE_NONE = "#titlebar#title#none#";

    public static final String KEY_GUIDE_CPU_GONE = "key_guide_cpu_visible_gone";//cpu加速引导控件布局
    public static final String KEY_GUIDE_MEMORY_GONE = "key_guide_memory_visible_gone";//一键清理加速引导控件布局

    public static final String KEY_NOTI_SHOW_OPEN_AD = "key_noti_show_open_ad";
    public static final String KEY_NOTI_ACTIVITY_SHOW_INTERVAL = "key_noti_activity_show_interval";//广告间隔 单位：秒

    public static final String KEY_NOTI_GUIDE_SHOW_INTERVAL = "key_noti_guide_show_interval";//通知栏引导间隔 单位：秒

    public static final String KEY_NEXT_UPDATE = "key_next_update";//是否已经展示了
    public static final String KEY_NEXT_UPDATE_CODE_ID = "key_next_update_version_code";//是否已经展示了

    public static final String KEY_VIP_TIME_END = "key_vip_end_time";

    public static final String KEY_HOME_GUIDE_GONE = "key_home_guide_visible_gone";//home界面引导
    public static final String KEY_HOME_WARN_DIALOG_GONE = "key_home_warn_dialog_visible_gone";//home界面检测到高危退出时候弹窗
    public static final String KEY_HOME_GUIDE_VIRUS_GONE = "key_home_guide_virus_visible_gone";//home界面手机病毒引导

    public static final String KEY_WARN_FIRST = "key_warn_first";//本地推送提示，不处理过来展示
    public static final String KEY_WARN_LAST_TIME = "key_warn_last_time";//展示时间

    public static final String KEY_IS_FIRST_HOME_START_UP = "key_home_first_start_up";


    public static final String KEY_SET_WALL = "key_set_wall"; //获取壁纸
    public static final String KEY_WALL_PAPER = "key_wall_paper"; //获取壁纸


    public static final String KEY_AD_CODE_SPLASH = "ad_code_splash";
    public static final String KEY_AD_BANNER_CODE_SPLASH_TIME = "ad_banner_code_id_splash_time";

    /**
     * These event codes take 1000 to 1005 and 1102, well below the 10100 range in EventConstants,
     * so codes from the two classes can't collide on one bus.
     */
    public static final int EVENT_CODE_CHANGE_TAB = 1000;
    public static final int EVENT_CODE_CLEAN_SUCCESS = 1001;
    public static final int EVENT_CODE_UN_USE_PIC_SUCCESS = 1002;
    public static final int EVENT_PIC_DELETE_SUCCESS = 1003;
    public static final int EVENT_APK_DELETE_SUCCESS = 1004;

    public static final int EVENT_TAB_GUIDE_GONE = 1005;

    // 关闭底部弹窗
    public static final int EVENT_CODE_HOME_BUS_DIALOG_DISMISS = 1102;


    /**
     * Tab indices are 0 to 3 in order: home, complete, toutiao and mine.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_COMPLETE = 1;
    public static final int TAB_TOUTIAO = 2;
    public static final int TAB_MINE = 3;

    /**
     * This is worked out once, when Constants is first initialized, so BaseCommonUtil.getApp()
     * must already return the app by then. The literal String constants are inlined and do not
     * trigger that initialization, but isStopScan and the PATH fields do. Without shared storage
     * it is the internal files directory.
     */
    public static final String PATH_DIR = (BaseCommonUtil.getApp().getExternalFilesDir("") != null
            ? BaseCommonUtil.getApp().getExternalFilesDir("") : BaseCommonUtil.getApp().getFilesDir()).getPath();
    /**
     * Built by string concatenation, so if PATH_DIR ends in /files the result ends in
     * /files/Download; nothing here creates the directory.
     */
    public static final String PATH_DIR_APP_DOWNLOAD = PATH_DIR+"/Download";

    //需要切换地址需要手动修改这里
    public static final String URL_FANYAN = "http://bigwheel.rewards.example";
    public static final String TEST_URL = "http://c.dev.cleaner.example";//测试地址
    public static final String URL = "http://h.cleaner.example";


    /**
     * App id strings are also inlined into their callers, so an edited id only reaches classes
     * that are rebuilt.
     */
    public static final String APPID_KS = "YOUR_KS_APP_ID";
    public static final String APPID_GDT = "YOUR_GDT_APP_ID";
    public static final String APPID_CSJ = "YOUR_CSJ_APP_ID";
    public static final String APPID_TUIA = "YOUR_TUIA_APP_ID";
    public static final String APPID_BAIDU = "YOUR_BAIDU_APP_ID";
}
