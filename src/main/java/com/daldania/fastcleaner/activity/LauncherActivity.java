package com.daldania.fastcleaner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.helper.AdHelper;

/**
 * Splash screen started from the launcher icon (and after a crash): shows the splash ad in its
 * layout and goes on to the main screen when the ad ends, fails, or is not shown at all.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = getLayoutInflater().inflate(R.layout.activity_launcher, null);
        setContentView(container);
        AdHelper.setSplashRuing(true);
        AdHelper.getSplash(this, container, new OnAggregationListener() {
            @Override
            public void onEnd(Integer adType, Integer result) {
                AdHelper.setSplashRuing(false);
                onSplashEnd();
            }
        });
    }

    /**
     * Ends the first start and hands over to the main screen, which then loads the insert screen
     * that follows the splash.
     */
    protected void onSplashEnd() {
        if (MMKVUtil.get("key_first_start_time", 0L) == 0L) {
            MMKVUtil.set("key_first_start_time", System.currentTimeMillis());
        }
        SharedPrefsUtil.putBoolean(this, Constants.KEY_IS_FIRST_START_APP, false);
        AdHelper.isRequestSplash = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
