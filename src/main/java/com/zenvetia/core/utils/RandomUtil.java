package com.zenvetia.core.utils;

import java.util.Random;

/**
 * Random picks.
 */
public class RandomUtil {

    private static final Random RANDOM = new Random();

    /** One of the values, each as likely. */
    public static int pickRandom(int[] values) {
        return values[RANDOM.nextInt(values.length)];
    }
}
