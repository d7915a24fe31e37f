package com.daldania.fastcleaner.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.Constants;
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

    /**
     * Ends a function page: tells home the function finished (event 1001 {title, dealAmount}) and
     * shows its result in place of the page.
     */
    public static void showResult(Activity from, String title, long dealAmount, String dealResult, String dealTips) {
        EventMessage<JSONObject> message = new EventMessage<>(Constants.EVENT_CODE_CLEAN_SUCCESS);
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("dealAmount", dealAmount);
        message.setData(data);
        EventBusUtils.post(message);
        Intent intent = new Intent(from, CleanCompleteActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("dealAmount", dealAmount);
        intent.putExtra("dealResult", dealResult);
        intent.putExtra("dealTips", dealTips);
        from.startActivity(intent);
        from.finish();
    }

    @Override
    public void finish() {
        IntentHelper.isResultBack = true;
        super.finish();
    }
}
