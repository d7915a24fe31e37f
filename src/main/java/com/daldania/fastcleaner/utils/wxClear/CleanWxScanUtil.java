package com.daldania.fastcleaner.utils.wxClear;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of WeChat data the WeChat clean measures. (There is no info9.)
 */
public class CleanWxScanUtil {
    /** Logs, crash reports and update leftovers. */
    public static final CleanWxEasyInfo info1 = new CleanWxEasyInfo("xlog", "crash", "CheckResUpdate");
    /** Moments cache. */
    public static final CleanWxEasyInfo info2 = new CleanWxEasyInfo("*/sns");
    /** Stickers. */
    public static final CleanWxEasyInfo info3 = new CleanWxEasyInfo("*/emoji");
    /** Chat pictures. */
    public static final CleanWxEasyInfo info4 = new CleanWxEasyInfo("*/image2");
    /** Chat videos. */
    public static final CleanWxEasyInfo info5 = new CleanWxEasyInfo("*/video");
    /** Voice messages. */
    public static final CleanWxEasyInfo info6 = new CleanWxEasyInfo("*/voice2");
    /** Received files. */
    public static final CleanWxEasyInfo info7 = new CleanWxEasyInfo("Download");
    /** Mini-program cache. */
    public static final CleanWxEasyInfo info8 = new CleanWxEasyInfo("wxacache");
    /** Saved pictures and videos. */
    public static final CleanWxEasyInfo info10 = new CleanWxEasyInfo("WeiXin");
    /** All kinds, in the order the WeChat clean lists them. */
    public static final List<CleanWxEasyInfo> INFOS = Arrays.asList(info1, info2, info3, info4, info5, info6, info7, info8, info10);

    public interface OnWxScanCallback {
        /** A kind was measured; the totals changed. */
        void changeHomeNum();

        void wxEasyScanFinish();
    }
}
