// Stand-in for the Tencent GDT ad SDK (com.qq.e): splash; fetchAndShowIn puts a plain view in the container → present, then dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener, int fetchDelayMs) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdStandIn.load(posId, (code, msg) -> listener.onNoAD(new AdError(code, msg)), () -> {
            View view = AdStandIn.view(posId);
            view.setOnClickListener(v -> listener.onADClicked());
            container.addView(view);
            listener.onADPresent();
            AdStandIn.steps(listener::onADDismissed);
        });
    }
}
