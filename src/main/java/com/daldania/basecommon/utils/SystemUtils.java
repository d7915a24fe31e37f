/*
 * Returns the app's own versionCode from its package info, or 0 if the package manager cannot find
 * the app's package name.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {

    public static int getVersionCode() {
        Context app = BaseCommonUtil.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
