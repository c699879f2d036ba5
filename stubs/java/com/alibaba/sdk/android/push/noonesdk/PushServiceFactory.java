// Stand-in for Aliyun push's PushServiceFactory (not served). There is no push channel here, so
// registration reports failure; messages reach MessageReceiver as broadcasts.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return new CloudPushService() {
            @Override
            public void register(Context context, CommonCallback callback) {
                callback.onFailed("-1", "no push channel");
            }
        };
    }
}
