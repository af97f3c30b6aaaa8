/*
 * Integer ids of the binding variables. _all (0) stands for every property of an observable, and
 * the others identify the variables fragment, pop and showType.
 */
package com.lorbeza.akjc;

/**
 * Ids of the variables the data-binding layouts declare, as passed to setVariable and
 * notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;

    public static final int fragment = 1;

    public static final int pop = 2;

    public static final int showType = 3;
}
