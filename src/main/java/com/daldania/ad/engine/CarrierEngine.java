/*
 * Starts a bare activity for a position and shows that position's feed ad in it. start puts the
 * position in the intent. onCreate builds a full-screen FrameLayout, wraps it in Parameters with a
 * click listener that finishes the page, and loads the feed through FeedHelper with the cached
 * aggregation, if there is one. Subclasses pass their own class to start so they reuse the same
 * flow.
 */
package com.daldania.ad.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.daldania.ad.helper.FeedHelper;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * Full-screen page carrying the feed ad of a position whose feed aggregation has a style_type;
 * the ad's close or cancel finishes it.
 */
public class CarrierEngine extends Activity {

    public static void start(Activity activity, int position) {
        start(activity, position, CarrierEngine.class);
    }

    public static void start(Activity activity, int position, Class<? extends Activity> page) {
        // With no activity, the application context is used, and starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        Context context = activity != null ? activity : BaseCommonUtil.getApp();
        Intent intent = new Intent(context, page);
        intent.putExtra("position", position);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // A missing position extra gives position 0.
        Parameters parameters = new Parameters(this, getIntent().getIntExtra("position", 0), container);
        parameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        NetAdInfo netAdInfo = PreLoadHelper.getCacheNetAdInfo(parameters.position);
        // When the position has no cached ad config, null is passed, which leaves FeedHelper
        // without an aggregation.
        FeedHelper.loadFeed(parameters, netAdInfo == null ? null : netAdInfo.aggregation);
    }
}
