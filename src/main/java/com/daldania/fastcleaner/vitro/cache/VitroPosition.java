/*
 * Holds the position strings that VitroCache appends to its storage keys and that VitroConfig
 * objects carry, one per popup scene plus a shared home-key position.
 */
package com.daldania.fastcleaner.vitro.cache;

/**
 *
 * 云控位置的信息
 */
public class VitroPosition {
    public static final String KEY_NOTIFY="vitro_home_keynotify";
    public static final String KEY_WIFI="vitro_home_keywifi";
    public static final String KEY_LOCK_DOWNLOAD="vitro_home_keylock_download";
    /**
     * Home键场景
     */
    public static final String KEY_VITRO_HK="vitro_home_key";

    /**
     * 垃圾清理
     */
    public static final String KEY_VITRO_HK_GARBAGE_CLEAN="vitro_home_key_garbage";
    /**
     * 内存加速
     */
    public static final String KEY_VITRO_HK_RAM_SPEED_UP="vitro_home_key_ram_speed_up";
    /**
     * cpu降温
     */
    public static final String KEY_VITRO_HK_CPU_COOLING="vitro_home_key_cpu_cooling";

    /**
     * 病毒 风险
     */
    public static final String KEY_VITRO_HK_VIRUS_RISK="vitro_home_key_virus_risk";
    /**
     *病毒 未使用
     */
    public static final String KEY_VITRO_HK_VIRUS_USE_NONE="vitro_home_key_virus_use_none";

    /**
     * 剪切板
     */
    public static final String KEY_VITRO_HK_VIRUS_SHEAR_PLATE="vitro_home_key_virus_shear_plate";

    /**
     * 微信清理
     */
    public static final String KEY_VITRO_HK_WX_CLEAN="vitro_home_key_wx_clean";

    /**
     * 无用安装包
     */
    public static final String KEY_VITRO_HK_GARBAGE_APK="vitro_home_key_garbage_apk";

    /**
     * 无用图片
     */
    public static final String KEY_VITRO_HK_GARBAGE_IMG="vitro_home_key_garbage_img";
    /**
     * hk 自动25%清理
     */
    public static final String KEY_VITRO_HK_AUTO_CLEAN="vitro_home_key_auto25";

    public static final String KEY_VITRO_HK_SPE="vitro_home_key_spe25";
}
