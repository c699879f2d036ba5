/*
 * Shows the balance, a grid of recharge amounts and a VIP offer, all loaded through PayPresenter,
 * and pays for the chosen item by WeChat or Alipay. Tapping a grid cell or the pay button sets
 * payClicked and opens PayPopup with that item. When the user picks a payment, the popup callback
 * reads payClicked to choose between the presenter's recharge and pay requests. The returned order
 * bean comes back through showWechat or showPayment and goes to the matching presenter pay call,
 * and Alipay results arrive on the handler and open ZhiFuBaoActivity. Disposables passed to
 * addDisposable are released in onDestroy.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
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
import elroro.guangyinghuyu.mm.databinding.ActivityRechargeBinding;
import elroro.guangyinghuyu.mm.databinding.RechargeItemBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.PayPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.PayView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.ChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.PayPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import elroro.guangyinghuyu.mm.zhifubao.PayResult;
import elroro.guangyinghuyu.mm.zhifubao.ZhiFuBaoActivity;

public class RechargeActivity extends PermissionActivity implements ItemDelegate, PayView {
    private ActivityRechargeBinding binding;
    PayPresenter presenter;

    private List<Disposable> subscriptions;

    /**
     * Amounts shown by the grid, already divided by 100 in showRechargeList; bindItem reads
     * positions from this same list.
     */
    private List<RechargeBean.DataBean> rechargeItems;
    /**
     * VIP item used by the pay button; it stays null until showVipOffer receives a non-empty VIP
     * list.
     */
    private RechargeBean.DataBean selectedItem;
    PayPopup payPopup;


    private HeaderFooterAdapter adapter;

    private Dialog loadingDialog;

    String orderNo;


    /**
     * Paging values returned through getStatus (0) and getCode (40).
     */
    private int page = 0;
    private int pageSize = 40;


    /**
     * Side length in pixels of each square grid cell, set in initListener.
     */
    private int itemWidth = 0;
    /**
     * True when the popup was opened from the pay button and false when it was opened from a grid
     * cell; it is set just before each popup show and read when the user picks a payment.
     */
    boolean payClicked = false;


    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_recharge);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);
        presenter = new PayPresenter(this);

        // Three columns with 10dp item spacing; itemWidth in initListener divides the screen by
        // the same three.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(3, TitleUtils.dp2px(activity, 10.0F), false));
        adapter = new HeaderFooterAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        binding.titleBar.setMenu("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startActivityWithType(activity, MyRecordActivity.class, 0);
            }
        });
        setClickListener(binding.recordItem);
        setClickListener(binding.myRecordItem);
    }

    @Override
    protected void initListener() {
        // E.g. a 1080px screen where 50dp is 150px gives (1080 - 150) / 3 = 310px per cell, with
        // integer division dropping any remainder.
        itemWidth = (TitleUtils.getScreenWidth(activity) - TitleUtils.dp2px(activity, 50.0F)) / 3;
        // addDisposable appends to this list, so it must exist before the load requests below.
        subscriptions = new ArrayList<>();

        payPopup = new PayPopup(activity, null);
        payPopup.setChoiceListener(new ChoiceListener() {
            @Override
            public void onPositive(String orderNo) {
                RechargeActivity.this.orderNo = orderNo;
                // When payClicked is true the VIP offer goes through the recharge calls; otherwise
                // a grid amount goes through the pay calls.
                if (payClicked)
                    presenter.rechargeByWechat();
                else
                    presenter.payWechat();
            }

            @Override
            public void onNegative(String orderNo) {
                RechargeActivity.this.orderNo = orderNo;
                if (payClicked)
                    presenter.rechargeByAlipay();
                else
                    presenter.payAlipay();
            }
        });
        presenter.loadRechargeRecords();
        presenter.loadVip();
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_record_tv:
                CommonUtils.startActivityWithType(activity, MyRecordActivity.class, 1);
                break;
            case R.id.record_tv:
                CommonUtils.startActivityWithType(activity, MyRecordActivity.class, 0);
                break;
            case R.id.pay_button:
                payClicked = true;
                // selectedItem can still be null here if the VIP offer has not loaded yet.
                payPopup.show(v, selectedItem);
                break;
        }
    }

    @Override
    public void showError(String error) {
        // Every error reported to this view shows the same recharge-list failure toast.
        showToast3("获取充值项失败");
    }

    @Override
    public int getStatus() {
        return page;
    }

    @Override
    public int getCode() {
        return pageSize;
    }

    @Override
    public String getToken() {
        // Order number last reported by the popup callback.
        return orderNo;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    public void showPayment(BaseBean baseBean) {
        showAlipayPay((ZhifubaoRachargeBean) baseBean);
    }

    @Override
    public void showWechat(BaseBean baseBean) {
        showWechatPay((WechatRechargeBean) baseBean);
    }

    @Override
    public void showVip(BaseBean baseBean) {
        showVipOffer((VIPBean) baseBean);
    }

    @Override
    public void showData(BaseBean baseBean) {
        // The cast assumes showData only ever receives a RechargeBean.
        showRechargeList((RechargeBean) baseBean);
    }

    public void showRechargeList(RechargeBean data) {
        rechargeItems = data.getData();
        // The stored money is divided by 100 once, when the list arrives, so a rebound cell and
        // the pay popup show the same amount.
        if (rechargeItems != null)
            for (RechargeBean.DataBean item : rechargeItems)
                item.setMoney(item.getMoney() / 100);
        adapter.setItems(rechargeItems);
    }

    @Override
    public void showMessage(String msg) {
        showToast3("微信充值接口调用失败");
    }

    @Override
    public void showTitle(String msg) {
        showToast3("支付宝充值接口调用失败");
    }

    public void showVipOffer(VIPBean vipBean) {
        // Only the first VIP entry is used, and the layout becomes clickable and selectedItem is
        // set only when the list is non-empty.
        if (vipBean != null && vipBean.getData() != null && vipBean.getData().size() > 0) {
            setClickListener(binding.vipLayout);
            VIPBean.DataBean dataBean = vipBean.getData().get(0);

            selectedItem = new RechargeBean.DataBean();
            // The price is divided by 100 for both the label and the item, e.g. 29200 becomes 292.
            binding.vipPrice.setText(dataBean.getPrice() / 100 + "元");

            // The id "-1" matches the VIP item PayVIPActivity builds.
            selectedItem.setId("-1");
            selectedItem.setMoney(dataBean.getPrice() / 100);
            selectedItem.setDescribeContent(dataBean.getInfo());
        }
    }

    public void showWechatPay(WechatRechargeBean weChatBean) {
        presenter.payByWechat(MyApplication.wxApi, weChatBean.getData());
    }

    public void showAlipayPay(ZhifubaoRachargeBean alipayBean) {
        // Passing handler routes the Alipay result to handleMessage below.
        presenter.payByAlipay(activity, handler, alipayBean.getData().getInfo());
    }

    // Receives the Alipay result and opens the result screen
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // msg.obj is cast unchecked to a map of result fields; any other object fails here
            // with ClassCastException.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Success opens ZhiFuBaoActivity with type 1; any other status opens it without a
                // type.
                CommonUtils.startActivityWithType(activity, ZhiFuBaoActivity.class, 1);
            } else {
                CommonUtils.startActivity(activity, ZhiFuBaoActivity.class);
            }
        }
    };

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every cell uses item_recharge.
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int itemType) {
        return R.layout.item_recharge;
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {
        RechargeItemBinding itemBinding = (RechargeItemBinding) viewHolder.getBinding();
        // bean is captured by the click listener, so each cell opens the popup with its own item.
        RechargeBean.DataBean bean = rechargeItems.get(position);
        itemBinding.setItem(bean);
        // Forces each cell to an itemWidth square whatever size the item layout declares.
        itemBinding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A grid cell clears the flag so the popup callback uses the pay calls rather than
                // the recharge calls.
                payClicked = false;
                payPopup.show(v, bean);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the balance updates when the user returns from other
        // screens; + "" makes a String, so setText treats the value as text rather than as a
        // resource id.
        binding.balanceText.setText(LoginPrefs.getBalance(activity) + "");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Announces the close with a new BaseBean on the default EventBus, then disposes
        // subscriptions, detaches the presenter and clears Glide's memory cache.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseBean());
        BindingAdapters.disposeAll(subscriptions);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }
}
