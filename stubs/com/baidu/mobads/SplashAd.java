// Stand-in for the Baidu ad SDK (com.baidu.mobads): splash that loads and shows by itself; a plain view in adsParent → present, then dismissed.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class SplashAd {

    public SplashAd(Context context, ViewGroup adsParent, SplashAdListener listener, String adPlaceId, boolean canClick,
                    Object requestParameters, int timeoutMs, boolean displayDownloadInfo, boolean popDialogIfDl) {
        AdStandIn.load(adPlaceId, (code, msg) -> listener.onAdFailed(msg), () -> {
            View view = AdStandIn.view(adPlaceId);
            if (canClick) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
            if (adsParent != null) {
                adsParent.addView(view);
            }
            listener.onAdPresent();
            AdStandIn.steps(listener::onAdDismissed);
        });
    }
}
