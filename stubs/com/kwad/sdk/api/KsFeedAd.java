// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a template feed ad that renders its own view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    void setAdInteractionListener(AdInteractionListener listener);

    /** Shown (onAdShow) once the view is attached to a window. */
    View getFeedView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
