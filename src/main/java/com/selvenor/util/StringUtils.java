/*
 * Treats null, empty and whitespace-only strings, such as "  ", as empty.
 */
package com.selvenor.util;

/**
 * 字符串空判断
 */
public class StringUtils {
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0 || input.trim().equals("");
    }
}
