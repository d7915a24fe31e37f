package com.daldania.fastcleaner.common;

/**
 * Process-wide flags shared between modules.
 */
public class CommonConfig {

    public static boolean isViscera;

    /** True while the lock-screen video preload (position 18) holds a cached ad. */
    private static boolean lockOpVideoPreload;

    public static boolean isLockOpVideoPreload() {
        return lockOpVideoPreload;
    }

    public static void setLockOpVideoPreload(boolean preload) {
        lockOpVideoPreload = preload;
    }
}
