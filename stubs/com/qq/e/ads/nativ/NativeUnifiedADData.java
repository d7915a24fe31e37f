// Stand-in for the Tencent GDT ad SDK (com.qq.e): one self-rendered ad: its texts and image, bound to the app's own views.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    void setNativeAdEventListener(NativeADEventListener listener);

    /** Binding → exposed; a tap on one of clickViews → clicked. */
    void bindAdToView(Context context, ViewGroup container, List<View> clickViews);

    void destroy();
}
