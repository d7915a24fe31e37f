// Stand-in for the Tencent GDT ad SDK (com.qq.e): interstitial / full-screen ad; load → receive, cached; show → opened, exposure, (video steps), closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

public class UnifiedInterstitialAD {
    /**
     * Every video reports this fixed length to onVideoReady, where the real SDK reports the ad's
     * own length.
     */
    private static final long VIDEO_DURATION_MS = 15000;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean video;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener);
    }

    /**
     * Video options and duration limits are ignored in this stub.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean video) {
        this.video = video;
        AdStandIn.load(posId, (code, msg) -> listener.onNoAD(new AdError(code, msg)), () -> {
            valid = true;
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    /** 2 = video (full-screen loads), 1 = image. */
    public int getAdPatternType() {
        return video ? 2 : 1;
    }

    public boolean isValid() {
        return valid;
    }

    public void show(Activity activity) {
        valid = false;
        // No ad screen opens; onADClicked and onADLeftApplication never fire here.
        AdStandIn.steps(listener::onADOpened, listener::onADExposure, this::playVideo, listener::onADClosed);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** Video steps, for the media listener set by the time they run. */
    private void playVideo() {
        UnifiedInterstitialMediaListener l = mediaListener;
        if (l != null) {
            l.onVideoInit();
            l.onVideoReady(VIDEO_DURATION_MS);
            l.onVideoStart();
            l.onVideoComplete();
        }
    }

    public void close() {
        valid = false;
    }

    public void destroy() {
        valid = false;
    }
}
