package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Tracks the resumed activity and the number of started activities. When that number goes from 0
 * to 1 after the app was in the background, the time spent there (seconds) goes to the
 * OnAdvShowListener.
 */
public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> topActivity;
    private int startedCount;
    /** elapsedRealtime when the last activity stopped; 0 before the app first went to the background. */
    private long backgroundSince;
    private OnAdvShowListener advShowListener;
    private OnActivityLifecycleListener lifecycleListener;

    public void setAdvShowListener(OnAdvShowListener listener) {
        advShowListener = listener;
    }

    public void setOnActivityLifecycleListener(OnActivityLifecycleListener listener) {
        lifecycleListener = listener;
    }

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    /** 0 while no activity of the app is started (the app is in the background). */
    public int getStartedCount() {
        return startedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && backgroundSince > 0 && advShowListener != null) {
            int elapsedTime = (int) ((SystemClock.elapsedRealtime() - backgroundSince) / 1000);
            advShowListener.onAdvShow(activity, elapsedTime);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
        if (lifecycleListener != null) {
            lifecycleListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        clearTop(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
        if (lifecycleListener != null) {
            lifecycleListener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        clearTop(activity);
    }

    private void clearTop(Activity activity) {
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }

    public interface OnAdvShowListener {
        void onAdvShow(Activity activity, int elapsedTime);
    }

    public interface OnActivityLifecycleListener {
        void onActivityResumed(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
