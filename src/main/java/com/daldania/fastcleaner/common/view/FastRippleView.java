/*
 * Puts its children inside a container clipped to an outline built from rippleRadius. After layout
 * it finds the child with id fast_ripple and pulses it without end: the child fades from opaque to
 * transparent while scaling from zero to rippleRange on both axes. The constructor reads the three
 * XML attributes before init uses them. Each finished round starts the next one, and
 * rippleAnimator holds the latest round so that detaching can stop the loop.
 */
package com.daldania.fastcleaner.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.daldania.fastcleaner.common.R;

public class FastRippleView extends RelativeLayout {

    /**
     * The constructor overwrites all three fields from attributes, using the same defaults.
     * rippleRadius is read only once, in init. rippleRange and rippleSpeed are read when the
     * posted task runs and are then fixed for the whole loop.
     */
    public int rippleRadius = 10;
    public float rippleRange = 8;
    public int rippleSpeed = 800;
    /**
     * Holds only the most recent round and is replaced on each restart, so onDetachedFromWindow
     * cancels the round that is actually running.
     */
    private AnimatorSet rippleAnimator;

    public FastRippleView(Context context) {
        this(context, null);
    }

    public FastRippleView(Context context, AttributeSet attrs) {
        // Both shorter constructors lead here, so attribute reading and init happen exactly once
        // per view.
        this(context, attrs, -1);
    }

    public FastRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styleable array must be recycled after reading. When an attribute is absent its
        // default applies, e.g. with no ripple_radius the outline radius is 10 px.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FastRippleView);
        rippleRadius = a.getDimensionPixelOffset(R.styleable.FastRippleView_ripple_radius, 10);
        rippleRange = a.getFloat(R.styleable.FastRippleView_ripple_range, 8);
        rippleSpeed = a.getInteger(R.styleable.FastRippleView_ripple_speed, 800);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        setOutlineProvider(new RoundViewOutlineProvider(rippleRadius));
        // Clipping to the outline keeps the scaled-up child, up to eight times its size by
        // default, drawn inside the outline.
        setClipToOutline(true);
        // Posting delays the child search until inflation has added the children; during the
        // constructor getChildCount would still be 0.
        post(new Runnable() {
            @Override
            public void run() {
                View targetView = null;
                int childCount = getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View childAt = getChildAt(i);
                        // Only the first child with this id is animated, and any later child with
                        // the same id is ignored.
                        if (childAt.getId() == R.id.fast_ripple) {
                            targetView = childAt;
                            break;
                        }
                    }
                }
                // When no child matches, targetView stays null and startAnim returns without
                // animating anything.
                startAnim(targetView, rippleRange, rippleSpeed);
            }

        });

    }

    private void startAnim(View view, float range, int speed) {
        if (view == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha runs from 1 to 0 while scale runs from 0 to range, so with range 8 the child grows
        // from nothing to eight times its size as it fades out.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, range);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, range);
        // speed is a duration in milliseconds, so a larger value gives a slower ripple, and the
        // set's duration overrides each child animator's own.
        animatorSet.setDuration(speed);
        animatorSet.playTogether(animatorAlpha, animatorScaleX, animatorScaleY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting on every end makes the ripple loop until the view is detached. Each
                // round builds a new AnimatorSet.
                startAnim(view, range, speed);
            }
        });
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
