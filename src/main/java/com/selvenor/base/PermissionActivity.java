/*
 * Activity base that first configures an immersive bar through UltimateBar, then runs initArgs,
 * initView and initListener in order. It then wires titlebar_backTv to finish the screen when that
 * view is present. The colour step comes last. requestPermissions asks only for permissions not
 * yet granted. It reports through a PermissionResultListener, either at once or later from
 * onRequestPermissionsResult under request code 1.
 */
package com.selvenor.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selvenor.R;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen that also sets up the status bar, coloured by getStatusBarColor, and
 * handles runtime permission requests.
 */
public abstract  class PermissionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by each requestPermissions call, so only the latest caller hears the result of a
     * pending request.
     */
    protected PermissionResultListener permissionCallback;

    protected Dialog dialog;

    /**
     * Set to this in onCreate. requestPermissions relies on it, so requestPermissions must not run
     * before onCreate.
     */
    public AppCompatActivity activity;

    /**
     *  权限请求的标志
     */
    protected final int permissionRequestCode = 1;


    /**
     * 获取传递的参数
     */
    protected abstract void initArgs(Bundle args);
    protected abstract void initView();
    protected abstract void initListener();
    protected abstract String getStatusBarColor();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // Applied before the subclass hooks run; TitleUtils.setStatusBarColor sets the colour on
        // top of it later.
        com.github.zackratos.ultimatebar.UltimateBar.Companion.with(this).statusDark(false).applyNavigation(false).navigationDark(false).create().immersionBar();



        // Receives the saved state, which is null on a first launch, rather than the intent
        // extras.
        initArgs(savedInstanceState);
        initView();
        initListener();

        try {
            findViewById(R.id.titlebar_backTv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }catch (Exception e){

        }


        // Applied last, after the subclass hooks and the back-button wiring.
        TitleUtils.setStatusBarColor(activity,getStatusBarColor());
    }


    protected void setClickListener(View view){
        if(view != null)
            view.setOnClickListener(this);
    }




    public void showToast3(String content) {
        ToastUtils.showToast(this, content);
    }

    public void requestPermissions(String[] permissions, PermissionResultListener callback){
        List<String> needPermissions = new ArrayList<>();
        permissionCallback = callback;
        // Permissions already granted are dropped. For example, asking for two permissions with
        // one already granted sends a request for just the other.
        for(String permission : permissions){
            if(android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED){
                needPermissions.add(permission);
            }
        }
        if(needPermissions.isEmpty()){
            // Nothing needs requesting, so the callback runs at once, before this method returns.
            callback.onGranted();
        }else{
            // onRequestPermissionsResult ignores a result under any other code.
            android.support.v4.app.ActivityCompat.requestPermissions(activity, needPermissions.toArray(new String[needPermissions.size()]),
                    permissionRequestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == permissionRequestCode){
            List<String> deniedPermissions = new ArrayList<>();
            // grantResults lines up with permissions by index. An empty array, as when the request
            // is interrupted, calls neither callback.
            if(grantResults.length>0){
                for(int i = 0 ; i < grantResults.length; i++){
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        deniedPermissions.add(permissions[i]);
                    }
                }
                if(deniedPermissions.isEmpty()){
                    permissionCallback.onGranted();
                }else{
                    permissionCallback.onDenied(deniedPermissions);
                }
            }
        }
    }

}
