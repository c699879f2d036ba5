package com.selvenor.view.wheel;

/**
 * FLING and DAGGLE make startScroll snap to the nearest row; CLICK keeps the target already set.
 */
public enum ScrollType {
    CLICK, FLING, DAGGLE
}
