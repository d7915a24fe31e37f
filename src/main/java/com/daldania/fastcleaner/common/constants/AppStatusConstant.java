package com.daldania.fastcleaner.common.constants;

public class AppStatusConstant {
    /** MMKV key: whether the background start method is used. */
    public static final String KEY_STAT_BACKGROUND_USE_METHOD = "key_start_background_use_method";
    /** One-shot: the next return to the foreground shows no splash ad. */
    public static boolean isFromReceiver;
}
