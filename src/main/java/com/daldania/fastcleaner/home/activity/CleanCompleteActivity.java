package com.daldania.fastcleaner.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.utils.SDCardUtils;

/**
 * Result page of a function: its title, the amount dealt with (bytes, shown when above 0), the
 * result and the tips, above the result feed ad. Leaving it tells home that a result page closed.
 */
public class CleanCompleteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_clean_complete);
        StatisticsHelper.getInstance().resultPageShow();
        long dealAmount = getIntent().getLongExtra("dealAmount", 0L);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_size)).setText(dealAmount > 0 ? SDCardUtils.formatFileSize(dealAmount, false) : null);
        ((TextView) findViewById(R.id.tv_result)).setText(getIntent().getStringExtra("dealResult"));
        ((TextView) findViewById(R.id.tv_tip)).setText(getIntent().getStringExtra("dealTips"));
        AdHelper.getResultFlow(this, false, findViewById(R.id.fl_ad), new OnAggregationListener(), null);
    }

    @Override
    public void finish() {
        IntentHelper.isResultBack = true;
        super.finish();
    }
}
