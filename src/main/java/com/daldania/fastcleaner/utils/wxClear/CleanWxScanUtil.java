package com.daldania.fastcleaner.utils.wxClear;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of WeChat data the WeChat clean measures.
 */
public class CleanWxScanUtil {
    /** Logs, crash reports and update leftovers. */
    public static final CleanWxEasyInfo logInfo = new CleanWxEasyInfo("xlog", "crash", "CheckResUpdate");
    /** Moments cache. */
    public static final CleanWxEasyInfo momentsInfo = new CleanWxEasyInfo("*/sns");
    /** Stickers. */
    public static final CleanWxEasyInfo emojiInfo = new CleanWxEasyInfo("*/emoji");
    /** Chat pictures. */
    public static final CleanWxEasyInfo chatImageInfo = new CleanWxEasyInfo("*/image2");
    /** Chat videos. */
    public static final CleanWxEasyInfo chatVideoInfo = new CleanWxEasyInfo("*/video");
    /** Voice messages. */
    public static final CleanWxEasyInfo voiceInfo = new CleanWxEasyInfo("*/voice2");
    /** Received files. */
    public static final CleanWxEasyInfo receivedFileInfo = new CleanWxEasyInfo("Download");
    /** Mini-program cache. */
    public static final CleanWxEasyInfo miniProgramInfo = new CleanWxEasyInfo("wxacache");
    /** Saved pictures and videos. */
    public static final CleanWxEasyInfo savedMediaInfo = new CleanWxEasyInfo("WeiXin");
    /** All kinds, in the order the WeChat clean lists them. */
    public static final List<CleanWxEasyInfo> INFOS = Arrays.asList(logInfo, momentsInfo, emojiInfo, chatImageInfo, chatVideoInfo, voiceInfo, receivedFileInfo, miniProgramInfo, savedMediaInfo);

    public interface OnWxScanCallback {
        /** A kind was measured; the totals changed. */
        void changeHomeNum();

        void wxEasyScanFinish();
    }
}
