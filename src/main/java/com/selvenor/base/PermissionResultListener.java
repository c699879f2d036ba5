/*
 * Permission result for PermissionActivity.requestPermissions: onGranted, or onDenied listing the
 * refused permissions.
 */
package com.selvenor.base;

import java.util.List;

public interface PermissionResultListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);

}
