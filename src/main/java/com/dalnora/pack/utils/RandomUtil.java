/*
 * A single shared Random backs the inclusive range helper.
 */
package com.dalnora.pack.utils;

import java.util.Random;

/**
 * Random numbers.
 */
public class RandomUtil {

    private static final Random RANDOM = new Random();

    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        // randomInt(3, 5) adds nextInt(3), which is 0 to 2, to 3. If max is below min, nextInt
        // throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
