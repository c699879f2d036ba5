/*
 * Activity base that hides the title and goes fullscreen, then runs initArgs, initView and
 * initListener in that order. After those hooks it makes titlebar_backTv finish the screen, if the
 * layout has that view. setClickListener routes views to this activity's onClick. A permission
 * result under code 1 becomes a PermissionCallback call.
 */
package com.selvenor.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvenor.R;
import com.selvenor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

	public AppCompatActivity activity;

	protected PermissionCallback permissionCallback;
	/**
	 *  权限请求的标志
	 */
	protected final int permissionRequestCode = 1;



	protected abstract void initArgs(Bundle args);
	protected abstract void initView();
	protected abstract void initListener();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//隐藏ActionBar
		activity = this;
		// Window features must be requested before any content is added, so this step comes before
		// initView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Receives the saved state, which is null on a first launch, not the intent extras.
		initArgs(savedInstanceState);
		initView();
		initListener();

		try {
		    // findViewById returns null when the layout lacks this view; the resulting exception
		    // is caught and ignored.
		    findViewById(R.id.titlebar_backTv).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });

		}catch (Exception e){

		}

	}

	protected void setClickListener(View view){
		if(view != null)
			view.setOnClickListener(this);
	}

	public void showToast(String content) {
		ToastUtils.showToast(this, content);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(requestCode == permissionRequestCode){
			List<String> deniedPermissions = new ArrayList<>();
			// An empty result, as when the request is interrupted, calls neither callback.
			// permissionCallback must be set before a result arrives.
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
