package com.daldania.fastcleaner.view.snowflake;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One falling flake: a drawable with a size, a falling speed and a sideways wind, each fixed or
 * drawn at random up to the given value. A built object is the pattern FallingView copies for each
 * flake.
 */
public class FallObject {
    private static final Random random = new Random();
    private final Builder builder;
    private final int width;
    private final int height;
    private final int speed;
    private float wind;
    private float x;
    private float y;
    private boolean placed;

    private FallObject(Builder builder) {
        this.builder = builder;
        float scale = builder.randomSize ? 0.4f + 0.6f * random.nextFloat() : 1f;
        width = Math.max(1, (int) (builder.width * scale));
        height = Math.max(1, (int) (builder.height * scale));
        speed = builder.randomSpeed ? 1 + random.nextInt(Math.max(1, builder.speed)) : builder.speed;
        wind = builder.randomWind ? (random.nextFloat() * 2 - 1) * builder.wind : builder.wind;
    }

    /** A new flake of the same pattern, with its own random values. */
    FallObject copy() {
        return new FallObject(builder);
    }

    /** Moves one step and draws; flakes start anywhere in the view, and one that left it starts again above it. */
    void draw(Canvas canvas, int viewWidth, int viewHeight) {
        if (!placed) {
            placed = true;
            x = random.nextInt(Math.max(1, viewWidth));
            y = random.nextInt(Math.max(1, viewHeight));
        } else if (y > viewHeight || x < -width || x > viewWidth) {
            x = random.nextInt(Math.max(1, viewWidth));
            y = -height;
        }
        y += speed;
        if (builder.windChanging && random.nextInt(20) == 0) {
            wind = (random.nextFloat() * 2 - 1) * builder.wind;
        }
        x += wind / 10f;
        builder.drawable.setBounds((int) x, (int) y, (int) x + width, (int) y + height);
        builder.drawable.draw(canvas);
    }

    public static class Builder {
        private final Drawable drawable;
        private int speed = 10;
        private boolean randomSpeed;
        private int width = 50;
        private int height = 50;
        private boolean randomSize;
        private int wind;
        private boolean randomWind;
        private boolean windChanging;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
        }

        /** Pixels per frame; random: between 1 and speed. */
        public Builder setSpeed(int speed, boolean random) {
            this.speed = speed;
            this.randomSpeed = random;
            return this;
        }

        /** random: scaled down to between 40 % and the full size. */
        public Builder setSize(int width, int height, boolean random) {
            this.width = width;
            this.height = height;
            this.randomSize = random;
            return this;
        }

        /** Sideways drift in tenths of a pixel per frame; random: either way up to level; changing: redrawn now and then. */
        public Builder setWind(int level, boolean random, boolean changing) {
            this.wind = level;
            this.randomWind = random;
            this.windChanging = changing;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
