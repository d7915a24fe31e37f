/*
 * Rounded container that runs an endless scale-and-fade loop on its child whose id is fast_ripple.
 * The constructor reads the radius, range and speed attributes into the public fields and calls
 * setupRipple, which clips to a rounded outline and posts a search for that child. animateRipple
 * then restarts itself from its end listener and keeps the latest AnimatorSet in rippleAnimator,
 * so onDetachedFromWindow can stop the loop.
 */
package com.daldania.ad.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.daldania.ad.R;

/**
 * Description : 波纹
 **/
public class FastRippleView extends RelativeLayout {
    /**
     * These defaults match the attribute fallbacks. rippleScale and rippleDuration are read only
     * when the posted search runs, so values set before then still apply.
     */
    public int rippleRadius = 10;
    public float rippleScale = 8;
    public int rippleDuration = 800;
    private AnimatorSet rippleAnimator;

    public FastRippleView(Context context) {
        this(context, null);
    }

    public FastRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FastRippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FastRippleView);
        // Attribute defaults are 10 pixels for the radius, scale 8 and 800 ms. The TypedArray is
        // recycled right after, so it must not be read later.
        rippleRadius = typedArray.getDimensionPixelOffset(R.styleable.FastRippleView_ripple_radius, 10);
        rippleScale = typedArray.getFloat(R.styleable.FastRippleView_ripple_range, 8);
        rippleDuration = typedArray.getInteger(R.styleable.FastRippleView_ripple_speed, 800);
        typedArray.recycle();
        setupRipple(context);

    }

    private void setupRipple(Context context) {

        // Below API 21 no outline is set and children are not clipped.
        if (Build.VERSION.SDK_INT >= 21) {
            setOutlineProvider(new RoundViewOutlineProvider(rippleRadius));
            setClipToOutline(true);
        }

        // Children inflated from XML are added after the constructor returns, so the search runs
        // in a posted runnable rather than inline.
        post(new Runnable() {
            @Override
            public void run() {
                View rippleView = null;
                int childCount = getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View view = getChildAt(i);
                        if (view.getId() == R.id.fast_ripple) {
                            rippleView = view;
                            animateRipple(rippleView, rippleScale, rippleDuration);
                            return;
                        }
                    }
                }
                // This is reached only when no child matched, so rippleView is null and
                // animateRipple returns at once: no animation runs.
                animateRipple(rippleView, rippleScale, rippleDuration);

            }
        });
    }

    /**
     * One cycle fades the view from alpha 1 to 0 while scaling it from 0 to scale, then starts a
     * new cycle when it ends. With scale 8 and 800 ms, the view grows to 8 times its size every
     * 800 ms, until the view is detached.
     */
    private void animateRipple(final View view, final float scale, final int duration) {
        if (view == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, scale);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, scale);
        animatorSet.setDuration(duration);
        animatorSet.playTogether(animatorAlpha, animatorScaleX, animatorScaleY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 循环播放波纹
                animateRipple(view, scale, duration);
            }
        });
        // Only the newest round is kept, which is the one still running when the view is detached.
        rippleAnimator = animatorSet;
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop: without its listener the cancelled round starts no next one.
        if (rippleAnimator != null) {
            rippleAnimator.removeAllListeners();
            rippleAnimator.cancel();
        }
    }
}
