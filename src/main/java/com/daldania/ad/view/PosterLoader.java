package com.daldania.ad.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daldania.ad.model.Parameters;

/**
 * Loads the feed's large cover (owner.feedInfo.imgUrl) into the poster view, at most a third of
 * the screen high.
 */
public class PosterLoader implements Runnable {
    public final NativeFeedView owner;
    public final ImageView posterView;
    public final Parameters parameters;
    public final int screenHeight;

    public PosterLoader(NativeFeedView owner, ImageView posterView, Parameters parameters, int screenHeight) {
        this.owner = owner;
        this.posterView = posterView;
        this.parameters = parameters;
        this.screenHeight = screenHeight;
    }

    @Override
    public void run() {
        posterView.setAdjustViewBounds(true);
        posterView.setMaxHeight(screenHeight / 3);
        Glide.with(posterView.getContext()).load(owner.feedInfo.imgUrl).into(posterView);
    }
}
