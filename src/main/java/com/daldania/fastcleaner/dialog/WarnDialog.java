package com.daldania.fastcleaner.dialog;

import android.app.Activity;

import com.daldania.fastcleaner.R;

/**
 * Asks for the overlay permission; its set button reports to the listener.
 */
public class WarnDialog extends ClickDialog {
    public WarnDialog(Activity activity) {
        super(activity, R.layout.dialog_warn, R.id.tv_warn_set);
    }
}
