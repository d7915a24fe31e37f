package com.daldania.fastcleaner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.daldania.ad.engine.AggregationEngine;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.Parameters;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.helper.AdHelper;

/**
 * Splicing page opened when an ad ends (style 1 feed, style 2 insert screen): shows the ad of the
 * position, then hands its end to the listener the position's caller registered with
 * AdHelper.playAd (which OnAdListener did not call) and finishes.
 */
public class SplicingActvity extends BaseActivity {

    private int position;
    private int style;
    private int adType;
    private FrameLayout container;
    private boolean ended;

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
        // A second start for the position within seconds is the same end told twice.
        if (AdConfig.checkActivityShow("splicing" + position)) {
            finish();
            return;
        }
        container = findViewById(R.id.fl_splicing);
        Parameters parameters = new Parameters(this, position, container);
        parameters.nativeRes = R.layout.adv_full_screen_ad;
        parameters.setOnClickListener(v -> end(adType, 1));
        parameters.setOnAggregationListener(new OnAggregationListener() {
            @Override
            public void onEnd(Integer type, Integer result) {
                // A feed shown on the page stays until it is closed.
                if (style != 1 || container.getChildCount() == 0) {
                    end(type, result);
                }
            }
        });
        // No forced type and no OnAdListener around it (playAd would add both), so the ad shows
        // here and its end comes back to this page.
        if (!AdHelper.isPlayProtect(parameters)) {
            AggregationEngine.getInstance().play(parameters);
        }
    }

    @Override
    public void onBackPressed() {
        end(adType, 1);
    }

    private void end(Integer type, Integer result) {
        if (ended) {
            return;
        }
        ended = true;
        OnAggregationListener listener = AdConfig.getOnAggregationListener(position);
        if (listener != null) {
            listener.onEnd(type, result);
        }
        finish();
    }
}
