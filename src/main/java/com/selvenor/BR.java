package com.selvenor;

/**
 * Data-binding variable ids of this library; BindingIdLookup names them.
 */
public class BR {
    /**
     * Id 0 stands for all properties and is used when a whole object changes.
     */
    public static final int _all = 0;
    public static final int item = 1;
    public static final int value = 2;
}
