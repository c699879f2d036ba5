/*
 * Handles sign-in by phone and password, by QQ, or by a SendAuth request sent through
 * MyApplication.wxApi; the register button opens RegisterActivity. The presenter reads the fields
 * through getContentText and getAuthor. When login succeeds, the login data is stored through
 * LoginPrefs, the phone number is reported to Umeng, BaseBean("1") is posted on the default
 * EventBus and the screen closes. While open, the activity also receives RegisterMessageEvent on
 * the main thread, which either closes the screen or logs in with the credentials the event
 * carries.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.utils.CommonUtils;
import com.selvenor.util.AlertDialogBuilder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RegisterMessageEvent;
import elroro.guangyinghuyu.mm.databinding.EditorBaseBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.LoginPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.ContentView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/**
 * 登录界面
 */
public class LoginActivity extends PermissionActivity implements ContentView {

    private EditorBaseBinding binding;
    private Dialog loadingDialog;
    /**
     * Built once in initListener and reused for every click on the second login button.
     */
    private SendAuth.Req request;
    private LoginPresenter presenter;
    private List<Disposable> disposables;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);

        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        setClickListener(binding.loginButton);
        setClickListener(binding.qqLoginButton);
        setClickListener(binding.registerButton);
        setClickListener(binding.wechatLoginButton);
    }

    @Override
    protected void initListener() {
        disposables = new ArrayList<>();

        // Registration enables the @Subscribe register method; the matching unregister call is in
        // onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo

        request.state = "snsapi_login_lnint";//用于保持请求和回调的状态，授权请求后原样带回给第三方
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onLoginSuccess(LoginBean login) {
        showToast3("登录成功");
        // The login data is saved before the success event is posted and before the screen closes.
        LoginPrefs.setRequestKey(activity, login.getData());
        // The trimmed phone text serves as the account id for the Umeng sign-in record.
        MobclickAgent.onProfileSignIn(getContentText());
        // Subscribers elsewhere on the default EventBus receive BaseBean("1") after a successful
        // login.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseBean("1"));
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast3(msg);
    }

    @Override
    public void showData(BaseBean data) {
        // The cast requires the presenter to pass a LoginBean on success.
        onLoginSuccess((LoginBean) data);
    }

    @Override
    public String getContentText() {
        return binding.phoneView.getText().toString().trim();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public String getAuthor() {
        // Returns the trimmed password field text.
        return binding.passwordView.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cases cover the four buttons registered in initView; clicks from any other view do
        // nothing.
        switch (id) {
            case R.id.login_button://登录
                presenter.login();
                break;
            case R.id.register_button://注册
                CommonUtils.startActivity(activity, RegisterActivity.class);
                break;
            case R.id.qq_login_button://qq登录
                presenter.qqLogin(activity);
                break;
            case R.id.wechat_login_button:
                MyApplication.wxApi.sendReq(request);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        // Unregistering stops the default EventBus from holding this activity and delivering
        // events to it after it is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //Receiver注册消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void register(RegisterMessageEvent register) {
        // When the event reports a completed login, the screen shows the toast, posts the same
        // success event and closes, without storing anything through LoginPrefs. Otherwise it
        // fills the fields that getContentText and getAuthor read, then starts the same login as
        // the login button.
        if (register.isLogin()) {
            showToast3("登录成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(new BaseBean("1"));
            finish();
        } else {
            binding.phoneView.setText(register.getPhone());
            binding.passwordView.setText(register.getPassword());
            presenter.login();
        }
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }
}
