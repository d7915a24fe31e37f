/*
 * Checks whether the app may use external storage, using the runtime permission check where one
 * exists.
 */
package com.daldania.fastcleaner.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class PermissionSDK23Utils {

    /**
     * True below Android 6, else when reading and writing external storage are both granted.
     */
    public static boolean isGrantedStoragePermission() {
        // Before Android 6, permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = BaseCommonUtil.getApp();
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
