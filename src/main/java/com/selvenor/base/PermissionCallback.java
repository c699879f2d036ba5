/*
 * Permission result for BaseActivity: onGranted, or onDenied listing the refused permissions.
 */
package com.selvenor.base;

import java.util.List;

public interface PermissionCallback {

    void onGranted();

    void onDenied(List<String> deniedPermissions);

}
