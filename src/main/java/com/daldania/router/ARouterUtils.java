package com.daldania.router;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the screen registered for a path; an unknown path opens nothing.
 */
public class ARouterUtils {

    public static void toActivity(Context context, String path) {
        toActivity(context, path, null);
    }

    public static void toActivity(Context context, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(context);
    }
}
