/*
 * Drives the user's profile page. It inflates the settings layout and asks a RechargePresenter for
 * the user's info and the VIP offer, then fills the header from the UpdateView callbacks below.
 * Taps open other activities, a photo picker for the avatar, or a pay popup whose two buttons
 * start a WeChat or Alipay recharge. Actions that need a login send the user to LoginActivity when
 * LoginPrefs holds an empty request key. Disposables passed to addDisposable() are collected, and
 * in onDestroy() they are disposed and the presenter is detached.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.databinding.SettingsPageBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RechargePresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.FeedbackActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.HistoryActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.PayVIPActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.RechargeActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.SetActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.UserInfoActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.UpdateView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.ChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.ImagePickPopup;
import elroro.guangyinghuyu.mm.mvp.view.popup.PayPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import elroro.guangyinghuyu.mm.zhifubao.PayResult;
import elroro.guangyinghuyu.mm.zhifubao.ZhiFuBaoActivity;

public class MineFragment extends BaseFragment implements  UpdateView{
    private SettingsPageBinding binding;
    private Dialog loadingDialog;

    /**
     * Created in initData(); addDisposable() and onDestroy() both use it, so it must exist before
     * either runs.
     */
    private List<Disposable> disposables;
    private ImagePickPopup photoPicker;
    private PayPopup  payPopup;
    /**
     * Each avatar pick appends one path, and the whole list is passed to uploadAvatar().
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds the server avatar url after showUserInfo(), or the local path of the latest pick after
     * onActivityResult(); onUserInfoUpdated() loads whichever is current.
     */
    private String headImgUrl = "";
    private ProgressDialog progressDialog = null;
    RechargePresenter presenter;
    /**
     * Built from the first VIP offer in showVipList() and given to the pay popup when charge_btn
     * is tapped.
     */
    private RechargeBean.DataBean selectedRecharge;
    /**
     * Url from the pay popup's last choice, returned by getUpdateUrl(); it stays an empty string
     * until a choice is made.
     */
    String pendingUrl = "";


    /**
     * Receives the Alipay result for payHandler, which is handed to presenter.aliPay(). msg.obj
     * must be a String map for PayResult. ZhiFuBaoActivity opens in both branches, with type 1
     * only for the 9000 status.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {

            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                CommonUtils.startActivityWithType(activity, ZhiFuBaoActivity.class, 1);
            } else {
                CommonUtils.startActivity(activity, ZhiFuBaoActivity.class);
            }
        }
    };

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Created once per view; hideLoading() shows it and showEmpty() dismisses it.
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);
        // Passed to presenter.uploadAvatar() on each avatar pick; a touch outside does not dismiss
        // it.
        progressDialog= new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        presenter = new RechargePresenter(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setClickListener(binding.headImg);
        setClickListener(binding.vipBtn);
        setClickListener(binding.footer);
        setClickListener(binding.shareBtn);
        setClickListener(binding.nickNameBtn);
        setClickListener(binding.moneyBtn);
        setClickListener(binding.see);
        setClickListener(binding.comment);
        setClickListener(binding.collection);
        setClickListener(binding.achievement);
        setClickListener(binding.vipOpenBtn);
        setClickListener(binding.fackBack);
        setClickListener(binding.usernameClickBtn);
    }

    @Override
    protected void initData() {
        disposables = new ArrayList<>();
        photoPicker = new ImagePickPopup(activity, R.style.animationForBottomAndBottom, null);
        payPopup = new PayPopup(activity, null);
        // The positive choice starts a WeChat recharge and the negative choice an Alipay one. Each
        // stores the url first, so getUpdateUrl() returns it for that request.
        payPopup.setChoiceListener(new ChoiceListener() {
            @Override
            public void onPositive(String url) {
                pendingUrl = url;
                presenter.wechatRecharge();
            }
            @Override
            public void onNegative(String url) {
                pendingUrl = url;
                presenter.zhifubaoRecharge();
            }
        });
        loadUserInfo();
        presenter.loadVip();
    }

    public void loadUserInfo() {
        presenter.loadUserInfo();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(activity, "微信充值接口调用失败");
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void showTitle(String message) {
        ToastUtils.showToast(activity, "支付宝充值接口调用失败");
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        ToastUtils.showToast(activity, "请先登录");
        CommonUtils.startActivity(activity, LoginActivity.class);
    }

    @Override
    public void showData(BaseBean bean) {
        showUserInfo((UserInfoBean) bean);
    }

    @Override
    public void showVip(BaseBean bean) {
        showVipList((VIPBean) bean);
    }

    @Override
    public void showWechat(BaseBean bean) {
        payWithWechat((WechatRechargeBean) bean);
    }

    @Override
    public void showPayment(BaseBean bean) {
        payWithAlipay((ZhifubaoRachargeBean)bean);
    }

    @Override
    public void showUpdate(BaseBean bean) {
        onUserInfoUpdated((UserInfoBean) bean);
    }

    @Override
    public String getUpdateUrl() {
        return pendingUrl;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Name, photo, VIP flag, sex and balance are saved to LoginPrefs so onResume() can rebuild the header
     * without a new request. vipFlag 1 means annual member; any other value is treated as an
     * ordinary user.
     */
    public void showUserInfo(UserInfoBean bean) {
        UserInfoBean.DataBean data = bean.getData();
        LoginPrefs.setNickName(activity, data.getName());
        int vipFlag = data.getVipFlag();
        headImgUrl = data.getHeadImgUrl();
        LoginPrefs.setPhoto(activity, headImgUrl);
        LoginPrefs.setVip(activity, vipFlag);
        LoginPrefs.setSex(activity,data.getSex());
        if (vipFlag != 1) {//普通用户
            binding.userHeader.setBackgroundResource(2131558405);
            CommonUtils.setCompoundDrawable(activity,binding.vipTip,2131558472,1);
            binding.vipTip.setText("开通年费VIP");
            binding.chargeBtn.setText("开通");
        } else {//年费会员
            binding.userHeader.setBackgroundResource(2131558407);
            CommonUtils.setCompoundDrawable(activity,binding.vipTip,2131558477,1);
            binding.vipTip.setText("年费用户");
            binding.chargeBtn.setText("续费");
        }
        // Sex 1 selects the male icon, and any other value, including 0, shows the female icon.
        if (data.getSex() == 1) {
            com.bumptech.glide.Glide.with(activity).load(R.mipmap.ic_sex_male).thumbnail(0.7f).into(binding.sexIcon);
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.mipmap.ic_sex_female).thumbnail(0.7f).into(binding.sexIcon);
        }
        LoginPrefs.setBalance(activity, data.getBalance());
        binding.setData(data);
        CommonUtils.loadImage(binding.headImg, headImgUrl);
        // Shows the logged-in block and hides the login footer; showLoggedOut() does the reverse.
        binding.userLayout.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
    }

    /**
     * Uses only the first offer in the list. With a null or empty list, charge_btn gets no click
     * listener and selectedRecharge is left as it was.
     */
    public void showVipList(VIPBean bean) {
        if(bean == null || bean.getData() == null){
            return;
        }
        // Only non-null data reaches this check, so it passes exactly when the list has at least
        // one entry.
        if (bean == null || (bean.getData() != null && bean.getData().size() > 0)) {
            setClickListener(binding.chargeBtn);
            VIPBean.DataBean dataBean = bean.getData().get(0);
            selectedRecharge = new RechargeBean.DataBean();
            selectedRecharge.setId(dataBean.getId());
            // The price is divided by 100 before it is stored, so a price of 2500 becomes money
            // 25.
            selectedRecharge.setMoney(dataBean.getPrice() / 100);
            selectedRecharge.setDescribeContent(dataBean.getInfo());
        }
    }

    /**
     * Every reply that reaches here shows the success toast; the code and error text are only
     * logged.
     */
    public void onUserInfoUpdated(UserInfoBean bean) {
        DebugLog.log(bean.getCode() + "," + bean.getErroMsg());
        ToastUtils.showToast(activity, "修改成功");
        // headImgUrl holds the local path of the image just chosen in onActivityResult(), so the avatar shows the
        // new picture without another user-info request.
        CommonUtils.loadImage(binding.headImg, headImgUrl);
    }

    /**
     * Passes the order info string from the reply to presenter.aliPay(), together with payHandler,
     * which receives the payment result.
     */
    public void payWithAlipay(ZhifubaoRachargeBean alipayBean){
        presenter.aliPay(activity, payHandler,
                alipayBean.getData().getInfo());
    }

    /**
     * Hands the reply data and the app-wide WeChat api object to presenter.wechatPay().
     */
    public void payWithWechat(WechatRechargeBean wechatBean){
        presenter.wechatPay(MyApplication.wxApi,
                wechatBean.getData());
    }

    /**
     * Returns the view to its logged-out state, clears the stored login data and opens
     * LoginActivity.
     */
    public void showLoggedOut() {
        binding.userLayout.setVisibility(View.GONE);
        binding.footer.setVisibility(View.VISIBLE);
        LoginPrefs.clear(activity);
        CommonUtils.startActivity(activity, LoginActivity.class);
    }

    @Override
    public void onClick(View view) {
        Class<?> targetCls = null;
        switch (view.getId()) {
            case R.id.head_img://修改头像
                photoPicker.showAtBottom(view);
                break;
            case R.id.history_item_1:
            case R.id.history_item_2:
            case R.id.history_item_3:
            case R.id.history_item_4:
                targetCls = CartoonListDetailsActivity.class;
                break;
            case R.id.see://观看过的
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                } else {
                    targetCls = HistoryActivity.class;
                    break;
                }
            case 2131296572:
            case 2131296743:
                targetCls = PayVIPActivity.class;
                break;
            case R.id.nickName_btn://设置
                targetCls = SetActivity.class;
                break;
            case R.id.fack_back://反馈
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                } else {
                    targetCls = FeedbackActivity.class;
                    break;
                }
            case R.id.charge_btn://充值VIP
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                } else {
                    // charge_btn gets its listener only in showVipList(), after selectedRecharge
                    // is built, so the popup receives the first VIP offer. The method returns here
                    // because no activity is started.
                    payPopup.show(view, selectedRecharge);
                    return;
                }
            case R.id.share_btn://分享
                presenter.share(activity);
                break;
            case R.id.money_btn://金币
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                } else {
                    targetCls = RechargeActivity.class;
                    break;
                }
            case R.id.footer://登录
                targetCls = LoginActivity.class;
                break;
            case R.id.username_click_btn://用户
                targetCls = UserInfoActivity.class;
                break;
        }
        if(targetCls != null){
            CommonUtils.startActivity(activity, targetCls);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = "";
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//获取头像
            imagePath = photoPicker.getImagePath();
            headImgUrl = imagePath;
            imagePaths.add(headImgUrl);
            presenter.uploadAvatar(activity,imagePaths, progressDialog);
            return;
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            imagePath = CommonUtils.getFilePathFromIntent(activity, data);
            // A picked image with no file path (as from a document provider) cannot be uploaded.
            if (imagePath == null) {
                ToastUtils.showToast(activity, "修改失败");
                return;
            }
            headImgUrl = imagePath;
            imagePaths.add(headImgUrl);
            presenter.uploadAvatar(activity,imagePaths, progressDialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the VIP header from the flag stored by showUserInfo(), so it is correct on
        // every return to the page without a new request; the styling matches that method.
        if (LoginPrefs.getVip(activity) != 1) {//普通用户
            binding.userHeader.setBackgroundResource(2131558405);
            CommonUtils.setCompoundDrawable(activity,binding.vipTip,2131558472,1);
            binding.vipTip.setText("开通年费VIP");
            binding.chargeBtn.setText("开通");
        } else {//年费会员
            binding.userHeader.setBackgroundResource(2131558407);
            CommonUtils.setCompoundDrawable(activity,binding.vipTip,2131558477,1);
            binding.vipTip.setText("年费用户");
            binding.chargeBtn.setText("续费");
        }
        // Paired with onPageEnd in onPause(), so the analytics page timing covers exactly the time
        // this fragment is resumed.
        MobclickAgent.onPageStart("MineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every collected subscription, then detaches the presenter from this view.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }
}
