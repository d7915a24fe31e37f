// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): entry point; loads answer with plain ads built from the AdSlot, shows end with a close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = context -> new Loader();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class Loader implements TTAdNative {

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            VideoAd ad = new VideoAd();
            AdStandIn.load(slot.getCodeId(), listener::onError, () -> {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            VideoAd ad = new VideoAd();
            AdStandIn.load(slot.getCodeId(), listener::onError, () -> {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
            });
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadNativeExpressAd(slot, listener);
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            AdStandIn.load(slot.getCodeId(), listener::onError, () -> {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new ExpressAd(slot));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            AdStandIn.load(slot.getCodeId(), listener::onError, () -> {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new FeedAd(slot));
                }
                listener.onFeedAdLoad(ads);
            });
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
            // timeoutMs is ignored here, unlike the real SDK, which reports an error when the
            // splash does not load in time.
            AdStandIn.load(slot.getCodeId(), listener::onError, () -> listener.onSplashAdLoad(new SplashAd(slot)));
        }
    }

    /** A reward or full-screen video: show → show, video complete, (reward), close. */
    private static final class VideoAd implements TTRewardVideoAd, TTFullScreenVideoAd {
        private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;

        @Override
        public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        /**
         * Ignored, so download callbacks never fire.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            TTRewardVideoAd.RewardAdInteractionListener l = rewardListener;
            // The activity is ignored and no video plays: the listener always gets show, video
            // complete, a verified reward of 1, then close, and never a skip or a video error.
            AdStandIn.steps(l::onAdShow, l::onVideoComplete, () -> l.onRewardVerify(true, 1, "reward", 0, null), l::onAdClose);
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            FullScreenVideoAdInteractionListener l = fullScreenListener;
            AdStandIn.steps(l::onAdShow, l::onVideoComplete, l::onAdClose);
        }
    }

    /** Template ad: render → render success; interstitial show → show, dismiss; a banner view shows once attached. */
    private static final class ExpressAd implements TTNativeExpressAd {
        private final AdSlot slot;
        private final View view;
        private TTNativeExpressAd.AdInteractionListener listener;

        ExpressAd(AdSlot slot) {
            this.slot = slot;
            view = AdStandIn.view(slot.getCodeId());
            view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
            AdStandIn.whenShown(view, () -> listener.onAdShow(view, getInteractionType()));
        }

        @Override
        public void render() {
            AdStandIn.steps(() -> listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()));
        }

        /**
         * Does nothing here, whereas the real ad releases what it holds.
         */
        @Override
        public void destroy() {
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void setExpressInteractionListener(TTNativeExpressAd.AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            AdStandIn.steps(() -> listener.onAdShow(view, getInteractionType()), () -> listener.onAdDismiss());
        }

        @Override
        public int getInteractionType() {
            // Always 2 in this stub, whereas the real ad reports its own creative's type.
            return 2;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }

    /** Self-rendered image feed ad: register → show; taps on the given views → click callbacks. */
    private static final class FeedAd implements TTFeedAd {
        private final AdSlot slot;

        FeedAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public int getImageMode() {
            // Always 3, one of the image modes listed on TTFeedAd, so no video feed ad ever comes
            // from this stub.
            return 3;
        }

        @Override
        public String getTitle() {
            return AdStandIn.title(slot.getCodeId());
        }

        @Override
        public String getDescription() {
            return AdStandIn.description(slot.getCodeId());
        }

        @Override
        public String getButtonText() {
            return "View";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(100, 100, AdStandIn.imageUrl());
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), AdStandIn.imageUrl()));
        }

        @Override
        public View getAdView() {
            return AdStandIn.view(slot.getCodeId());
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
            AdStandIn.steps(() -> listener.onAdShow(this));
        }
    }

    /** Splash: once its view is attached → show, then over. */
    private static final class SplashAd implements TTSplashAd {
        private final View view;
        private TTSplashAd.AdInteractionListener listener;

        SplashAd(AdSlot slot) {
            view = AdStandIn.view(slot.getCodeId());
            view.setOnClickListener(v -> listener.onAdClicked(v, 2));
            AdStandIn.whenShown(view, () -> listener.onAdShow(view, 2), () -> listener.onAdTimeOver());
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(TTSplashAd.AdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
