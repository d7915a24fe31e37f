package com.daldania.fastcleaner.home.activity.memory;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Memory speed-up page.
 */
public class MemorySpeedActivity extends BaseActivity {

    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_memory_speed);
        title = getIntent().getStringExtra("title");
    }
}
