/*
 * Robolectric's shadow application presets which permissions count as granted, and ShadowActivity
 * exposes the last request made. Screen is a minimal concrete PermissionActivity, and Result
 * records each callback in order. The first test has camera pregranted. It checks that only
 * storage is requested with code 1, that nothing is reported before the result arrives, and that
 * onDenied then receives only storage. The second test checks that an all-granted result reaches
 * onGranted and that another request code is ignored. With both permissions held beforehand, it
 * checks that onGranted fires at once.
 */
package com.selvenor.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The runtime-permission job of PermissionActivity (MainActivity asks for camera and storage this
 * way): only missing permissions are requested, and the result reaches onGranted or onDenied.
 * The job needs nothing from the app's own Application, so a plain one hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionActivityTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Public and static so Robolectric can create it as an activity. Every hook is empty, so only
     * PermissionActivity's own behaviour runs.
     */
    public static class Screen extends PermissionActivity {
        @Override protected void initArgs(Bundle args) {}
        @Override protected void initView() {}
        @Override protected void initListener() {}
        @Override protected String getStatusBarColor() { return "#75000000"; }
        @Override public void onClick(View v) {}
    }

    /** Records what the request reported: "granted", or the denied permissions. */
    static class Result implements PermissionResultListener {
        /**
         * Each entry is either "granted" or the list passed to onDenied, in call order.
         */
        final List<Object> calls = new ArrayList<>();
        @Override public void onGranted() { calls.add("granted"); }
        @Override public void onDenied(List<String> denied) { calls.add(denied); }
    }

    @Test
    public void requestsOnlyMissingPermissionsAndReportsTheDeniedOne() {
        // Camera counts as granted before the activity starts, so only storage is missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // setup() takes the activity through create, start and resume.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Result result = new Result();

        screen.requestPermissions(new String[]{CAMERA, STORAGE}, result);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The result call below must use this same code.
        assertEquals(1, request.requestCode);
        // The permission already held is left out of the system request.
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // Nothing is reported while the request is still pending.
        assertEquals(Collections.emptyList(), result.calls);

        // Camera is granted and storage denied, so onDenied should get only the denied name.
        screen.onRequestPermissionsResult(1, new String[]{CAMERA, STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Exactly one callback, onDenied, with the list holding STORAGE alone.
        assertEquals(Collections.<Object>singletonList(Collections.singletonList(STORAGE)), result.calls);
    }

    @Test
    public void grantedEverywhereCallsOnGranted() {
        // No permission is preset, so both are requested.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Result result = new Result();

        screen.requestPermissions(new String[]{CAMERA, STORAGE}, result);
        screen.onRequestPermissionsResult(1, new String[]{CAMERA, STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Another request code is not this activity's request and is ignored.
        screen.onRequestPermissionsResult(2, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // One onGranted only. The call with code 2 added nothing.
        assertEquals(Collections.<Object>singletonList("granted"), result.calls);

        // With both permissions now held, the request needs no system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, STORAGE);
        Result held = new Result();
        screen.requestPermissions(new String[]{CAMERA, STORAGE}, held);
        // onGranted is reported at once, with no onRequestPermissionsResult call.
        assertEquals(Collections.<Object>singletonList("granted"), held.calls);
    }
}
