/*
 * Shows the floating entry of a position. loadBuoyDef wraps the position's default aggregation in
 * a one-item list. loadBuoy picks the first type-6 aggregation that has data, draws an orange
 * circle in parameters.parentView, and reports rendering success followed by onEnd(6, 1). When
 * nothing can be shown, loadBuoy reports onEnd(6, null) instead, so a registered aggregation
 * listener hears an end on both paths.
 */
package com.daldania.ad.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.daldania.ad.config.AdConfig;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮层入口：a small round entry (type 6) put into the caller's container; a tap is reported as
 * onAdClick(6, parameters, adData).
 */
public class BuoyHepler {

    public static boolean loadBuoyDef(Parameters parameters) {
        Aggregation aggregation = AdConfig.mapDefSid.get(parameters.position);
        // Returns false without calling the listener when the position has no default or an empty
        // source list. A position whose default is not type 6 still returns true: loadBuoy then
        // finds no buoy and reports onEnd(6, null).
        if (aggregation == null || aggregation.data == null || aggregation.data.isEmpty()) {
            return false;
        }
        List<Aggregation> list = new ArrayList<>();
        list.add(aggregation);
        loadBuoy(parameters, list);
        return true;
    }

    public static void loadBuoy(final Parameters parameters, List<Aggregation> aggregationList) {
        AdData adData = null;
        for (Aggregation aggregation : aggregationList) {
            // Only the first source of the first matching aggregation is used; the later sources
            // are ignored.
            if (aggregation.type == 6 && aggregation.data != null && !aggregation.data.isEmpty()) {
                adData = aggregation.data.get(0);
                break;
            }
        }
        // A preload draws nothing, and a parentView that is not a ViewGroup has nowhere to hold
        // the entry.
        if (adData == null || parameters.isPred || !(parameters.parentView instanceof ViewGroup)) {
            if (parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(6, null);
            }
            return;
        }
        final AdData buoyData = adData;
        ViewGroup container = (ViewGroup) parameters.parentView;
        View buoy = new View(container.getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFFA000);
        buoy.setBackground(circle);
        buoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdEventHepler.onClick(6, parameters.position, buoyData);
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onAdClick(6, parameters, buoyData);
                }
            }
        });
        // Earlier children are cleared and the container is made visible, so a repeated load
        // replaces the old entry instead of stacking a second one.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        container.addView(buoy, new ViewGroup.LayoutParams(size(parameters.width), size(parameters.height)));
        AdEventHepler.onRenderingSuccess(6, parameters.position, buoyData);
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onRenderingSuccess(6, parameters, buoyData);
            parameters.mOnAggregationListener.onEnd(6, 1);
        }
    }

    private static int size(float dp) {
        // A width or height of 0 or less wraps content; for example, 40 becomes
        // DensityUtils.dp2px(40) pixels.
        return dp > 0 ? DensityUtils.dp2px(dp) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
