/*
 * Shows the WeChat Pay result page. The activity makes its own IWXAPI, passes the launch intent
 * and any later intent to it, and reacts in onResp only to pay replies. A successful payment sets
 * the success text and icon and asks RechargePresenter to reload the user's info. The presenter
 * reports back through the UpdateView methods, and only showData does any work: it saves the
 * balance and VIP flag in LoginPrefs.
 */
package elroro.guangyinghuyu.mm.wxapi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.DebugLog;
import com.selvenor.utils.CommonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.databinding.ButtonTextBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RechargePresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.UpdateView;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class WXPayEntryActivity extends PermissionActivity implements IWXAPIEventHandler, UpdateView {

    private ButtonTextBinding binding;
    private IWXAPI wxApi;
    private RechargePresenter presenter;
    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pay_result);
        // The presenter gets this activity as its UpdateView, so the result of loadUserInfo
        // arrives in showData.
        presenter = new RechargePresenter(this);
    }

    @Override
    protected void initView() {
        setClickListener(binding.button);
    }

    @Override
    protected void initListener() {
        // This activity makes its own API instance instead of the shared one. It is created before
        // handleIntent, and onNewIntent relies on the field being set.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected String getStatusBarColor() {
        return "#00000000";
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.x_back){
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Re-handling the newest intent sends a repeated pay reply to onResp, which updates the
        // same text view.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        DebugLog.log("onReq:"+baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        DebugLog.log("onResp:"+baseResp);
        // Replies of any other type are only logged and leave the page unchanged.
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            // 0 is ERR_OK. Any other code, such as a user cancel or an error, shows the failure
            // text and icon.
            if(baseResp.errCode== 0) {
                binding.textView.setText("支付成功");
                CommonUtils.setCompoundDrawable(activity,binding.textView,R.drawable.dagou, 2);
                //刷新个人信息
                presenter.loadUserInfo();
            } else {
                CommonUtils.setCompoundDrawable(activity,binding.textView,R.drawable.cuowu, 2);
                binding.textView.setText("支付失败");
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showPayment(BaseBean baseBean) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void addDisposable(Disposable d) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(BaseBean baseBean) {
        // The cast assumes the presenter only calls showData here with a user-info response.
        showUserInfo((UserInfoBean) baseBean);
    }

    public void showUserInfo(UserInfoBean userInfoBean) {
        // Both values come from the reloaded profile, so stored values read elsewhere reflect the
        // payment.
        LoginPrefs.setBalance(activity,userInfoBean.getData().getBalance());
        LoginPrefs.setVip(activity,userInfoBean.getData().getVipFlag());
    }

    @Override
    public void showVip(BaseBean baseBean) {
        // Casts and forwards to the VIPBean overload, which does nothing.
        showVip((VIPBean)baseBean);
    }

    public void showVip(VIPBean vipBean) {

    }

    @Override
    public void showWechat(BaseBean baseBean) {

    }

    @Override
    public void showUpdate(BaseBean baseBean) {

    }

    @Override
    public String getUpdateUrl() {
        return null;
    }
}
