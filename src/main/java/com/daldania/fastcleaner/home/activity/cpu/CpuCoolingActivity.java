package com.daldania.fastcleaner.home.activity.cpu;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * CPU cooling page; the temperature comes in tenths of a degree.
 */
public class CpuCoolingActivity extends BaseActivity {

    private String title;
    private int cupTemp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_cpu_cooling);
        title = getIntent().getStringExtra("title");
        cupTemp = getIntent().getIntExtra("cupTemp", 0);
    }
}
