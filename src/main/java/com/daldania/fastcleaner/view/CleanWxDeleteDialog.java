/*
 * Adds nothing to the common delete dialog; only the message passed in differs.
 */
package com.daldania.fastcleaner.view;

import android.content.Context;

import com.daldania.fastcleaner.common.dialog.CommonDeleteDialog;

/**
 * Delete confirmation of the WeChat clean.
 */
public class CleanWxDeleteDialog extends CommonDeleteDialog {
    public CleanWxDeleteDialog(Context context, String message) {
        super(context, message);
    }
}
