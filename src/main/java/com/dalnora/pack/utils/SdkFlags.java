/*
 * A public mutable static switch that other code reads; it defaults to false.
 */
package com.dalnora.pack.utils;

/**
 * Which optional SDKs this build runs. YSDK is off: its activity results are not forwarded.
 */
public class SdkFlags {
    public static boolean ysdkEnabled = false;
}
