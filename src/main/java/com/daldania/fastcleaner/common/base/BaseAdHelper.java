/*
 * Preloads the exit-app ad: it reads the start configuration, returns without doing anything when
 * its viscera value is 0, and otherwise asks the aggregation engine to play position 27 in preload
 * mode.
 */
package com.daldania.fastcleaner.common.base;

import android.app.Activity;

import com.daldania.ad.engine.AggregationEngine;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.StartInfo;

/**
 *  广告相关业务处理
 */

public class BaseAdHelper {

    /**
     * 退出app时候预加载步骤
     * @param mActivity
     */
    public static void loadBackExitAppPred(Activity mActivity){
        // getStartInfo must not return null here, since viscera is read on the next line without a
        // check.
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        CommonLog.e("云控开屏位置的数据----startInfo-"+startInfo.viscera);
        if(startInfo.viscera == 0){
            return;
        }
        Parameters mParameters = new Parameters(mActivity, AdConstants.AD_P_BACK_APP);
        mParameters.isPred  = true; // 添加预加载模式开关
        AggregationEngine.getInstance().play(mParameters);
    }
}
