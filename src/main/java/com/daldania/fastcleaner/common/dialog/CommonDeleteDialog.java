/*
 * A dialog built in its constructor. The listener set later receives the clicked view and can tell
 * the two buttons apart by id.
 */
package com.daldania.fastcleaner.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.daldania.fastcleaner.R;

/**
 * Delete confirmation: the message, a confirm button (tv_sure_delete) and a close button
 * (iv_close, which also dismisses); both clicks reach the listener.
 */
public class CommonDeleteDialog extends Dialog {
    private View.OnClickListener listener;

    public CommonDeleteDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_delete);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        // Confirm does not dismiss the dialog itself, so the listener has to.
        findViewById(R.id.tv_sure_delete).setOnClickListener(this::forward);
        // The close button dismisses first, then still forwards, so a listener must check the id
        // before acting.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            forward(v);
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void forward(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
