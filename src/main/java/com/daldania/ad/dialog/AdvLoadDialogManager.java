package com.daldania.ad.dialog;

import android.app.Dialog;

/**
 * The "ad loading" dialog.
 */
public class AdvLoadDialogManager {
    private static final AdvLoadDialogManager INSTANCE = new AdvLoadDialogManager();
    public Dialog dialog;

    public static AdvLoadDialogManager getInstance() {
        return INSTANCE;
    }

    public void forceDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
