// Stand-in for Umeng's UMConfigure (its served builds are Dalvik-only bytecode): init accepts the
// settings and starts nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
