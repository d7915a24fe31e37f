/*
 * Two tab views switch a container between the app list and the APK list; the starting tab comes
 * from the "item" extra.
 */
package com.daldania.fastcleaner.home.activity.app;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.home.fragment.ApkFragment;
import com.daldania.fastcleaner.home.fragment.AppFragment;

/**
 * App manager: tab 0 is the installed-app list, tab 1 the useless APKs; "item" picks the first.
 */
public class AppManagerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_app_manager);
        findViewById(R.id.tv_tab_app).setOnClickListener(v -> select(0));
        findViewById(R.id.tv_tab_apk).setOnClickListener(v -> select(1));
        // Any value other than 1 shows the app list; for example, 2 shows AppFragment with neither
        // tab marked selected.
        select(getIntent().getIntExtra("item", 0));
    }

    private void select(int item) {
        findViewById(R.id.tv_tab_app).setSelected(item == 0);
        findViewById(R.id.tv_tab_apk).setSelected(item == 1);
        // Each call replaces the container with a new fragment, so tapping the current tab
        // recreates it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, item == 1 ? new ApkFragment() : new AppFragment()).commit();
    }
}
