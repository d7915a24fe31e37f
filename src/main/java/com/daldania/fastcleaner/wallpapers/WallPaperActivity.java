package com.daldania.fastcleaner.wallpapers;

import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.IntentHelper;

/**
 * Live-wallpaper guide: sends the user to the system chooser with the app's wallpaper preselected
 * and shows the guide over the chooser until the user comes back.
 */
public class WallPaperActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);
        // The first getInstance captures the current desktop background.
        WallPapersManager manager = WallPapersManager.getInstance();
        if (manager.isWallpaperIsUsed(this)) {
            finish();
            return;
        }
        // Coming back from the chooser shows no splash ad.
        IntentHelper.isWall = true;
        if (manager.jumpSysWallpaperSetting(this)) {
            WallpaperGuideToast.getInstance().start();
        } else {
            IntentHelper.isWall = false;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WallPapersManager.REQUEST_CODE_WALL_SET) {
            WallpaperGuideToast.getInstance().cancel();
            finish();
        }
    }
}
