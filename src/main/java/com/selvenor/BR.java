package com.selvenor;

/**
 * Ids of the bindable variables of this library's layouts.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int value = 2;
}
