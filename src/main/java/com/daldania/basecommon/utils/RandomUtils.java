/*
 * Random numbers drawn from one shared Random instance.
 */
package com.daldania.basecommon.utils;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /** 0 to bound - 1. */
    public static int getRandomNum(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** A random order of 0 to n - 1. */
    public static int[] getSequence(int n) {
        int[] sequence = new int[n];
        for (int i = 0; i < n; i++) {
            // Inside-out shuffle: value i lands in a random slot j no greater than i, and the
            // value that was there moves to slot i; n = 0 gives an empty array.
            int j = RANDOM.nextInt(i + 1);
            sequence[i] = sequence[j];
            sequence[j] = i;
        }
        return sequence;
    }
}
