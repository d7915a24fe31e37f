package com.daldania.fastcleaner.activity;

import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.model.LauncherInfo;

/**
 * Splash ad shown on the way into the app from a notification, a desktop scene, another app or a
 * return to the foreground; afterwards it routes by the LauncherInfo it was started with.
 */
public class AdSplashActivity extends LauncherActivity {

    @Override
    protected void onSplashEnd() {
        LauncherInfo info = getLauncherInfo();
        // A return to the foreground (2000) goes back to the screen the splash covered.
        if (info.source != LauncherInfo.SPLASH_NEW) {
            IntentHelper.jumpWitheLaucherInfo(this, info);
        }
        finish();
    }

    /**
     * The LauncherInfo under "key_bean"; a start from another app carries only the package name
     * under "jump_value", which is the launch of that package (3000).
     */
    private LauncherInfo getLauncherInfo() {
        LauncherInfo info = (LauncherInfo) getIntent().getSerializableExtra("key_bean");
        if (info == null) {
            info = new LauncherInfo();
            info.jumpValue = getIntent().getStringExtra("jump_value");
            info.source = LauncherInfo.START_APP;
        }
        return info;
    }
}
