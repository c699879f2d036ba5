/*
 * Handles the WeChat SDK's reply to a login authorization request and turns a granted
 * authorization code into a session for this app. The SDK intent is handed over in initListener on
 * first launch or in onNewIntent when the activity is reused, and the SDK then calls onResp. On
 * success, two chained Rx requests run: the code is exchanged for an access token through
 * WechatRetrofitClient, and then the token and openid are posted to the app's own login endpoint
 * through RetrofitClient. Both subscriptions are collected in disposables, which onDestroy passes
 * to BindingAdapters.disposeAll. Every finished request path dismisses the loading dialog, then
 * shows a toast or stores the login key, and closes the activity.
 */
package elroro.guangyinghuyu.mm.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.http.RetrofitClient;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.WechatRetrofitClient;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RegisterMessageEvent;
import elroro.guangyinghuyu.mm.bean.WechatAuthBean;
import elroro.guangyinghuyu.mm.databinding.PlainLayoutBinding;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class WXEntryActivity extends PermissionActivity implements IWXAPIEventHandler{

    private PlainLayoutBinding binding;

    @Override
    protected void initArgs(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_wechat_login);
        // The dialog is built here so it already exists when onResp calls show() on it.
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在登录，请稍后...",false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The list must be created before handleIntent below, because handleIntent can lead to
        // onResp, whose observers add their subscriptions to this list.
        disposables = new ArrayList<>();

        // Uses the shared static API instance from MyApplication; handleIntent parses the SDK
        // extras in the intent and calls onReq or onResp on this activity.
        MyApplication.wxApi.handleIntent(getIntent(),this);
    }

    @Override
    protected String getStatusBarColor() {
        // An ARGB value with alpha 00, so the status bar is fully transparent.
        return "#00000000";
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.x_back){
            finish();
        }
    }
    Dialog loadingDialog;
    List<Disposable> disposables ;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every Disposable that the observers in onResp added is passed on here, so that requests
        // still running can be ended once the activity is gone.
        BindingAdapters.disposeAll(disposables);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent, and handling it again
        // delivers the new SDK reply to onResp.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A reply to a send-message request closes the activity. finish() does not return early,
        // so the switch below still runs on that reply's errCode.
        if(baseResp.getType()== ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            finish();
        }
        switch (baseResp.errCode)
        {
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes that a reply with ERR_OK here is an authorization reply. Its
                // code is the one-time value that the token request below exchanges.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                // Shown before any network call. Each onNext and onError branch below dismisses it
                // again.
                loadingDialog.show();

                // Exchange the authorization code for an access token, then log in with it
                WechatRetrofitClient.getInstance().create(ApiService.class).getWechatAccessToken("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET",code,"authorization_code")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<WechatAuthBean>(){
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Kept so that onDestroy can dispose the token request if the
                                // activity is destroyed while it runs.
                                disposables.add(disposable);
                            }

                            @Override
                            public void onNext(WechatAuthBean wechatAuthBean) {
                                // The token response counts as usable only when getCode() is the
                                // string "-1". Any other value goes to the failure branch below.
                                if(wechatAuthBean.getCode().equals("-1")) {
                                    // The whole token bean is posted on the default EventBus
                                    // before the login request starts, for any subscriber that
                                    // needs the token or openid.
                                    EventBus.getDefault().post(wechatAuthBean);
                                    // This request is nested in onNext so that it starts only
                                    // after the access token and openid have arrived.
                                    RetrofitClient.getRetrofit().create(ApiService.class).loginWechat(wechatAuthBean.getAccess_token(),wechatAuthBean.getOpenid(),"YOUR_APP_ID")
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<LoginBean>() {
                                                @Override
                                                public void onSubscribe(Disposable disposable) {
                                                    disposables.add(disposable);
                                                }

                                                @Override
                                                public void onNext(LoginBean loginBean) {
                                                    loadingDialog.dismiss();
                                                    // A login code of "1" means success. The returned
                                                    // data is stored as the request key, and
                                                    // RegisterMessageEvent(true) tells subscribers that
                                                    // login finished.
                                                    if(loginBean.getCode().equals("1")){
                                                        LoginPrefs.setRequestKey(activity,loginBean.getData());
                                                        EventBus.getDefault().post(new RegisterMessageEvent(true));
                                                    }else {
                                                        showToast3(loginBean.getErroMsg());
                                                    }
                                                    // Runs after both the success branch and the
                                                    // error-message branch, so the activity never stays
                                                    // open after a login reply.
                                                    finish();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    loadingDialog.dismiss();
                                                    showToast3("网络错误，请稍后再试...");
                                                    finish();
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }else {
                                    loadingDialog.dismiss();
                                    showToast3("获取token失败，请稍后再试...");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                showToast3("网络错误，请稍后再试...");
                                finish();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                DebugLog.log("取消");
                ToastUtils.showToast(activity,"用户取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                DebugLog.log("拒绝");
                ToastUtils.showToast(activity,"用户拒绝");
                finish();
                break;
            default:
                break;
        }
    }
}
