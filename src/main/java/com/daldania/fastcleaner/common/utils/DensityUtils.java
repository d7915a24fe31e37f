/*
 * Converts dp and sp to whole pixels for the app's display.
 */
package com.daldania.fastcleaner.common.utils;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class DensityUtils {

    public static int dp2px(float dp) {
        return com.daldania.basecommon.utils.DensityUtils.dp2px(dp);
    }

    public static int sp2px(float sp) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 14 sp at scale 2.75 gives 38.5 + 0.5, cast
        // to 39.
        return (int) (sp * BaseCommonUtil.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
