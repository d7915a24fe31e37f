/*
 * Shows the activity_flexible layout; apart from that layout, its behaviour comes from
 * BaseActivity.
 */
package com.daldania.fastcleaner.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Full-screen assistive-touch page.
 */
public class FlexibleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flexible);
    }
}
