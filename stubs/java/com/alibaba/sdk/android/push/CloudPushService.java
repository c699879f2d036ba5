// Stand-in for Aliyun push's CloudPushService (not served): device registration.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);
}
