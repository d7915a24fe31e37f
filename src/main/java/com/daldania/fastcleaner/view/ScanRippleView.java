package com.daldania.fastcleaner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade out, in the set colour.
 */
public class ScanRippleView extends View {
    private static final int RINGS = 3;
    private static final long PERIOD = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long start = System.currentTimeMillis();
    private int color = 0x80FFFFFF;

    public ScanRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float phase = (System.currentTimeMillis() - start) % PERIOD / (float) PERIOD;
        for (int i = 0; i < RINGS; i++) {
            float progress = (phase + (float) i / RINGS) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (Color.alpha(color) * (1 - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        postInvalidateOnAnimation();
    }
}
