package com.daldania.fastcleaner.common.view;

/**
 * The ad module's rounded outline, under the name this package's FastRippleView uses.
 */
public class RoundViewOutlineProvider extends com.daldania.ad.view.RoundViewOutlineProvider {

    public RoundViewOutlineProvider(int radius) {
        super(radius);
    }
}
