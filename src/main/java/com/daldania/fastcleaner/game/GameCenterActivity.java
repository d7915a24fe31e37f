package com.daldania.fastcleaner.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Game centre page.
 */
public class GameCenterActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameCenterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_center);
    }
}
