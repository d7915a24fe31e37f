package com.daldania.fastcleaner.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonUtils {

    /** Manifest meta-data holding this build's distribution channel number. */
    private static final String META_CHANNEL = "CHANNEL";

    public static boolean isDev(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The distribution channel from the manifest's CHANNEL meta-data; 0 when it is missing.
     */
    public static int getChannel() {
        try {
            Context app = BaseCommonUtil.getApp();
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? 0 : Integer.parseInt(String.valueOf(meta.get(META_CHANNEL)).trim());
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return 0;
        }
    }

    public static String getChannelID() {
        return String.valueOf(getChannel());
    }

    public static String getJpushChannel() {
        return getChannelID();
    }

    public static boolean isNetWorkConnected(Context context) {
        return BaseCommonUtil.isNetWorkConnected(context);
    }

    /**
     * True when no activity of the app is started.
     */
    public static boolean isBackground() {
        return BaseCommonUtil.mActivityLifecycleCallbacks.getStartedCount() == 0;
    }

    public static int getVersionCode() {
        return SystemUtils.getVersionCode();
    }

    /**
     * Packages installed on the device, in a list the caller may change.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        return new ArrayList<>(context.getPackageManager().getInstalledPackages(0));
    }

    /**
     * Installed packages the user added (no system app), this app left out.
     */
    public static List<PackageInfo> getUserPackages(Context context) {
        List<PackageInfo> packages = getInstalledPackages(context);
        for (Iterator<PackageInfo> it = packages.iterator(); it.hasNext(); ) {
            PackageInfo info = it.next();
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName())) {
                it.remove();
            }
        }
        return packages;
    }
}
