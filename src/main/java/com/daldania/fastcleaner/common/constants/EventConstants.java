/*
 * Integer codes for bus events about garbage scanning, page moves between foreground and
 * background, screen-off, home-screen notices and guides, and closing pages. The values run from
 * 10100 to 10117 with 10108 unused, so they stay clear of the 1000 and 1100 range codes in
 * Constants.
 */
package com.daldania.fastcleaner.common.constants;

/**
 * Receivers tell events apart only by these numbers, so a new event needs a value not already
 * used, such as 10118.
 */
public class EventConstants {

    //扫描垃圾变化回调
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE = 10100;
    //扫描垃圾结束
    public static final int EVENT_CODE_SCAN_GARBAGE_END = 10101;
    //扫描过程传递正在扫描的文件路径
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILE = 10102;
    //扫描过程传递正在扫描的文件路径
    public static final int EVENT_CODE_SCAN_GARBAGE_CHANGE_FILELIST = 10103;


    //锁屏点击退出app
    public static final int EVENT_CODE_EXIT_DIALOG_BTN_RIGHT = 10104;

    //页面离开
    public static final int EVENT_CODE_MAIN_PAGE_TO_BACK = 10105;
    //页面回来了
    public static final int EVENT_CODE_OUT_PAGE_TO_BACK = 10106;
    //熄灭屏幕，应该销毁主页面
    public static final int EVENT_CODE_LOCK_ONSCREEN_OFF = 10107;

    //手机home界面点击通知
    public static final int EVENT_CODE_HOME_WARN_DISMISS = 10109;
    //通知小栏点击
    public static final int EVENT_CODE_WARN_DIALOG_CLICK = 10110;

    //home界面弹窗引导显示
    public static final int EVENT_CODE_HOME_GUIDE_SHOW = 10111;
    //首页home发送事件，用来检测引导是否有效
    public static final int EVENT_CODE_HOME_CLICK = 10112;
    //通知清理引导广告
    public static final int EVENT_CODE_CLOSE_NOTI_GUIDE = 10113;

    //首页点击service通知
    public static final int EVENT_HOME_GAME_CHANGE_GONE = 10114;
    //微信清理用户点击返回管理
    public static final int EVENT_WE_CHAT_CLEAN = 10115;

    //退出页面点击到后台
    public static final int EVENT_VITRO_HK = 10116;
    //订阅关闭home需要处理的事件
    public static final int EVENT_VITRO_CLOSE = 10117;






}
