package com.daldania.fastcleaner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots drawn on a spiral that turns and shrinks toward the centre, over and over, until stop().
 */
public class DotVortexView extends View {
    private static final int DOTS = 36;
    private static final long PERIOD = 1500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long start = System.currentTimeMillis();
    private boolean running = true;

    public DotVortexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float phase = (System.currentTimeMillis() - start) % PERIOD / (float) PERIOD;
        for (int i = 0; i < DOTS; i++) {
            // Each dot starts at the rim at its own moment and reaches the centre one period later.
            float progress = (phase + (float) i / DOTS) % 1f;
            double angle = 2 * Math.PI * i / DOTS + progress * Math.PI;
            float radius = maxRadius * (1 - progress);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)),
                    maxRadius / 60 + 1, paint);
        }
        postInvalidateOnAnimation();
    }
}
