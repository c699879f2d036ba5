/*
 * Shows a full-screen splash image for three seconds, then opens MainActivity and closes itself.
 * The image path saved in shared preferences is shown at once, while a background request fetches
 * the current image URL; a different URL is displayed and saved for the next launch. The same
 * startup also stores the installed version name and code in preferences when both have moved on
 * from the saved pair. A delayed message posted at the end of initListener triggers the move to
 * MainActivity, and the back key removes that message so nothing opens after the user leaves.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AppUtils;
import com.selvenor.util.DebugLog;
import com.selvenor.util.SharedPrefsUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.databinding.ImageViewBinding;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class WelcomeActivity extends PermissionActivity {

    /**
     * Milliseconds the handler waits before leaving the splash; 3000 gives a three-second screen.
     */
    private static long splashDelay = 3000;
    ImageViewBinding binding;
    /**
     * Filled in onSubscribe and handed to BindingAdapters.disposeAll in onDestroy, so the
     * request's subscription is tied to this screen's lifetime.
     */
    List<Disposable> disposables;
    /**
     * Set in onDestroy; the response handler checks it so a reply arriving after the screen is
     * gone does not write a new image path.
     */
    boolean destroyed = false;

    @Override protected void initArgs(Bundle savedInstanceState) {
        // The full-screen window flag makes the splash hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_welcome);
    }

    @Override public void initListener() {

        disposables = new ArrayList<>();
        // An empty default means no image has been saved yet, and then nothing is loaded until the
        // request answers.
        final String imagePath = SharedPrefsUtils.getString(activity, "welcome", "imgPath", "");
        if (imagePath != null && !imagePath.equals("")) {
            CommonUtils.loadImage(binding.imageView, imagePath);
        }

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the image view may be touched.
        RetrofitClient.getInstance().create(ApiService.class)
                .getWelcomeImage()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {

                    private void handleResponse(LoginBean data) {
                        // Only code "1" counts as success, and the data is the image URL; it is
                        // loaded and saved only when it differs from the cached path, so an
                        // unchanged image is not loaded a second time.
                        if (data.getCode().equals("1")) {
                            String url = data.getData();
                            if (!url.equals(imagePath)) {
                                CommonUtils.loadImage(binding.imageView, url);
                                if (destroyed) return;
                                SharedPrefsUtils.putString(activity, "welcome", "imgPath", url);
                            }
                        } else {
                            showToast3("欢迎页请求失败，请联系后台管理员");
                        }
                    }

                    @Override public void onComplete() { }

                    @Override public void onError(Throwable e) {
                        showToast3("网络错误，请稍后再试...");
                    }

                    @Override public void onNext(LoginBean data) {
                        handleResponse(data);
                    }

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                });
        String oldversionName = SharedPrefsUtils.getString(this, "version", "version_name", "");
        int oldVersionCode = SharedPrefsUtils.getInt(this, "version", "version_code", -1);
        String newVersionName = AppUtils.getVersionName(this);
        int newVersionCode = AppUtils.getVersionCode(this);
        DebugLog.log("oldversionName：" + oldversionName + ",newVersionName：" + newVersionName + ",oldVersionCode：" + oldVersionCode + ",newVersionCode：" + newVersionCode);
        // Both tests must pass: a saved name "x" with code 4 against an installed name "y" with
        // code 5 saves the new pair, while the same name, or a code that is not higher, leaves the
        // saved pair as it is. A first run compares against the empty name and code -1.
        if (!TextUtils.equals(oldversionName, newVersionName) && newVersionCode > oldVersionCode) {
            DebugLog.log("WelcomeActivity进入引导页");
            SharedPrefsUtils.putString(this, "version", "version_name", newVersionName);
            SharedPrefsUtils.putInt(this, "version", "version_code", newVersionCode);
        }
        // what = 1 is the only value handleMessage acts on, and onKeyDown removes the message by
        // that same value.
        handler.sendEmptyMessageDelayed(1, splashDelay);
    }

    private Handler handler = new Handler() {

        @Override public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (TextUtils.isEmpty(LoginPrefs.getLoginId(activity))) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }
                // Finishing drops the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
            super.handleMessage(msg);
        }

    };

    @Override public void initView() { }

    @Override protected String getStatusBarColor() {
        // ARGB with zero alpha, giving a fully transparent status bar color.
        return "#00000000";
    }

    @Override public void onClick(View view) {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        BindingAdapters.disposeAll(disposables);
        // Clears Glide's in-memory image cache, which releases the splash bitmap along with any
        // others it holds.
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Removing the pending message stops MainActivity from opening after the user has
            // already backed out.
            handler.removeMessages(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
