/*
 * Sells one yearly VIP package. The header wording depends on whether the stored login marks the
 * user as VIP, and the button opens a PayPopup with a fixed package item. The popup's choice
 * stores its order number and asks RechargePresenter for a WeChat or an Alipay recharge. The
 * returned bean comes back through showWechat or showPayment and goes to the presenter's matching
 * pay call. Alipay results arrive on the handler and are shown as toasts, and the loading dialog
 * is shown by hideLoading and dismissed by showEmpty.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.databinding.MultiViewBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RechargePresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.UpdateView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.ChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.PayPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import elroro.guangyinghuyu.mm.zhifubao.PayResult;

/**
 * 充值会员
 */
public class PayVIPActivity extends PermissionActivity implements UpdateView {
    private MultiViewBinding binding;
    RechargePresenter presenter;

    /**
     * Created in initListener and passed to BindingAdapters.disposeAll in onDestroy.
     */
    private List<Disposable> subscriptions;

    private RechargeBean.DataBean rechargeItem;
    private PayPopup payPopup;
    /**
     * Order number from the last popup choice; it starts empty and is what getUpdateUrl returns.
     */
    String orderNo = "";


    private Dialog loadingDialog;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pay_vip);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);
        presenter = new RechargePresenter(this);

        // Pads the container 15dp on every side and adds the status bar height on top so content
        // starts below the status bar; e.g. 30px of padding and a 50px status bar give 80px on
        // top.
        int padding = TitleUtils.dp2px(activity, 15.0F);
        binding.container.setPadding(padding, CommonUtils.getStatusBarHeight(activity) + padding, padding, padding);
    }

    @Override
    protected void initView() {
        // binding is created in initArgs, so initArgs must have run before this.
        setClickListener(binding.button);
    }

    @Override
    protected void initListener() {
        subscriptions = new ArrayList<>();
        // A stored VIP flag of 1 gives the renewal wording; any other value is treated as not yet
        // a member.
        if (LoginPrefs.getVip(activity) == 1) {
            binding.button.setText("续费VIP");
            binding.titleText.setText("已开通年费VIP");
            CommonUtils.setCompoundDrawable(activity, binding.titleText, 2131558477, 3);
        } else {
            binding.button.setText("开通VIP");
            binding.titleText.setText("尚未开通年费VIP");
            CommonUtils.setCompoundDrawable(activity, binding.titleText, 2131558472, 3);
        }
        binding.subtitleText.setText(LoginPrefs.getNickName(activity));

        // The package item is built locally instead of loaded: id "-1" with a fixed money value,
        // the same id RechargeActivity gives its VIP item.
        rechargeItem = new RechargeBean.DataBean();
        rechargeItem.setId("-1");
        rechargeItem.setMoney(292);
        rechargeItem.setDescribeContent("年费VIP套餐");

        payPopup = new PayPopup(activity, null);
        // Both callbacks store the popup's order number before calling the presenter, so
        // getUpdateUrl already returns the new number when that call starts.
        payPopup.setChoiceListener(new ChoiceListener() {
            @Override
            public void onPositive(String orderNo) {
                PayVIPActivity.this.orderNo = orderNo;
                presenter.wechatRecharge();
            }

            @Override
            public void onNegative(String orderNo) {
                PayVIPActivity.this.orderNo = orderNo;
                presenter.zhifubaoRecharge();
            }
        });

        // Loads the avatar only when a non-empty request key is stored.
        if (!LoginPrefs.getRequestKey(activity).equals("")) {
            //头像
            CommonUtils.loadImage(binding.icon, LoginPrefs.getPhoto(activity));
        }
        // A logged-out user ("-5") is sent to log in through onRefresh.
        presenter.loadUserInfo();
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void showEmpty() {
        // Dismisses the loading dialog; hideLoading below is the method that shows it.
        loadingDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onRefresh() {
        // Prompts for login and opens LoginActivity.
        showToast3("请先登录");
        CommonUtils.startActivity(activity, LoginActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // The popup always gets the fixed package item, so every purchase from this screen
                // is the yearly package.
                payPopup.show(v, rechargeItem);
                break;
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public String getUpdateUrl() {
        return orderNo;
    }

    @Override
    public void addDisposable(Disposable disposable) {

    }

    @Override
    public void showUpdate(BaseBean baseBean) {

    }

    @Override
    public void showVip(BaseBean baseBean) {
        // The cast selects the VIPBean overload; without it the call would resolve to this same
        // method and recurse forever.
        showVip((VIPBean) baseBean);
    }

    public void showVip(VIPBean vipBean) {

    }

    @Override
    public void showPayment(BaseBean baseBean) {
        // Throws ClassCastException if any other bean type is passed in.
        showAlipayPay((ZhifubaoRachargeBean) baseBean);
    }

    @Override
    public void showWechat(BaseBean baseBean) {
        showWechatPay((WechatRechargeBean) baseBean);
    }

    @Override
    public void showData(BaseBean baseBean) {

    }

    public void showWechatPay(WechatRechargeBean weChatBean) {
        // Hands the WeChat order data and the app-wide wxApi to the presenter to start the WeChat
        // payment.
        presenter.wechatPay(MyApplication.wxApi, weChatBean.getData());
    }

    @Override
    public void showMessage(String msg) {
        // Shows a fixed WeChat failure text; msg itself is not displayed.
        ToastUtils.showToast(activity, "微信充值接口调用失败");
    }

    @Override
    public void showTitle(String msg) {
        // Shows a fixed Alipay failure text; msg itself is not displayed.
        ToastUtils.showToast(activity, "支付宝充值接口调用失败");
    }

    public void showAlipayPay(ZhifubaoRachargeBean alipayBean) {
        // Passing this activity's handler routes the Alipay result to handleMessage below.
        presenter.aliPay(activity, handler, alipayBean.getData().getInfo());
    }

    // Receives the Alipay result and shows it as a toast
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // msg.obj is cast unchecked to a map of result fields; any other object fails here
            // with ClassCastException.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showToast(activity, "支付成功：" + payResult.getResult());
            } else {
                ToastUtils.showToast(activity, "支付失败:" + payResult.getResult());
            }
        }
    };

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
    protected void onDestroy() {
        super.onDestroy();
        // Announces the close with a new BaseBean on the default EventBus, then releases
        // subscriptions, detaches the presenter and clears Glide's memory cache.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseBean());
        BindingAdapters.disposeAll(subscriptions);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

}
