package com.daldania.fastcleaner.home.activity.cache;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Clearing page for the amount (bytes) it is given.
 */
public class CacheClearingActivity extends BaseActivity {

    private String title;
    private long dealAmount;
    private String dealTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_clear_ing);
        title = getIntent().getStringExtra("title");
        dealAmount = getIntent().getLongExtra("dealAmount", 0L);
        dealTips = getIntent().getStringExtra("dealTips");
    }
}
