package com.daldania.fastcleaner.activity;

import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Splicing page opened when an ad ends, to show the follow-up ad (style 1 and 2).
 */
public class SplicingActvity extends BaseActivity {

    private int position;
    private int style;
    private int adType;

    /** Started from the application, as the caller has no Activity at hand. */
    public static void start(int position, int style, int adType) {
        Intent intent = new Intent(App.getInstance(), SplicingActvity.class);
        intent.putExtra("postion", position);
        intent.putExtra("style", style);
        intent.putExtra("ad_type", adType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splicing);
        position = getIntent().getIntExtra("postion", 0);
        style = getIntent().getIntExtra("style", 0);
        adType = getIntent().getIntExtra("ad_type", 0);
    }
}
