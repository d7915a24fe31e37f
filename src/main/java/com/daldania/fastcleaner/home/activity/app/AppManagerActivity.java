package com.daldania.fastcleaner.home.activity.app;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * App manager: item 0 is the app list, 1 the useless APKs.
 */
public class AppManagerActivity extends BaseActivity {

    private int item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_app_manager);
        item = getIntent().getIntExtra("item", 0);
    }
}
