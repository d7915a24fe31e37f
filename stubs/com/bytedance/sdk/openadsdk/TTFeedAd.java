// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a self-rendered feed ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.List;

public interface TTFeedAd extends TTNativeAd {

    /** 2, 3, 4: image; 5, 15: video. */
    int getImageMode();

    String getTitle();

    String getDescription();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    View getAdView();

    void setDownloadListener(TTAppDownloadListener listener);
}
