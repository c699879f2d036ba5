/*
 * Shows one comic chapter as a single-column list of full-width images and moves on to the next
 * catalog chapter when the reader scrolls to the end. Purchase, recharge and VIP payment go
 * through popups. CartoonReaderPresenter does the requests and answers through the OrderView
 * callbacks: for example, showData goes to setImgs, showDetail to setCatalogs and showRandom to
 * setRandomCartoons. getIds and getContent expose the book id and the current chapter id. The
 * catalog dialog, the scroll listener and setImgs share the chapter position through nodeIndex,
 * nodeIds and loadType, and the loading flag blocks further paging while a buy or balance prompt
 * is up. initListener uses the binding and presenter made in initArgs, and onDestroy disposes
 * collected subscriptions, detaches the presenter and posts a leave event.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.base.BaseActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CartoonImgBean;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.databinding.CartoonDetailsBinding;
import elroro.guangyinghuyu.mm.databinding.ImageTextItemBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.CartoonReaderPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.OrderView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.CartoonCatalogDialog;
import elroro.guangyinghuyu.mm.mvp.view.dialog.ChapterClickListener;
import elroro.guangyinghuyu.mm.mvp.view.dialog.OrderChangeListener;
import elroro.guangyinghuyu.mm.mvp.view.dialog.PayChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.ChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.ChoicePopup;
import elroro.guangyinghuyu.mm.mvp.view.popup.PayPopup;
import elroro.guangyinghuyu.mm.mvp.view.popup.RandomCartoonListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.RandomCartoonPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import elroro.guangyinghuyu.mm.zhifubao.PayResult;
import elroro.guangyinghuyu.mm.zhifubao.ZhiFuBaoActivity;

public class CartoonDetailsActivity extends BaseActivity implements ItemDelegate, OrderView {

    CartoonDetailsBinding binding;
    CartoonReaderPresenter presenter;
    private Dialog loadingDialog;
    /**
     * Subscriptions handed over through addDisposable; the list is created in initListener, and
     * every entry is disposed in onDestroy.
     */
    private List<Disposable> disposables;
    private HeaderFooterAdapter adapter;
    /**
     * Images of the loaded chapters in display order; setImgs replaces or extends it and hands it
     * to the adapter, and bindItem reads it by position.
     */
    List<CartoonImgBean.DataBean> imgs;
    /**
     * Chapter list from setCatalogs, indexed by nodeIndex; it starts empty, so the scroll listener
     * does no paging until the catalog arrives.
     */
    List<CatalogBean.DataBean> catalogs;
    private PayPopup payPopup;

    CartoonCatalogDialog catalogPopup;

    /**
     * Filled in initArgs; bindItem sizes each image to this width.
     */
    private int screenWidth = 0;

    private String title = "";
    /**
     * Book id from the intent, returned by getIds and passed on to the comment screen.
     */
    private String ids = "";
    /**
     * Id of the chapter being read, returned by getContent; showCatalog overwrites it on every
     * chapter change, and a missing intent extra becomes an empty string.
     */
    private String nodeIds = "";
    int nodeIndex = 0;
    /**
     * Never reassigned in this class, so getPageIndex always reports 0 and the pageNo test in
     * setImgs depends only on loadType.
     */
    private int pageNo = 0;
    private int pageSize = 40;
    /**
     * Order id from the pay popup, handed back through getUrl.
     */
    String orderId;
    /**
     * Set from the catalog dialog; decides in which direction nodeIndex walks the catalog list.
     */
    boolean ascendingOrder = false;

    /**
     * Set in onDestroy so bindItem no longer starts image loads.
     */
    private boolean destroyed = false;
    /**
     * 0 for a first or dialog-chosen chapter, 1 for a chapter reached by scrolling past the end;
     * setImgs, setLoading and showBuyLayout branch on it.
     */
    int loadType = 0;

    /**
     * Set once the end-of-book toast has shown, so later arrivals at the bottom stay silent.
     */
    boolean lastReached = false;
    /**
     * True while a buy or balance prompt is up and cleared when images arrive; the scroll listener
     * does nothing while it is set.
     */
    boolean loading = false;

    private List<RandomCartoonBean.DataBean> randomCartoons;
    private RandomCartoonPopup randomCartoonPopup;
    private ChoicePopup balancePopup;

    /**
     * Built from the first VIP offer in showVipRecharge and given to the pay popup.
     */
    private RechargeBean.DataBean recharge;

    /**
     * This receives the Alipay result that payWithAlipay posts. Both outcomes open
     * ZhiFuBaoActivity, but only success passes it type 1 (paid).
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                CommonUtils.startActivityWithType(activity, ZhiFuBaoActivity.class, 1);
            } else {
                CommonUtils.startActivity(activity, ZhiFuBaoActivity.class);
            }
        }
    };

    /**
     * Whether the random-cartoon popup has already been offered on back press; once set, back no
     * longer offers it again.
     */
    private boolean popupShown = false;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_cartoon_details);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new CartoonReaderPresenter(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, 0, true));
        adapter = new HeaderFooterAdapter<>(activity, this);
        binding.recyclerView.setAdapter(adapter);

        screenWidth = TitleUtils.getScreenWidth(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int viewType) {
        return R.layout.item_cartoon_details;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        ImageTextItemBinding itemBinding = (ImageTextItemBinding) holder.getBinding();
        CartoonImgBean.DataBean imgBean = imgs.get(position);
        // Scales the image to full screen width while keeping its aspect ratio: with screenWidth
        // 1080 and an image of 720 by 1280, 1080 / 720 * 1280 gives a height of 1920.
        float realHeight = screenWidth / (float) imgBean.getWidth() * imgBean.getHeight();
        itemBinding.iconView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) realHeight));
        // The position text is also handed to the image loader together with the image view.
        itemBinding.textView.setText("" + position);

        if (!destroyed) {
            // The image is requested at half the laid-out size, 540 by 960 in the example above.
            CommonUtils.loadImageWithCallback(itemBinding.iconView, imgBean.getPath(), itemBinding.textView, (int) (screenWidth * 0.5f), (int) (realHeight * 0.5f));
        }
        // Tapping any image brings up the hint layout; the catalog, comment and overlay clicks
        // hide it again.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.hintLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Relies on disposables having been created in initListener.
        disposables.add(disposable);
    }

    @Override
    public void showOrder(BaseBean recordsBean) {
        // After an order query succeeds, the images of the same chapter are requested again.
        presenter.loadCartoonImages(false);
    }

    @Override
    public void showBuyError(String msg) {
        showToast("购买失败");
    }

    public void setImgs(CartoonImgBean imgBean) {
        // A null result returns before loading is cleared, so a pending block on the scroll
        // listener stays in place.
        if (imgBean == null) {
            return;
        }
        loading = false;
        // For loadType -1 the response data is not used: a single mask entry is put in front of
        // the images already shown.
        if (loadType == -1) {
            DebugLog.log("加载上一章节");
            List<CartoonImgBean.DataBean> temp = new ArrayList<>();
            List<CartoonImgBean.DataBean> masks = new ArrayList<>();
            CartoonImgBean.DataBean mask = new CartoonImgBean.DataBean();
            mask.setPath("http://photo.example/psb/mask.jpg");
            masks.add(mask);
            temp.addAll(masks);
            temp.addAll(imgs);
            imgs.clear();
            imgs = temp;
            DebugLog.log("合并：" + imgs.size());
        } else {
            // The first page of a normal load (pageNo 0, loadType 0) replaces the list and jumps
            // to the top. Every other case appends, and a null list appends nothing.
            if (pageNo == 0 && loadType != 1) {
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.stopScroll();
                imgs.clear();
                imgs = imgBean.getData();
            } else if (imgBean.getData() != null) {
                imgs.addAll(imgBean.getData());
            }
        }

        // The replace branch can take a null list from the response, so it is swapped for an empty
        // one before reaching the adapter.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        adapter.setItems(imgs);
        // Each accepted image result also records a view through the presenter.
        presenter.addSeeRecord();
    }

    @Override
    public void setLoading(boolean tip) {
        // With tip true the balance is too low and the recharge screen opens; otherwise paging is
        // blocked and a buy prompt appears, either the balance popup for a chapter reached by
        // scrolling or the full overlay with the VIP bar hidden.
        if (tip) {
            showToast("余额不足，请充值后购买");
            CommonUtils.startActivity(activity, RechargeActivity.class);
        } else {
            loading = true;
            if (loadType != 0) {
                balancePopup.showAtBottom(binding.overlay);
            } else {
                binding.overlay.setVisibility(View.VISIBLE);
                binding.vipBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBuyLayout() {
        // Same prompt as setLoading(false), except that the overlay path keeps the VIP bar
        // visible.
        loading = true;
        if (loadType != 0) {
            balancePopup.showAtBottom(binding.overlay);
        } else {
            binding.overlay.setVisibility(View.VISIBLE);
            binding.vipBar.setVisibility(View.VISIBLE);
        }
    }

    public void setCatalogs(CatalogBean datas) {
        // Stores the chapter list and makes sure imgs exists before the scroll listener reads it.
        catalogs = datas.getData();
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
    }

    public void showVipRecharge(VIPBean datas) {

        // Ignores a missing or empty VIP list; otherwise it uses only the first offer, divides its
        // price by 100 for the recharge money and registers the VIP bar for clicks.
        if (datas == null) {
            return;
        }
        if (datas != null && datas.getData() == null) {
            return;
        }
        if (datas != null && datas.getData() != null && datas.getData().size() <= 0) {
            return;
        }
        setClickListener(binding.vipBar);
        VIPBean.DataBean data = datas.getData().get(0);
        recharge = new RechargeBean.DataBean();
        recharge.setId(data.getId());
        recharge.setMoney(data.getPrice() / 100);
        recharge.setDescribeContent(data.getInfo());
    }

    public void setRandomCartoons(RandomCartoonBean datas) {

        // Replaces the random list and feeds the popup; onBackPressed offers the popup only when
        // this list is not empty.
        randomCartoons = datas.getData();

        randomCartoonPopup.setCartoons(randomCartoons);

    }

    @Override
    protected void initListener() {
        // The lists are created before any request starts, because presenter callbacks and the
        // scroll listener read them.
        disposables = new ArrayList<>();

        catalogs = new ArrayList<>();

        // Intent extras fill the header; subtitle and price start from the insufficient-balance
        // extras until showCatalog replaces them.
        title = getIntent().getStringExtra("titleText");
        binding.titleView.setText(title);
        binding.subtitleView.setText(getIntent().getStringExtra("balanceNotEnoughTitle"));
        binding.priceView.setText("" + getIntent().getIntExtra("balanceNotEnoughHint", 0));
        ids = getIntent().getStringExtra("ids");
        nodeIds = getIntent().getStringExtra("nodeIds");
        if (nodeIds == null) {
            nodeIds = "";
        }
        // This defaults to 1 when the extra is absent. The value is an index into catalogs, read
        // in the order chosen by ascendingOrder.
        nodeIndex = getIntent().getIntExtra("nodeNum", 1);
        DebugLog.log("nodeNum:" + nodeIndex);

        imgs = new ArrayList<>();

        // Choosing a chapter in the dialog sets loadType 0, so setImgs replaces the list and
        // scrolls to the top instead of appending.
        catalogPopup = new CartoonCatalogDialog(new ChapterClickListener() {
            @Override
            public void onChapterClick(CatalogBean.DataBean bean, final int position) {
                nodeIndex = position;
                loadType = 0;
                showCatalog(bean);
                presenter.loadCartoonImages(false);
                catalogPopup.dismiss();
            }
        }, new OrderChangeListener() {
            @Override
            public void onOrderChanged(boolean ascending) {
                ascendingOrder = ascending;
            }
        });

        randomCartoons = new ArrayList<>();
        randomCartoonPopup = new RandomCartoonPopup(activity, null);
        randomCartoonPopup.setListener(new RandomCartoonListener() {
            @Override
            public void onMore() {
                presenter.loadRandomCartoons();
            }

            @Override
            public void onItemClick(RandomCartoonBean.DataBean currentBean) {
                // Opens the chosen random comic on its list screen, passing its id.
                Intent intent = new Intent();
                intent.setClass(activity, CartoonListDetailsActivity.class);
                intent.putExtra("ids", currentBean.getId());
                startActivity(intent);
            }
        });

        // Initial requests for the chapter images, the catalog, random comics and pay info.
        presenter.loadCartoonImages(false);
        presenter.loadCatalog();
        presenter.loadRandomCartoons();

        presenter.loadPayInfo();
        balancePopup = new ChoicePopup(activity, null);
        // Option 0 queries orders with true; any other option opens the recharge screen.
        balancePopup.setChoiceListener(new ChoiceListener() {

            @Override
            public void onChoice(int position) {
                if (position == 0) {
                    presenter.queryOrders(true);
                } else {
                    CommonUtils.startActivity(activity, RechargeActivity.class);
                }
            }
        });

        payPopup = new PayPopup(activity, null);
        // Both buttons store the order id that getUrl returns; positive then loads member info,
        // and negative checks the pay result.
        payPopup.setChoiceListener(new PayChoiceListener() {
            @Override
            public void onPositive(String data) {
                orderId = data;
                presenter.loadMemberInfo();
            }

            @Override
            public void onNegative(String data) {
                orderId = data;
                presenter.checkPayResult();
            }
        });
    }

    private void showCatalog(CatalogBean.DataBean dataBean) {
        // Switches the header and nodeIds to the given chapter; both callers set loadType first
        // and request images right after, so getContent already returns the new id.
        nodeIds = dataBean.getId();
        title = dataBean.getTitle();
        binding.titleView.setText(title);
        binding.subtitleView.setText(title);
        binding.priceView.setText("" + dataBean.getPrice());
    }

    @Override
    protected void initView() {
        setClickListener(binding.payButton);
        setClickListener(binding.rechargeButton);
        setClickListener(binding.closeButton);
        setClickListener(binding.catalogButton);
        setClickListener(binding.commentButton);

        // Paging comes from the scroll listener below, not from the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (loading) {
                    return;
                }
                // 如果是静止，并且最后一个可见的条目索引是数据源的最后一条
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager manager = (GridLayoutManager) layoutManager;
                        manager.findLastVisibleItemPosition();
                        if (imgs.size() <= 0) {
                            return;
                        }
                        // Paging fires only when the list is at rest and the last image is
                        // completely visible.
                        if (manager.findLastCompletelyVisibleItemPosition() == imgs.size() - 1) {
                            if (catalogs.size() <= 0) {
                                return;
                            }
                            // 如果第一次到达最后一章，显示提示，第二次到达则忽略
                            if (nodeIndex >= catalogs.size() - 1) {
                                if (lastReached) {
                                    return;
                                }
                                ToastUtils.showToast(activity, "已经是最后一章节了");
                                lastReached = true;
                                return;
                            }
                            // nodeIndex is advanced before the catalog is read, so the value read
                            // is always in range 0..size-1, because the check above returns at
                            // size-1 and past it.
                            nodeIndex++;
                            // With ascendingOrder off, the catalog list is read from its end, so
                            // nodeIndex counts from the last entry. For example, with 10 catalogs
                            // and nodeIndex 2 the entry at 7 is shown, while ascendingOrder reads entry
                            // 2 directly.
                            CatalogBean.DataBean catalogBean = ascendingOrder ? catalogs.get(nodeIndex) : catalogs.get(catalogs.size() - nodeIndex - 1);
                            // loadType 1 makes setImgs append the new chapter under the current
                            // one and makes a buy prompt use the balance popup.
                            loadType = 1;
                            showCatalog(catalogBean);
                            // loadCartoonImages(true) differs from the catalog-dialog path, which
                            // passes false.
                            presenter.loadCartoonImages(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getPageIndex() {
        // The presenter reads page 0 and a page size of 40 from these two methods.
        return pageNo;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public void showRandom(BaseBean list) {
        // Each presenter callback casts the result to the bean type it expects before passing it
        // on.
        setRandomCartoons((RandomCartoonBean) list);
    }

    @Override
    public void showDetail(BaseBean detailData) {
        setCatalogs((CatalogBean) detailData);
    }

    @Override
    public void showVip(BaseBean members) {
        showVipRecharge((VIPBean) members);
    }

    @Override
    public void showData(BaseBean records) {
        setImgs((CartoonImgBean) records);
    }

    @Override
    public void showWechatPayError(String msg) {
        showToast("微信充值接口调用失败");
    }

    @Override
    public void showAlipayError(String msg) {
        showToast("支付宝充值接口调用失败");
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public String getIds() {
        return ids;
    }

    @Override
    public String getContent() {
        return nodeIds;
    }

    @Override
    public void showEmpty() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void showPayment(BaseBean payment) {
        payByAlipay((ZhifubaoRachargeBean) payment);
    }

    @Override
    public void showWechatPay(BaseBean wxpayBean) {
        payByWechat((WechatRechargeBean) wxpayBean);
    }

    public void payByWechat(WechatRechargeBean payBean) {
        // Hands the WeChat order data and the API object held by MyApplication to the presenter.
        presenter.payWithWechat(MyApplication.wxApi, payBean.getData());
    }

    public void payByAlipay(ZhifubaoRachargeBean payBean) {
        // The Alipay order string goes to the presenter together with payHandler, which receives
        // the result message.
        presenter.payWithAlipay(activity, payHandler, payBean.getData().getInfo());
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen at once while a buy prompt is up; otherwise the first press shows
        // the random-cartoon popup if any were loaded, and later presses close that popup if it is
        // open or else finish.
        if (balancePopup != null && balancePopup.isShowing() || binding.overlay.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        if (popupShown) {
            if (randomCartoonPopup != null && randomCartoonPopup.isShowing()) {
                randomCartoonPopup.dismiss();
                return;
            }
        } else {
            if (randomCartoonPopup != null && randomCartoons != null && randomCartoons.size() > 0) {
                randomCartoonPopup.showAtCenter(binding.overlay);
                popupShown = true;
                return;
            }
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                finish();
                break;
            case R.id.payButton:
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    // 未登录
                    toLogin();
                } else {
                    // recharge stays null until showVipRecharge has run.
                    payPopup.show(v, recharge);
                }
                break;
            case R.id.rechargeButton:
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    // 未登录
                    toLogin();
                } else {
                    CommonUtils.startActivity(activity, RechargeActivity.class);
                }
                break;
            case R.id.catalogButton:
                binding.hintLayout.setVisibility(View.GONE);
                // The dialog receives the catalog, nodeIndex and the current order; choices come
                // back through onChapterClick and onOrderChanged.
                catalogPopup.show(getSupportFragmentManager(), title, catalogs, nodeIndex, ascendingOrder);
                break;
            case R.id.commentButton:
                binding.hintLayout.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setClass(activity, CommentActivity.class);
                // Passes type 2 and the book id to the comment screen.
                intent.putExtra("type", 2);
                intent.putExtra("ids", ids);
                startActivity(intent);
                break;
            case R.id.overlay:
                binding.hintLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 发送离开该页的通知
        EventBus.getDefault().post(new BaseBean("-1"));
        // The event is posted before unregistering, so this instance can still receive it; refresh
        // skips code -1 and so does not reload on it.
        EventBus.getDefault().unregister(this);

        // After this, bindItem starts no new image loads; subscriptions are disposed, the
        // presenter is detached and Glide's memory cache is cleared.
        destroyed = true;
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page statistics are paused and resumed together with the activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void toLogin() {
        showToast("请先登录");
        CommonUtils.startActivity(activity, LoginActivity.class);
    }

    @Override
    public String getUrl() {
        return orderId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseBean baseBean) {
        // Any other posted BaseBean reloads the current chapter's images on the main thread.
        if (!baseBean.getCode().equals("-1")) {
            presenter.loadCartoonImages(false);
        }
    }
}
