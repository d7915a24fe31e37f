// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): entry point; loads answer with plain ads built from the position id, shows end with a dismiss.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new Loader();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    private static String slotId(KsScene scene) {
        return scene.getPosId() > 0 ? String.valueOf(scene.getPosId()) : "";
    }

    private static final class Loader implements KsLoadManager {

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            AdStandIn.load(slotId(scene), listener::onError,
                    () -> listener.onRewardVideoAdLoad(Collections.singletonList(new VideoAd())));
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            AdStandIn.load(slotId(scene), listener::onError,
                    () -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new VideoAd())));
        }

        @Override
        public void loadFeedAd(KsScene scene, FeedAdListener listener) {
            AdStandIn.load(slotId(scene), listener::onError,
                    () -> listener.onFeedAdLoad(Collections.singletonList(new FeedAd(slotId(scene)))));
        }

        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            AdStandIn.load(slotId(scene), listener::onError,
                    () -> listener.onNativeAdLoad(Collections.singletonList(new NativeAd(slotId(scene)))));
        }
    }

    /** A reward or full-screen video: show → play start, play end, (reward), dismiss. */
    private static final class VideoAd implements KsRewardVideoAd, KsFullScreenVideoAd {
        private KsRewardVideoAd.RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;

        @Override
        public void setRewardAdInteractionListener(KsRewardVideoAd.RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            KsRewardVideoAd.RewardAdInteractionListener l = rewardListener;
            // These callbacks go to AdStandIn.steps instead of a video screen opened by the SDK;
            // onAdClicked, onVideoPlayError and onSkippedVideo never fire in this stub.
            AdStandIn.steps(l::onVideoPlayStart, l::onVideoPlayEnd, l::onRewardVerify, l::onPageDismiss);
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            FullScreenVideoAdInteractionListener l = fullScreenListener;
            AdStandIn.steps(l::onVideoPlayStart, l::onVideoPlayEnd, l::onPageDismiss);
        }
    }

    private static final class FeedAd implements KsFeedAd {
        private final String slotId;
        private KsFeedAd.AdInteractionListener listener;

        FeedAd(String slotId) {
            this.slotId = slotId;
        }

        @Override
        public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View getFeedView(Context context) {
            View view = AdStandIn.view(slotId);
            // A tap calls onAdClicked on whatever listener is set at that moment.
            view.setOnClickListener(v -> listener.onAdClicked());
            AdStandIn.whenShown(view, () -> listener.onAdShow());
            return view;
        }
    }

    /** Self-rendered image ad: register → show; a tap on a click view → clicked. */
    private static final class NativeAd implements KsNativeAd, KsImage {
        private final String slotId;

        NativeAd(String slotId) {
            this.slotId = slotId;
        }

        @Override
        public String getAppName() {
            return AdStandIn.title(slotId);
        }

        @Override
        public String getAdDescription() {
            return AdStandIn.description(slotId);
        }

        @Override
        public String getAppIconUrl() {
            return AdStandIn.imageUrl();
        }

        @Override
        public int getMaterialType() {
            // Fixed at 2 (image) for every ad, whereas the real SDK reports each ad's own material
            // type.
            return 2;
        }

        @Override
        public View getVideoView(Context context, boolean videoSoundEnable) {
            return AdStandIn.view(slotId);
        }

        @Override
        public KsImage getVideoCoverImage() {
            return this;
        }

        @Override
        public List<KsImage> getImageList() {
            return Collections.singletonList(this);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            // onAdShow is requested as soon as the views are registered, not when the ad actually
            // becomes visible as in the real SDK.
            AdStandIn.steps(() -> listener.onAdShow(this));
        }

        @Override
        public int getInteractionType() {
            // The interaction type is fixed, the download listener is ignored and the action text
            // is fixed, unlike the real SDK, which reports these per ad and sends download
            // progress.
            return 1;
        }

        @Override
        public void setDownloadListener(KsAppDownloadListener listener) {
        }

        @Override
        public String getActionDescription() {
            return "View";
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public String getImageUrl() {
            return AdStandIn.imageUrl();
        }
    }
}
