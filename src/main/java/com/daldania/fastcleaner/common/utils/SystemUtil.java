/*
 * System helpers for Android versions: suppressing the hidden-API warning on Android 9,
 * full-screen mode, and handing an APK to the installer.
 */
package com.daldania.fastcleaner.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.daldania.basecommon.utils.BaseCommonUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemUtil {

    /**
     * Keeps Android 9 from showing its warning dialog about hidden-API use; no-op elsewhere.
     */
    public static void closeAndroidPDialog() {
        // Only API level 28 is changed; every other version returns at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Field shown = activityThread.getDeclaredField("mHiddenApiWarningShown");
            shown.setAccessible(true);
            // currentActivityThread is static, hence invoke(null); the flag is then set on that
            // returned instance.
            shown.setBoolean(current.invoke(null), true);
        } catch (Throwable e) {
            // Any reflection failure is printed and ignored, leaving the warning behaviour
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Hides the navigation and status bars until the user swipes them back.
     */
    public static void hideNavigationBar(Activity activity) {
        // Immersive sticky lets swiped-in bars hide again. The layout flags keep content laid out
        // as if the bars were absent, so showing them does not resize the view.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Opens the system installer for the APK file.
     */
    public static void installApk(File apk) {
        Context context = BaseCommonUtil.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android 7, file URIs passed to other apps throw, so a content URI is used. Its
        // authority (package + ".fileprovider") must match a FileProvider declared by the app, and
        // the installer gets read permission on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
