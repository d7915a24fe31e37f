/*
 * Process-wide flag kept in one shared instance: onShow sets isPlaying, and either onCancel or
 * onSuccess clears it, so readers check the field directly.
 */
package com.daldania.ad.helper;

/**
 * Whether a reward video is playing now.
 */
public class RewardVideoPlayObserver {
    private static final RewardVideoPlayObserver INSTANCE = new RewardVideoPlayObserver();
    public boolean isPlaying;

    public static RewardVideoPlayObserver getInstance() {
        return INSTANCE;
    }

    public void onShow() {
        isPlaying = true;
    }

    public void onCancel() {
        isPlaying = false;
    }

    public void onSuccess() {
        isPlaying = false;
    }
}
