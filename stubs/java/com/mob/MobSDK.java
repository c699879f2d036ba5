// Stand-in for MobSDK (Mob's ShareSDK base, not served): init needs no setup here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
