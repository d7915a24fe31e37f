package com.daldania.fastcleaner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts a whole number from one value to another over the set duration, with an
 * optional postfix (such as "%") after the number.
 */
public class NumberAnimTextView extends AppCompatTextView {
    private long duration = 1000;
    private String postfix = "";
    private ValueAnimator animator;

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Read on every step, so it may be set after the count started. */
    public void setPostfixString(String postfix) {
        this.postfix = postfix;
        if (animator != null) {
            showNumber((int) animator.getAnimatedValue());
        }
    }

    public void setNumberString(String from, String to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(Integer.parseInt(from), Integer.parseInt(to));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> showNumber((int) animation.getAnimatedValue()));
        showNumber(Integer.parseInt(from));
        animator.start();
    }

    /** Counts down the same way, e.g. a temperature falling to its end value. */
    public void setNumberEndString(String from, String to) {
        setNumberString(from, to);
    }

    private void showNumber(int number) {
        setText(number + postfix);
    }
}
