/*
 * Turns a list of GDT self-rendered feed ads into one feed view, using only the first ad. getView
 * copies that ad's texts and image into a FeedInfo, builds a NativeFeedView from it, and binds the
 * ad to that view's root and click views. Exposure reports a rendered show of type 2 and tells the
 * aggregation listener; a click runs the view's click handling and reports a click. onDestroy
 * releases the ads.
 */
package com.daldania.ad.view;

import android.view.View;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.daldania.ad.helper.AdEventHepler;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.FeedInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

/**
 * A GDT self-rendered feed ad shown in the position's feed layout (NativeFeedView).
 */
public class GdtNativeFlowView {
    public int position;
    public List<NativeUnifiedADData> list;
    public AdData adData;
    public Parameters parameters;
    public boolean isDesire;
    /**
     * Set on the first successful getView and returned on every later call, so the listener and
     * the bind happen only once per instance.
     */
    public View view;

    public GdtNativeFlowView(int position, List<NativeUnifiedADData> list, AdData adData, Parameters parameters, boolean isDesire) {
        this.position = position;
        this.list = list;
        this.adData = adData;
        this.parameters = parameters;
        this.isDesire = isDesire;
    }

    /**
     * The view of the first ad, built once; null without an ad.
     */
    public View getView() {
        // With no ads, view is still null and null is returned.
        if (view != null || list == null || list.isEmpty()) {
            return view;
        }
        NativeUnifiedADData ad = list.get(0);
        FeedInfo feedInfo = new FeedInfo();
        feedInfo.title = ad.getTitle();
        feedInfo.desc = ad.getDesc();
        feedInfo.iconUrl = ad.getIconUrl();
        feedInfo.imgUrl = ad.getImgUrl();
        // The cover reuses the large image URL, as no separate cover is read from the ad.
        feedInfo.coverUrl = feedInfo.imgUrl;
        feedInfo.btnText = "立即查看";
        feedInfo.from = position;
        final NativeFeedView nativeFeedView = new NativeFeedView(parameters, feedInfo, 0f, isDesire);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Exposure, not the building of the view, counts as the rendered show of this feed
                // (type 2).
                AdEventHepler.onRenderingSuccess(2, position, adData);
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onRenderingSuccess(2, parameters, adData);
                }
            }

            @Override
            public void onADClicked() {
                nativeFeedView.initClick(false);
                AdEventHepler.onClick(2, position, adData);
            }
        });
        // The SDK gets the application context, the root view and the views whose clicks it
        // handles.
        ad.bindAdToView(BaseCommonUtil.getApp(), nativeFeedView.getViewGroup(), nativeFeedView.getClickViewList());
        view = nativeFeedView.getViewGroup();
        return view;
    }

    /**
     * Destroys every ad in the list, including any that were never shown; the cached view is kept.
     */
    public void onDestroy() {
        if (list != null) {
            for (NativeUnifiedADData ad : list) {
                ad.destroy();
            }
        }
    }

    /** The ads keep no paused state to resume. */
    public void onResume() {
    }
}
