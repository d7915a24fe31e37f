/*
 * Converts between px and dp by the system density; dp2px rounds to nearest, e.g. 10 dp at density
 * 2.75 is 28 px.
 */
package com.daldania.basecommon.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static float px2dp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
