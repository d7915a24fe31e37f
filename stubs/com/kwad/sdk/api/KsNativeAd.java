// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a self-rendered ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    String getAppName();

    String getAdDescription();

    String getAppIconUrl();

    /** 1 video, 2 image. */
    int getMaterialType();

    View getVideoView(Context context, boolean videoSoundEnable);

    KsImage getVideoCoverImage();

    List<KsImage> getImageList();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(KsAppDownloadListener listener);

    String getActionDescription();

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}
