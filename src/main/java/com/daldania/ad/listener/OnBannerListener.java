package com.daldania.ad.listener;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Result of a template (express) feed ad.
 */
public interface OnBannerListener {
    void onEnd(FrameLayout adContainer, View view, float width, float height);

    void onError(FrameLayout adContainer, int errorCode, String errorMsg);
}
