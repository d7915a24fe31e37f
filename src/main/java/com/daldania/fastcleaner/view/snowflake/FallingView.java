package com.daldania.fastcleaner.view.snowflake;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets flakes fall across the view without end.
 */
public class FallingView extends View {
    private final List<FallObject> fallObjects = new ArrayList<>();

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds count flakes of the pattern. */
    public void addFallObject(FallObject fallObject, int count) {
        for (int i = 0; i < count; i++) {
            fallObjects.add(fallObject.copy());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fallObjects.isEmpty()) {
            return;
        }
        for (FallObject fallObject : fallObjects) {
            fallObject.draw(canvas, getWidth(), getHeight());
        }
        postInvalidateOnAnimation();
    }
}
