/*
 * Sends messages to Android's error-level log under one fixed tag while enabled is true.
 */
package com.selvenor.util;

import android.util.Log;

/**
 * 打印日志入口
 */

public class DebugLog {

    public static boolean enabled=true;//开启是否打印日志
    public static void log(String msg){
        if (enabled){
            Log.e("测试",msg);
        }
    }


}
