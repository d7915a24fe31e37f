package com.daldania.fastcleaner.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.helper.DownloadHelper;
import com.daldania.fastcleaner.common.model.SysVersionInfo;

/**
 * System prompts. Type 31 (the only one so far) offers the app update of its SysVersionInfo:
 * update downloads it, later closes. Both buttons close the prompt and also report to the
 * listener.
 */
public class SysDialog extends ClickDialog {

    public SysDialog(Context context, int dialogType, Object dialogData) {
        super(context, R.layout.dialog_sys, R.id.tv_update, R.id.tv_cancel);
        SysVersionInfo info = (SysVersionInfo) dialogData;
        ((TextView) findViewById(R.id.tv_title)).setText(context.getString(R.string.home_new_version, info.version_name));
        ((TextView) findViewById(R.id.tv_content)).setText(info.content);
        findViewById(R.id.tv_update).setTag(info.download_url);
        setOnClickListener(null);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(v -> {
            if (v.getId() == R.id.tv_update) {
                DownloadHelper.download(getContext(), (String) v.getTag());
            }
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
