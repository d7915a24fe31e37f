package com.daldania.fastcleaner.entity;

/**
 * Kind of a junk entry: cache and ad folders found by the rule database, and APK files split by
 * whether their package is installed.
 */
public enum GarbageType {
    TYPE_CACHE,
    TYPE_AD,
    TYPE_APK_INSTALLED,
    TYPE_APK_UNINSTALLED
}
