/*
 * Shows a full-screen, non-touchable guide animation as a Toast while the top activity's class
 * name contains LiveWallpaperChange, and re-shows it every 1.5 seconds. start drops any earlier
 * handler, dismisses the current toast and sends message 0 to a new GuideHandler. Each message
 * shows a fresh toast and schedules a check that either sends the next message or calls cancel,
 * when canceled is set or that activity is no longer on top. The toast's window parameters are
 * reached by reflection on Toast's internal fields so they can be resized and their flags changed.
 * All state lives in one shared instance returned by getInstance.
 */
package com.daldania.fastcleaner.wallpapers;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;

import java.lang.reflect.Field;
import java.util.List;

public class WallpaperGuideToast {

    /**
     * Replaced on every show and set to null on dismiss.
     */
    public Toast toast;
    /**
     * Created with the no-argument Handler constructor, which binds to the calling thread's
     * Looper, so start must be called on a thread that has one, such as the main thread.
     */
    public GuideHandler handler;
    public LottieAnimationView animationView;
    /**
     * Checked before each repeat, so setting it stops the loop at the next check. start does not
     * clear it; a caller that set it must call setCanceled(false) before start, or the loop ends
     * after the first show.
     */
    public boolean canceled = false;

    public static class GuideHolder {
        public static WallpaperGuideToast instance = new WallpaperGuideToast();
    }

    public static WallpaperGuideToast getInstance() {
        return GuideHolder.instance;
    }

    /**
     * Removes listeners and stops the animation before dropping the reference, then cancels the
     * toast; it does nothing when nothing is shown.
     */
    private void dismissToast() {
        if (animationView != null) {
            animationView.removeAllAnimatorListeners();
            animationView.removeAllUpdateListeners();
            animationView.cancelAnimation();
            animationView = null;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private void showToast() {
        // Dismisses first so at most one guide toast exists, then shows nothing unless the chooser
        // activity is on top.
        dismissToast();
        if (!isLiveWallpaperOnTop())
            return;
        App mApplication = App.getInstance();
        toast = new Toast(mApplication);
        // With a null root, LayoutInflater ignores attachToRoot and returns the inflated view
        // itself.
        View view = LayoutInflater.from(mApplication).inflate(R.layout.dialog_guide_wall, null, true);
        // animationView is always null here because dismissToast cleared it, so it binds to the
        // newly inflated view.
        if (animationView == null) {
            animationView = view.findViewById(R.id.lottie_view);
        }
        WindowManager.LayoutParams lp = getToastParams(toast);
        if (lp != null) {
            // These flags replace the ones set in getToastParams. FLAG_NOT_TOUCHABLE takes the
            // place of FLAG_NOT_TOUCH_MODAL, so touches go through to the activity underneath.
            lp.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.windowAnimations = -1;
        }
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 130, -130);
        // Each repeat dismisses and re-shows the toast every 1.5 seconds, well inside LENGTH_LONG,
        // so the guide stays on screen.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        animationView.playAnimation();
    }

    /**
     * Clears the old handler's queue so two loops never run at once, dismisses the toast, then
     * starts a new loop at once with message 0.
     */
    public void start() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        cancel();
        handler = new GuideHandler();
        handler.sendEmptyMessage(0);
    }

    /**
     * Keeps the handler object but empties its queue, which stops the loop; exceptions from
     * dismissing are only logged.
     */
    public void cancel() {
        try {
            dismissToast();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * 检查动态壁纸是否在最上层
     */
    public boolean isLiveWallpaperOnTop() {
        ActivityManager am = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task is asked for; with no task info the result is false, which stops the
        // loop.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty())
            return false;
        ActivityManager.RunningTaskInfo task = tasks.get(0);
        String className = task.topActivity.getClassName();
        // Matches a substring of the top activity's class name rather than a full name.
        if (className != null && className.contains("LiveWallpaperChange"))
            return true;
        return false;
    }

    /**
     * An inner class so it can reach the outer toast, flag and methods. Each message shows the
     * toast, then after 1500 ms either cancels or sends message 0 again, so the loop runs until
     * cancel.
     */
    public class GuideHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            showToast();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        cancel();
                        return;
                    }
                    if (!isLiveWallpaperOnTop()) {
                        cancel();
                        return;
                    }
                    if (canceled) {
                        cancel();
                        return;
                    }
                    sendEmptyMessage(0);
                }
            }, 1500);
        }
    }

    /**
     * Reads Toast's private mTN and then its mParams, and returns that live LayoutParams object,
     * so changes made to it apply to the toast window. If any step fails, the error is logged and
     * null is returned, and showToast then skips its own changes.
     */
    public WindowManager.LayoutParams getToastParams(Toast toast) {
        WindowManager.LayoutParams params = null;
        try {
            Field fieldTN = toast.getClass().getDeclaredField("mTN");
            fieldTN.setAccessible(true);

            Field fieldParams;

            Object objectTN = fieldTN.get(toast);
            fieldParams = objectTN.getClass().getDeclaredField("mParams");
            fieldParams.setAccessible(true);

            params = (WindowManager.LayoutParams) fieldParams.get(objectTN);

            params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
