package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BaseCommonUtil {

    public static final ActivityLifecycleImpl mActivityLifecycleCallbacks = new ActivityLifecycleImpl();

    private static Application sApp;

    /**
     * Keeps the application and registers the lifecycle callbacks. Called once at start-up.
     */
    public static void init(Application app) {
        if (sApp != app) {
            sApp = app;
            app.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
    }

    /**
     * Before init, the process's application is looked up, so constants built from it work
     * whenever their class loads.
     */
    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The last resumed activity that is not yet paused or destroyed, or null.
     */
    public static Activity getTopActivity() {
        return mActivityLifecycleCallbacks.getTopActivity();
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
