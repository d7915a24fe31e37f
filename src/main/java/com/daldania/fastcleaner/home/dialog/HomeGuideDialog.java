package com.daldania.fastcleaner.home.dialog;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.dialog.ClickDialog;
import com.daldania.fastcleaner.model.HomeGuideInfo;

/**
 * A home guide (so far the virus one): icon, title, description and a button that starts the
 * function, or go on to the next.
 */
public class HomeGuideDialog extends ClickDialog {
    public HomeGuideDialog(Activity activity) {
        super(activity, R.layout.view_home_guide, R.id.btn_detection_virus, R.id.tv_next_guide_dialog);
    }

    public void updateGuideInfo(HomeGuideInfo info) {
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(info.getIconRes());
        ((TextView) findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(info.getDesc()));
        ((TextView) findViewById(R.id.btn_detection_virus)).setText(info.getBtnDesc());
    }
}
