package com.daldania.ad.utils;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class LubanAdConstants {

    /**
     * ADV_FROM_OFFLINE and ADV_FROM_OFFLINE_SHARE share the value 3, so comparing against either
     * matches both.
     */
    public final static  int ADV_FROM_OFFLINE = 3;
    public final static  int ADV_FROM_OFFLINE_SHARE = 3;//线下分享

    public final static  int ADV_FROM_GOLD_NONE = 1;
    public final static  int ADV_FROM_GOLD_GET = 5;
    public final static  int ADV_FROM_TURN_TABLE = 6;//转盘
    public final static  int ADV_FROM_RED_PACK = 7;//红包


    public final static String HW_CLT = "HWCLT";

    /**
     * Evaluated once, when the class is first loaded, so BaseCommonUtil.getApp() must already
     * return the application by then. Without shared storage it is the internal files directory.
     */
    public static final String PATH_DIR = (BaseCommonUtil.getApp().getExternalFilesDir("") != null
            ? BaseCommonUtil.getApp().getExternalFilesDir("") : BaseCommonUtil.getApp().getFilesDir()).getPath();

    /**
     * Built from PATH_DIR by plain concatenation, so it sits under that directory.
     */
    public static final String PATH_DIR_APP_DOWNLOAD = PATH_DIR + "/Download";

    public static final String KEY_AV_LASTITME = "ad_video_last_time";
    public static final String KEY_AV_BANNER_INFO_FLOW_LASTITME = "ad_banner_last_time";

    public static final String KEY_BEAN = "key_bean";

    //csj 开屏广告超时
    public static final int ADV_SPLASH_TIME_OUT_CSJ = 3700;

    public final static String ADV_BANNER_DEF_SID_CSJ = "YOUR_CSJ_BANNER_SID";
    public final static String ADV_CP_DEF_CODE_ID_CSJ = "YOUR_CSJ_INTERSTITIAL_CODE_ID";
    public final static String ADV_VIDEO_DEF_SID_CSJ = "YOUR_CSJ_VIDEO_SID";

    /**--------------------- 快手 start ------*/
    //激励视频
    public final static String ADV_VIDEO_DEF_SID_KS = "YOUR_KS_VIDEO_SID";
    //信息流
    public final static String ADV_BANNER_DEF_SID_KS_NATIVE = "YOUR_KS_NATIVE_SID";
    //在线模板
    public final static String ADV_BANNER_DEF_SID_KS_MB = "YOUR_KS_TEMPLATE_SID";
/**--------------------- 快手 end ------*/
    //腾讯
    public final static String ADV_VIDEO_DEF_SID_GDT = "YOUR_GDT_VIDEO_SID";
    public final static String ADV_CP_DEF_CODE_ID_GDT = "YOUR_GDT_INTERSTITIAL_CODE_ID";
    //信息流
    public final static String ADV_BANNER_DEF_SID_GDT_NATIVE = "YOUR_GDT_NATIVE_SID";
    //在线模板
    public final static String ADV_BANNER_DEF_SID_GDT_MB = "YOUR_GDT_TEMPLATE_SID";

}
