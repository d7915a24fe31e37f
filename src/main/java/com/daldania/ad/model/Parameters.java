/*
 * Mutable holder for one ad request, built with an activity and a position and then filled in
 * field by field before the request runs.
 */
package com.daldania.ad.model;

import android.app.Activity;
import android.view.View;

import com.daldania.ad.listener.OnAggregationListener;

import java.util.List;

/**
 * One ad request: the position, where the ad goes and who hears about it.
 */
public class Parameters {
    public Activity activity;
    public int position;
    public View parentView;
    /**
     * When true, NativeExpressKit stores the loaded ad through PreLoadHelper instead of rendering
     * it.
     */
    public boolean isPred;//预加载
    /**
     * Each shown use checks this for null first, so a request may carry no listener.
     */
    public OnAggregationListener mOnAggregationListener;
    public List<Integer> forceAdTypeArrays;
    /**
     * NativeExpressKit uses width as the accepted express view width and passes it back in the
     * preload onEnd.
     */
    public float width;
    public float height;
    public int nativeRes;//信息流布局
    public List<View> clickViews;
    public boolean isForceDesire;
    public View.OnClickListener mOnClickListener;

    public Parameters(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public Parameters(Activity activity, int position, View parentView) {
        this(activity, position);
        this.parentView = parentView;
    }

    public void setOnAggregationListener(OnAggregationListener onAggregationListener) {
        this.mOnAggregationListener = onAggregationListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public String toString() {
        return "Parameters{position=" + position + ", isPred=" + isPred + ", forceAdTypeArrays=" + forceAdTypeArrays
                + ", nativeRes=" + nativeRes + ", parentView=" + parentView + "}";
    }
}
