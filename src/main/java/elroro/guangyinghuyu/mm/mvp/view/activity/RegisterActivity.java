/*
 * Runs phone registration through RegisterPresenter, which calls back via the LoginView methods.
 * Before asking for a code, a send-code tap checks the name field with CommonUtils.isPhoneNumber
 * and starts the button countdown. The verify reply stores a token that the presenter later reads
 * back through getVerifyCode. A register reply starts a password login at once. The login reply
 * stores the request key, broadcasts a RegisterMessageEvent and closes the screen, while WeChat
 * login sends a prebuilt auth request straight to the app-wide API.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.utils.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RegisterBean;
import elroro.guangyinghuyu.mm.bean.RegisterMessageEvent;
import elroro.guangyinghuyu.mm.databinding.LoginFormBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RegisterPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.LoginView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/**
 * Registration screen acting as the LoginView for RegisterPresenter. A verify result stores the
 * token, a register result triggers an immediate login, and a login result saves the key and
 * closes the screen.
 */
public class RegisterActivity extends PermissionActivity implements LoginView {
    private RegisterPresenter presenter;
    /**
     * Starts as "", so getVerifyCode returns the empty string until a verify reply arrives, and
     * each later reply overwrites it.
     */
    private String token = "";
    private LoginFormBinding binding;
    /**
     * Built once in initListener and reused on every WeChat tap, so each request carries the same
     * scope and state.
     */
    private SendAuth.Req authReq;
    private Dialog loadingDialog;
    /**
     * Created in initListener; addDisposable and onDestroy both use it, so a disposable added
     * before initListener would meet a null list.
     */
    private List<Disposable> subscriptions;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        // initView and every field getter read this binding, so they depend on initArgs having run
        // first.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_register);

        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new RegisterPresenter(this);
    }

    @Override
    public void addDisposable(Disposable sub) {
        subscriptions.add(sub);
    }

    @Override
    public void showLogin(BaseBean obj) {
        // The cast expects the presenter to deliver the login reply as a LoginBean; any other
        // BaseBean throws ClassCastException.
        onLoginSuccess((LoginBean) obj);
    }

    public void handleVerifyResult(LoginBean result) {
        token = result.getData();
        showToast3("验证码已发送到您的手机上，请注意查收");
    }

    public void handleRegisterResult(RegisterBean result) {
        showToast3("注册成功");
        //注册完成后就直接登录
        presenter.loginWithPassword();
    }

    @Override
    public void showVerify(BaseBean obj) {
        handleVerifyResult((LoginBean) obj);
    }

    public void onLoginSuccess(LoginBean result) {
        DebugLog.log("loginSuccess");

        // The login reply's data becomes the request key, the value SetActivity compares with ""
        // to decide whether someone is signed in.
        LoginPrefs.setRequestKey(activity, result.getData());


        // Posted before finish, so every registered subscriber of RegisterMessageEvent hears of
        // the login, including this activity's own register method while it is still registered.
        EventBus.getDefault().post(new RegisterMessageEvent(true));

        finish();
    }

    @Override
    public void showError(String Msg) {
        showToast3(Msg);
    }

    @Override
    public void showData(BaseBean obj) {
        handleRegisterResult((RegisterBean) obj);
    }

    @Override
    protected void initView() {
        setClickListener(binding.sendCodeButton);
        setClickListener(binding.qqLoginButton);
        setClickListener(binding.wechatLoginButton);
        setClickListener(binding.registerButton);
    }


    @Override
    protected void initListener() {
        subscriptions = new ArrayList<>();
        authReq = new SendAuth.Req();
        authReq.scope = "snsapi_userinfo";
        authReq.state = "snsapi_login_lnint";

        EventBus.getDefault().register(this);
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public String getName() {
        // The name field is the one the send-code tap checks as a phone number.
        return binding.nameEdit.getText().toString().trim();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public String getPassword() {
        // RegisterPresenter takes getPassword as the SMS code (edit_auth_code, bound as phoneEdit)
        return binding.phoneEdit.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.qq_login_button:// QQ登录
                presenter.loginWithQq(activity);
                break;
            case R.id.wechat_login_button://微信登录
                // WeChat login bypasses the presenter and sends the shared request through
                // MyApplication.wxApi.
                MyApplication.wxApi.sendReq(authReq);
                break;
            case R.id.register_button://注册
                presenter.register();

                break;
            case R.id.btn_send://验证码
                // A bad number stops here with a toast, so neither the countdown nor the code
                // request starts.
                if (!CommonUtils.isPhoneNumber(getName())) {
                    showToast3("手机号格式不正确");
                    return;
                }
                // The countdown starts before the request, so it runs even if sendCode later
                // reports an error.
                binding.sendCodeButton.startCountDown();
                presenter.sendCode();


                break;
        }
    }

    //注册结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void register(RegisterMessageEvent msgEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes every stream handed over through addDisposable, then detaches the presenter and
        // unregisters from EventBus, pairing with the register call in initListener.
        BindingAdapters.disposeAll(subscriptions);

        presenter.detachView();
        EventBus.getDefault().unregister(this);

        // Clears Glide's in-memory image cache and asks the VM to collect; System.gc is only a
        // hint.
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

    @Override
    public String getPhone() {
        // and getPhone as the password (edit_login_pwd, bound as passwordEdit)
        return binding.passwordEdit.getText().toString().trim();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public String getVerifyCode() {
        return token;
    }
}
