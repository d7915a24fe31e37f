/*
 * Builds a WebNavAction from the url and the source code and starts WebActivity with it from the
 * application context.
 */
package com.daldania.fastcleaner.helper;

import android.content.Context;
import android.content.Intent;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.activity.WebActivity;
import com.daldania.fastcleaner.common.model.WebNavAction;

public class WebNavHelper {

    /**
     * Opens url in WebActivity; code tells where the link comes from (1100 for a pushed link).
     */
    public static void navRandomoor(int code, String url) {
        WebNavAction action = new WebNavAction();
        action.url = url;
        action.pageType = code;
        // The application context is used, so a link can be opened without a visible activity.
        Context context = BaseCommonUtil.getApp();
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_bean", action);
        // Needed because the context is not an Activity; starting an activity from such a context
        // without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
