package com.daldania.fastcleaner.utils;

import java.util.Random;

public class NumberUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random number from min to max, both included.
     */
    public static int randomNum(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
