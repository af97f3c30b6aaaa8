package com.dalnora.pack.utils;

/**
 * The name DPPlayVideoActivity draws random numbers through; it is RandomUtil.
 */
public class RandomUtils extends RandomUtil {
}
