/*
 * Stores the balance string as given, unparsed, through SpUtils under the one fixed KEY.
 */
package com.dalnora.pack.utils;

import common.SpUtils;

/**
 * Keeps the bubble balance the last reward claim answered.
 */
public class BubbleBalanceStore {

    private static final String KEY = "bubble_balance";

    public static void save(String balance) {
        SpUtils.putString(KEY, balance);
    }
}
