/*
 * Singleton that shows one view in a system overlay window and removes it again. show checks the
 * overlay permission, removes any window still shown, wraps the view in a fresh float_window
 * binding root and adds that root to the window manager. dismiss removes the stored root.
 * windowManager and windowView are shared between the two calls, so dismiss only has an effect
 * after a successful show.
 */
package com.daldania.basecommon.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.daldania.basecommon.databinding.FloatWindowBinding;

/**
 * Shows one view at a time in a system overlay window.
 */
public class FloatWindow {

    private static final FloatWindow INSTANCE = new FloatWindow();

    private WindowManager windowManager;
    private View windowView;

    public static FloatWindow getInstance() {
        return INSTANCE;
    }

    public boolean canDrawOverlays(Context context) {
        // Before Android 6.0 no runtime grant is checked; from then on Settings.canDrawOverlays
        // decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Replaces what shows with view, placed at gravity. A window that is not focusable lets keys
     * go to the app below.
     */
    public void show(View view, boolean focusable, int gravity) {
        Context context = view.getContext().getApplicationContext();
        // Without permission the call returns quietly, and any window already shown stays.
        if (!canDrawOverlays(context)) {
            return;
        }
        dismiss();
        FloatWindowBinding binding = FloatWindowBinding.inflate(LayoutInflater.from(context));
        ((ViewGroup) binding.getRoot()).addView(view);
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        int flags = focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(binding.getRoot(), params);
        windowView = binding.getRoot();
    }

    public void dismiss() {
        if (windowView != null) {
            // Removal uses the manager stored by show, and clearing windowView makes a second
            // dismiss a no-op.
            windowManager.removeView(windowView);
            windowView = null;
        }
    }
}
