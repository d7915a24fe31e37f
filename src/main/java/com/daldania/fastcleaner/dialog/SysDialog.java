package com.daldania.fastcleaner.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.daldania.fastcleaner.common.helper.DownloadHelper;
import com.daldania.fastcleaner.common.model.SysVersionInfo;

/**
 * System prompts. Type 31 (the only one so far) offers the app update of its SysVersionInfo:
 * update downloads it, later closes. Both buttons also report to the listener.
 */
public class SysDialog extends AlertDialog {
    private View.OnClickListener listener;

    public SysDialog(Context context, int dialogType, Object dialogData) {
        super(context);
        SysVersionInfo info = (SysVersionInfo) dialogData;
        setTitle("发现新版本 " + info.version_name);
        setMessage(info.content);
        setButton(BUTTON_POSITIVE, "立即更新", (dialog, which) -> {
            DownloadHelper.download(context, info.download_url);
            report(which);
        });
        setButton(BUTTON_NEGATIVE, "以后再说", (dialog, which) -> report(which));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void report(int which) {
        if (listener != null) {
            listener.onClick(getButton(which));
        }
    }
}
