// Stand-in for the Tencent GDT ad SDK (com.qq.e): reward video; loadAD → load, cached; showAD → show, expose, complete, reward, close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

import standin.AdStandIn;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.load(posId, (code, msg) -> listener.onError(new AdError(code, msg)), () -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        AdStandIn.steps(listener::onADShow, listener::onADExpose, listener::onVideoComplete,
                () -> listener.onReward(Collections.singletonMap("transId", posId)), listener::onADClose);
    }
}
