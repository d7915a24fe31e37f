package com.daldania.fastcleaner.home.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Result page of a function.
 */
public class CleanCompleteActivity extends BaseActivity {

    private String title;
    private long dealAmount;
    private String dealResult;
    private String dealTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_clean_complete);
        title = getIntent().getStringExtra("title");
        dealAmount = getIntent().getLongExtra("dealAmount", 0L);
        dealResult = getIntent().getStringExtra("dealResult");
        dealTips = getIntent().getStringExtra("dealTips");
    }
}
