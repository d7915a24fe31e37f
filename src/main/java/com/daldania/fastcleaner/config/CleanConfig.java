/*
 * Collects the string keys and int codes used by the cleaning features, together with static
 * fields that hold mutable app-wide state: installed packages, found APK files, a garbage item
 * list, sizes, temperature, speed and animation bounds. Only the constants are final. The lists
 * and numbers can be read, changed or replaced by any code and keep their values while the class
 * stays loaded. The VALUE_ codes come in per-feature groups, where DEFAULT is 0 and the NEVER code
 * differs between features.
 */
package com.daldania.fastcleaner.config;

import android.content.pm.PackageInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.fastcleaner.common.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanConfig {

    /**
     * Each key is a plain string constant, so two keys with equal text would address the same
     * stored value; any new key needs distinct text.
     */
    public static final String KEY_HOME_IS_FIRST_OPEN_GARBAGE = "key_home_is_first_open_garbage";
    public static final String KEY_HOME_NOTI_HINT = "key_home_noti_hint";

    public static final String KEY_HOME_VIRUS_GUIDE_INTERVAL = "key_home_virus_guide_interval";
    public static final String KEY_HOME_MEMORY_GUIDE_INTERVAL = "key_home_memory_guide_interval";
    public static final String KEY_HOME_GARBAGE_GUIDE_INTERVAL = "key_home_garbage_guide_interval";
    public static final String KEY_HOME_CPU_GUIDE_INTERVAL = "key_home_cpu_guide_interval";

    public static final String KEY_LOCK_SHOW_ALL = "key_lock_show_all";
    /**
     * Marked deprecated but still public, so code that uses it still compiles, with a warning.
     */
    @Deprecated
    public static final String KEY_HOME_SHOW_ALL = "key_home_show_all";

    public static final String KEY_LOCK_MAXIMUM_DAY = "key_lock_maximum_day";

    public static final String KEY_HOME_SHOW_INTERVAL = "key_home_show_interval";

    /*垃圾清理*/
    public static final String KEY_ADDRESS_STATUS = "key_address_status";
    public static final String KEY_BROWSER_STATUS = "key_browser_status";

    /**
     * In this group, as in the QQ, picture, speed-up and CPU groups, DEFAULT is 0 and NEVER is 1.
     * The virus and WX groups use different NEVER codes.
     */
    public static final int VALUE_APK_CLEAN_DEFAULT = 0;//垃圾清理弹窗默认情况
    public static final int VALUE_APK_CLEAN_NEVER = 1;//垃圾清理弹窗从不弹出

    public static final String KEY_APK_CLEAN_STATUS = "key_apk_clean_status";
    public static final String KEY_APK_SIZE = "key_apk_size";
    public static final String KEY_APK_AMOUNT = "key_apk_amount";
    public static final String KEY_APK_CLEAN_TIME = "key_apk_clean_time";


    public static final int VALUE_QQ_CLEAN_DEFAULT = 0;//QQ清理弹窗默认情况
    public static final int VALUE_QQ_CLEAN_NEVER = 1;//QQ清理弹窗从不弹出

    public static final String KEY_QQ_CLEAN_STATUS = "key_qq_clean_status";
    public static final String KEY_QQ_CLEAN_TIME = "key_qq_clean_time";


    public static final int VALUE_PIC_CLEAN_DEFAULT = 0;//相册清理弹窗默认情况
    public static final int VALUE_PIC_CLEAN_NEVER = 1;//相册清理弹窗从不弹出

    public static final String KEY_PIC_CLEAN_STATUS = "key_pic_clean_status";
    public static final String KEY_PIC_CLEAN_TIME = "key_pic_clean_time";


    /**
     * In the WX group DEFAULT is 0, NEVER is 4, DAY is 5 and DAY_CLEAR is 6, so every code in the
     * group is distinct.
     */
    public static final int VALUE_WX_CLEAR_NEVER = 4;
    public static final int VALUE_WX_CLEAR_DAY = 5;
    public static final int VALUE_WX_CLEAR_DAY_CLEAR = 6;//微信清理弹窗默认天数 6天
    public static final int VALUE_WX_CLEAR_DEFAULT = 0;//微信清理弹窗默认情况

    public static final String KEY_WX_CLEAR_STATUS = "key_wx_clear_status";
    public static final String KEY_WX_CLEAR_TIME = "key_wx_clear_time";
    public static final String KEY_WX_GARBAGE_AMOUNT = "key_wx_garbage_amount";

    /*清理页全部删除*/
    public static final String KEY_ALL_DELETE_GARBAGE = "key_all_delete_garbage";

    /*加速*/
    public static final int VALUE_SPEED_UP_DEFAULT = 0;//加速弹窗默认情况
    public static final int VALUE_SPEED_UP_NEVER = 1;//加速弹窗从不弹出

    /**
     * The AMOUNT values are 9 here, 1 for the virus group and 10 for the CPU group; they are plain
     * ints, and this class states no unit for them.
     */
    public static final int VALUE_SPEED_UP_AMOUNT = 9;

    public static final String KEY_SPEED_UP_STATUS = "key_speed_up_status";
    public static final String KEY_SPEED_UP_TIME = "key_speed_up_time";
    public static final String KEY_PRIORITY_LEVEL_STATUS = "key_priority_level_status";
    public static final String KEY_MEMORY_CLEAR_AMOUNT = "key_memory_clear_amount";
    public static final String KEY_MEMORY_USAGE_AMOUNT = "key_memory_usage_amount";
    /*查杀病毒*/
    public static final int VALUE_KILL_VIRUS_DEFAULT = 0;//病毒弹窗默认情况
    /**
     * NEVER is 2 here rather than 1, so a check written against another group's NEVER value would
     * not match this group.
     */
    public static final int VALUE_KILL_VIRUS_NEVER = 2;//病毒弹窗从不弹出
    public static final String KEY_KILL_VIRUS_OPEN = "key_kill_virus_open";
    public static final String KEY_KILL_VIRUS_STATUS = "key_kill_virus_status";
    public static final String KEY_KILL_VIRUS_TIME = "key_kill_virus_time";
    public static final int VALUE_KILL_VIRUS_AMOUNT = 1;
    /*cpu降温*/
    public static final int VALUE_CPU_TEMP_DEFAULT = 0;//CPU温度弹窗默认情况
    public static final int VALUE_CPU_TEMP_NEVER = 1;//CPU温度弹窗从不弹出
    public static final int VALUE_CPU_TEMP_AMOUNT = 10;

    public static final String KEY_CPU_TEMP_STATUS = "key_cpu_temp_status";
    public static final String KEY_CPU_TEMP_TIME = "key_cpu_temp_time";
    public static final String KEY_CPU_TEMP_NUM = "key_cpu_temp_num";

    public static final String KEY_SHEAR_PLATE_STATUS = "key_shear_plate_status";


    /**
     * Starts empty and is not final, so other code can both fill it and replace the list itself.
     */
    public static List<PackageInfo> installedApp = new ArrayList<>();

    /**
     * wifi连接监听
     */
    public static final String KEY_WIFI_CONNECT_MONITOR = "key_wifi_connect_monitor";//连接监听
    public static final String KEY_WIFI_CONNECT_TIME = "key_wifi_connect_time";//连接时间
    /**
     * Unlike the keys around it, this key's text ends in an underscore.
     */
    public static final String KEY_WIFI_CONNECT_NAME = "key_wifi_connect_name_";//连接name
    public static final String KEY_WIFI_DISCONNECT_NAME = "key_wifi_disconnect_name";//断开name
    public static final String KEY_WIFI_SPEED_NUM = "key_wifi_speed_num";//wifi网速
    public static final String KEY_WIFI_CLEAR_TIME = "key_wifi_clear_time";

    /**
     * 软件安装的记录时间
     */
    public static final String KEY_INSTALL_APP_TIME = "key_install_app_time";
    public static final String KEY_UNINSTALL_APP_TIME = "key_uninstall_app_time";
    /**
     * These fields have no initialisers, so they read 0 until some code assigns them; the same
     * holds for minAnimTime and maxAnimTime.
     */
    public static int adBatteryTime;
    public static int adGarbageSize;
    public static int cpuTemperature;
    public static double adSize;
    /**
     * Both lists start empty when the class loads and are not final, so callers share the same
     * instances unless one of them is reassigned.
     */
    public static List<File> garbageApkList = new ArrayList<>();
    public static boolean isPicSuccess = false;
    public static ArrayList<MultiItemEntity> allGarbageNewInfoList = new ArrayList<>();

    public static int minAnimTime;
    public static int maxAnimTime;

    /**
     * Evaluated once, when the class is first initialised, and it keeps that value for the life of
     * the process unless some code assigns it.
     */
    public static int timeByDay = DateUtils.getTimeByDay();

    /**
     * wifiSpeed starts at 0.0, speedPercent at 0 and home_splash at 1, and each can be changed by
     * any code.
     */
    public static double wifiSpeed = 0.0;
    public static int speedPercent = 0;
    public static int home_splash = 1;

}
