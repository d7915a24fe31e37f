package com.daldania.fastcleaner.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Splicing page for full-screen and download ad types (style 3 and 4).
 */
public class SplicingActvity2 extends BaseActivity {

    private int position;
    private int style;
    private int adType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splicing);
        position = getIntent().getIntExtra("postion", 0);
        style = getIntent().getIntExtra("style", 0);
        adType = getIntent().getIntExtra("ad_type", 0);
    }
}
