/*
 * Holds one shared integer constant, DEFAULT_VALUE, whose value is 1.
 */
package com.selvenor;

public class DefaultValues {

    public static final int DEFAULT_VALUE = 1;
}
