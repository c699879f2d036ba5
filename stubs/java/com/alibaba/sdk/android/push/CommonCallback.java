// Stand-in for Aliyun push's CommonCallback (not served): the outcome of a registration.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
