/*
 * Builds a horizontal row of icons from installed apps, replacing any earlier row on each call.
 */
package com.daldania.fastcleaner.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of app icons, each one overlapping the one before it by a third of its width.
 */
public class OverlapView extends LinearLayout {

    public OverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setList(List<ApplicationInfo> list) {
        // Clearing first means a repeated call shows only the new list; a null list leaves the row
        // empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        PackageManager pm = getContext().getPackageManager();
        // 36 dp converted to pixels, e.g. 108 px at density 3.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (ApplicationInfo info : list) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(info.loadIcon(pm));
            LayoutParams params = new LayoutParams(size, size);
            // The first icon starts flush at the left; each later one pulls left by a third of the
            // size, 36 px at 108.
            if (getChildCount() > 0) {
                params.leftMargin = -size / 3;
            }
            addView(icon, params);
        }
    }
}
