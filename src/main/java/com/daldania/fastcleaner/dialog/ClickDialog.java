package com.daldania.fastcleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog showing a layout whose clickable views report to the listener given to
 * setOnClickListener.
 */
public class ClickDialog extends Dialog {
    private final int[] clickIds;

    public ClickDialog(Context context, int layoutRes, int... clickIds) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        this.clickIds = clickIds;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(listener);
        }
    }
}
