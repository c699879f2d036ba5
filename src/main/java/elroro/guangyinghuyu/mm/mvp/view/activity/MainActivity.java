/*
 * Hosts the app's main screen: a bottom bar that swaps five fragments into one container, an
 * update check at start-up, and delivery of EventBus messages to the fragments. The update path
 * chains two Retrofit calls. checkVersion stores the returned data, and when both code and data
 * are "1", getDownloadPath supplies a URL. After the user confirms and storage permission is
 * granted, downloadApk fetches that URL into the external cache and installs the file only if it
 * carries this app's package name and signatures. Each subscription's Disposable goes into one
 * list that onDestroy disposes, alongside unregistering from EventBus.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.base.PermissionResultListener;
import com.selvenor.net.HttpUtil;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.progress.listener.ProgressDispatcher;
import com.selvenor.util.DebugLog;
import com.selvenor.util.SharedPrefsUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.databinding.BottomBarBaseBinding;
import elroro.guangyinghuyu.mm.mvp.view.fragment.BookFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ClassifyFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.HomeFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.MineFragment;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class MainActivity extends PermissionActivity {


    /**
     * Shared by downloadApk and its progress callbacks; it is built once in initArgs so every
     * download reuses one dialog, and touches outside it do not cancel it.
     */
    ProgressDialog progressDialog = null;

    private BottomBarBaseBinding binding;

    /**
     * Collects the Disposable of every network subscription, including the nested download-path
     * request, so onDestroy can dispose them all; it is created in initListener and stays null
     * before that.
     */
    List<Disposable> disposables;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        // Inflates activity_main and binds it; the bottom bar and the fl_change container it fills
        // both come from this layout.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        // Registers five tabs in display order, each with a fragment class, a title and on/off
        // icons, all shown in the fl_change container; the two colors and the size apply to the
        // tab titles.
        binding.bottomBar.setContainer(R.id.fl_change).setTitleColors("#92929c", "#333333").setTitleSize(14).addItem(HomeFragment.class,
                "小说", R.drawable.bottom_one_on, R.drawable.bottom_one_off)
                .addItem(CartoonFragment.class,
                        "漫画", R.drawable.bottom_five_on, R.drawable.bottom_five_off)
                .addItem(BookFragment.class,
                        "书架", R.drawable.bottom_four_on, R.drawable.bottom_four_off)
                .addItem(ClassifyFragment.class,
                        "书城", R.drawable.bottom_two_on, R.drawable.bottom_two_off)
                .addItem(MineFragment.class,
                        "我的", R.drawable.bottom_three_on, R.drawable.bottom_three_off).build();
    }

    @Override
    protected void initView() {
        // Registration lets refresh receive BaseBean events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The list must exist before the first subscribe, because onSubscribe adds to it as soon
        // as subscription starts.
        disposables = new ArrayList<>();
        // Asks the server for version status on an IO thread and delivers the reply on the main
        // thread, where dialogs and toasts must be shown.
        RetrofitClient.getInstance().create(ApiService.class).checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Stores the data value under appVersion in the welcome preferences before
                        // any check, so it is saved whatever the code is.
                        SharedPrefsUtils.putString(activity, "welcome", "appVersion", loginBean.getData());
                        // An update is offered only when both code and data equal "1"; any other
                        // pair, such as code "1" with data "0", ends here with no second request.
                        if (loginBean.getCode().equals("1")&&loginBean.getData().equals("1")){
                            // Made only after the first reply; its data becomes the URL passed to
                            // downloadApk.
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .getDownloadPath(null)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<LoginBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(LoginBean loginBean) {
                                           // With any code other than "1", no dialog appears and
                                           // nothing further happens.
                                           if (loginBean.getCode().equals("1")){
                                               new AlertDialogBuilder(activity, R.style.DialogTheme).create().setTitle("发现新版本")
                                                       .setMessage("是否立即更新？")
                                                       .setNegativeButton("取消更新", new View.OnClickListener() {
                                                           // Empty handler: declining starts no download.
                                                           @Override
                                                           public void onClick(View view) {

                                                           }
                                                       })
                                                       .setPositiveButton("立即更新", new View.OnClickListener() {
                                                           // Storage permission is requested before
                                                           // downloading; the download starts only from
                                                           // onGranted, and a denial shows a toast pointing the
                                                           // user to the permission settings.
                                                           @Override
                                                           public void onClick(View view) {
                                                               ((PermissionActivity) activity).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
                                                                   @Override
                                                                   public void onGranted() {
                                                                       // loginBean here is the download-path reply, so its
                                                                       // data is the file URL.
                                                                       downloadApk(loginBean.getData());
                                                                   }

                                                                   @Override
                                                                   public void onDenied(List<String> permissions) {
                                                                       ToastUtils.showToast(activity,"请前往权限管理开启储存权限");
                                                                   }
                                                               });
                                                           }
                                                       }).show();
                                           }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failure of the second request shows the same
                                            // network-error toast as the first.
                                            ToastUtils.showToast(activity,"网络错误，请稍后再试...");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check only shows a toast; no update is offered.
                        ToastUtils.showToast(activity,"网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the fragment shown in fl_change also receives results delivered to
        // this activity.
        getSupportFragmentManager().findFragmentById(R.id.fl_change).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getStatusBarColor() {
        // An ARGB color with a partial alpha over black, giving a translucent dark status bar.
        return "#75000000";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops pending network callbacks from showing dialogs or toasts for this
        // activity after it is destroyed.
        BindingAdapters.disposeAll(disposables);
        // Clears Glide's in-memory image cache, then requests a garbage collection, which the
        // runtime treats only as a hint.
        Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics session tracking; each onPause call pairs with the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Shows the progress dialog at 0%, downloads url into the external cache as the package name
     * plus ".apk", and passes the finished file through the signature check before installing.
     */
    private void downloadApk(String url) {
        progressDialog.setMessage("正在下载（0%），请稍后");
        progressDialog.show();
        HttpUtil.getInstance();
        // The target path is rebuilt identically in onFinish; both must change together or the
        // installer will read a different file.
        HttpUtil.downloadFile(this,url, getExternalCacheDir() + "/" + getPackageName()+".apk", new ProgressDispatcher() {

            @Override
            public void onProgress(final long bytesWrite, final long contentLength, boolean done) {
                // Percentage from bytes so far over total; 512 of 2048 gives 25. Multiplying
                // before dividing keeps the integer result from collapsing to 0. A total of 0
                // would throw ArithmeticException.
                final int progress = (int) (bytesWrite * 100 / contentLength);
                DebugLog.log("progress:" + progress);
                progressDialog.setMessage("正在下载（" + progress + "%），请稍后");
                // The dialog closes only at exactly 100, after 300 ms so the final figure stays
                // visible briefly; truncation means 2047 of 2048 bytes still gives 99, so this
                // needs bytesWrite to reach contentLength.
                if (progress == 100) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 300);
                }
            }

            @Override
            public void onStart(long bytesWrite, long contentLength, boolean done) {
                super.onStart(bytesWrite, contentLength, done);
            }

            @Override
            public void onFinish(long bytesWrite, long contentLength, boolean done) {
                super.onFinish(bytesWrite, contentLength, done);
                //安装
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Waits 500 ms after the download finishes, rebuilds the download path and
                        // installs only if the archive passes isSignedLikeThisApp; otherwise a
                        // toast reports the failed check.
                        String apkPath = getExternalCacheDir() + "/" + getPackageName() + ".apk";
                        if (isSignedLikeThisApp(apkPath)) {
                            CommonUtils.installApk(MainActivity.this, apkPath);
                        } else {
                            ToastUtils.showToast(activity, "安装包校验失败");
                        }
                    }
                }, 500);
            }
         });
    }

    /**
     * Returns true only when the archive can be parsed, has at least one signature, declares this
     * app's package name, and has a signature array equal, element by element and in order, to the
     * installed app's. Any of these failing yields false rather than an exception.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Raised if this app's own package cannot be looked up; treated as a failed check.
            return false;
        }
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime=0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // A second press within 2000 ms finishes the activity. For example, presses at t and
            // t+1500 exit, while a press at t+2500 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime=System.currentTimeMillis();
                showToast3("再按一次退出程序");
            } else {
                finish();
            }
        // Consuming the back key keeps the default handling from closing the activity on the first
        // press.
        return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread because it calls fragment UI methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseBean bean) {
        // The code's last character picks the action. "-1" is dropped first because it also ends
        // in "1" and would otherwise reload user info. Codes ending in 0 log MineFragment out, in
        // 1 reload its user info, and in 3 refresh BookFragment.
        if (bean.getCode().equals("-1")) {
            return;
        }
        // Only fragments currently held by the manager are updated.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = list.get(i);
            if (fragment instanceof MineFragment) {
                MineFragment minefragment = (MineFragment) fragment;
                if (bean.getCode().endsWith("0")) {
                    minefragment.showLoggedOut();
                } else if (bean.getCode().endsWith("1")) {
                    minefragment.loadUserInfo();
                }
            }else if (fragment instanceof BookFragment){
                if (bean.getCode().endsWith("3")){
                    BookFragment bookfragment= (BookFragment) fragment;
                    bookfragment.refreshAll();
                }
            }
        }

    }

}
