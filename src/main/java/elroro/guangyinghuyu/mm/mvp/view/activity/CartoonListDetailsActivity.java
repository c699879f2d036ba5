/*
 * Shows one comic's detail screen: a collapsing header with the cover, and a pager holding a
 * details fragment and a catalog fragment, both built from the book id in the "ids" extra. On
 * start it asks the presenter for shelf state, reading history and details, and the CommentView
 * callbacks below put the results into the header, the shelf button and the read button. A layout
 * listener measures the cover, and the app bar offset listener uses those measurements to fade the
 * header layers. The read button opens CartoonDetailsActivity at the last chapter read or, with no
 * history, at the catalog's last item. Any BaseBean posted on the EventBus reloads the history.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.selvenor.adapter.StatePagerAdapter;
import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.databinding.CartoonListDetailsBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.CartoonListDetailsPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.CommentView;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonListCatalogFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonListDetailsFragment;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class CartoonListDetailsActivity extends PermissionActivity implements CommentView {

    /**
     * Created in initArgs. initListener and initView use it and the presenter, so both rely on
     * initArgs having run first.
     */
    CartoonListDetailsBinding binding;
    private Dialog loadingDialog;
    private CartoonListDetailsPresenter presenter;
    private List<Disposable> disposables;
    private List<Fragment> fragments;
    private StatePagerAdapter pagerAdapter;
    private String[] titles = {"详情", "目录"};

    private CartoonListDetailsFragment detailFragment;
    private CartoonListCatalogFragment catalogFragment;
    /**
     * Measured in the global layout listener set up in initView. Until the first layout pass they
     * stay 0.
     */
    float imageHeight = 0;
    float minHeight = 0;
    float maxOffset = 0;
    float toolbarHeight = 0;
    /**
     * The layout listener fires on every layout pass, so this flag limits the header resize to the
     * first pass.
     */
    boolean firstLayout = true;
    /**
     * Becomes true on the first nonzero app bar offset. No shown code sets it back to false, so
     * every later return to offset 0 hides the header.
     */
    boolean collapsed = false;

    /**
     * Taken from the "ids" extra. It is passed to both fragments, sent on with the read intent and
     * returned by getContent.
     */
    private String bookIds = "";
    /**
     * The newest history entry (index 0). It stays null until a history with at least one entry
     * arrives, and it decides where the read button opens.
     */
    private HistoryBean.DataBean lastHistory = null;


    @Override
    protected void initArgs(Bundle bundle) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_cartoon_list_details);
        // The four views each get top padding equal to the status bar height, so their content
        // starts below the semi-transparent status bar.
        binding.contentLayout.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        binding.headerLayout.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        binding.toolbar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        binding.backButton.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...",
                false);
        presenter = new CartoonListDetailsPresenter(this);
        // Needed for refresh to receive BaseBean events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The list must exist before the presenter calls below, because addDisposable appends to
        // it.
        disposables = new ArrayList<>();
        // Read before the presenter calls and before the fragments are built, so both see the id.
        // Their results come back through the contract callbacks in this class.
        bookIds = getIntent().getStringExtra("ids");
        presenter.checkCollection();
        presenter.loadHistory();//获取阅读历史
        presenter.loadCartoonDetails();//获取详情


        // Bound before the adapter is set; TabLayout follows adapter changes on the pager, so the
        // tabs fill in once setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 3 keeps both pages alive, and showDetails and onClick call methods on both
        // fragment objects directly.
        binding.viewPager.setOffscreenPageLimit(3);//设置页面数量预加载
        fragments = new ArrayList<>();
        detailFragment = new CartoonListDetailsFragment(bookIds);
        catalogFragment = new CartoonListCatalogFragment(bookIds);
        fragments.add(detailFragment);
        fragments.add(catalogFragment);
        // The fragment order must match titles: the details page first, then the catalog.
        pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showCollection(BaseBean baseBean) {
        toggleShelf((LoginBean) baseBean);//切换书架
    }

    @Override
    public void showData(BaseBean baseBean) {
        showDetails((CartoonListDetailsBean) baseBean);//展示内容
    }

    /**
     * Null data leaves the screen unchanged. Otherwise the header binding, the detail fragment's
     * text, the catalog title and the cover all update from the same data.
     */
    public void showDetails(CartoonListDetailsBean detailsBean) {
        CartoonListDetailsBean.DataBean data = detailsBean.getData();
        if (data != null) {
            binding.setData(data);
            detailFragment.setHeaderText(data.getContent());
            catalogFragment.setTitle(data.getName());
            CommonUtils.loadImage(binding.coverImage, data.getCoverPath2());
        }
    }

    /**
     * Only the first entry is used. For example, an entry with chapter number 7 labels the button
     * "续看7话". A null or empty history leaves the button text and lastHistory as they were.
     */
    public void showHistory(HistoryBean historyBean) {
        if (historyBean != null && historyBean.getData() != null && historyBean.getData().size() != 0) {
            lastHistory = historyBean.getData().get(0);
            binding.readButton.setText("续看" + lastHistory.getNodeNum() + "话");
        }
    }

    /**
     * A data string ending in "1" means the book is on the shelf, so the button offers removal;
     * any other value offers adding. Unlike toggleShelf, it shows no toast and posts no event.
     */
    public void updateShelfButton(LoginBean bean) {
        if (bean.getData().endsWith("1")) {
            binding.collectButton.setText("移出书架");
            CommonUtils.setCompoundDrawable(activity, binding.collectButton, R.mipmap.ic_shelf_remove, 1);
        } else {
            binding.collectButton.setText("加入书架");
            CommonUtils.setCompoundDrawable(activity, binding.collectButton, R.mipmap.ic_shelf_add, 1);
        }
    }

    /**
     * Shows a fixed failure text whatever message is passed.
     */
    @Override
    public void showToast(String message) {
        showToast3("操作失败");//操作失败
    }

    @Override
    public void showHistory(BaseBean baseBean) {
        showHistory((HistoryBean) baseBean);
    }

    /**
     * Sets the same button states as updateShelfButton, based on the state after the toggle, and
     * adds a toast saying which way the toggle went.
     */
    public void toggleShelf(LoginBean bean) {
        if (bean.getData().endsWith("1")) {
            binding.collectButton.setText("移出书架");
            CommonUtils.setCompoundDrawable(activity, binding.collectButton, R.mipmap.ic_shelf_remove, 1);
            ToastUtils.showToast(activity, "加入书架成功");
        } else {
            binding.collectButton.setText("加入书架");
            CommonUtils.setCompoundDrawable(activity, binding.collectButton, R.mipmap.ic_shelf_add, 1);
            ToastUtils.showToast(activity, "移出书架成功");
        }
        // This activity's own refresh subscriber also receives this event, so a shelf toggle
        // reloads the reading history too.
        EventBus.getDefault().post(new BaseBean("3"));
    }

    @Override
    public void showCheck(BaseBean baseBean) {
        updateShelfButton((LoginBean) baseBean);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    protected void initView() {
        setClickListener(binding.collectButton);
        setClickListener(binding.readButton);
        setClickListener(binding.backButton);
        // Example with a 600 px cover and 3 px per dp: minHeight = 600 + 90 = 690, maxOffset = 600
        // + 765 = 1365. The header is then set to (int) 690 * 2 = 1380 px.
        CommonUtils.addGlobalLayoutListener(binding.coverLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = binding.coverLayout.getMeasuredHeight();
                minHeight = imageHeight + TitleUtils.dp2px(activity, 30.0F);
                maxOffset = imageHeight + TitleUtils.dp2px(activity, 255.0F);
                toolbarHeight = binding.toolbar.getHeight();
                if (firstLayout) {
                    // The cast applies to minHeight before the doubling, so a minHeight of 690.5
                    // also gives 1380.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.height = (int) minHeight * 2;
                    binding.headerLayout.setLayoutParams(lp);
                    firstLayout = false;
                }
            }
        });
        //根据折叠偏移量调整各视图的透明度
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and more negative offsets as it
                // collapses.
                if (verticalOffset != 0)
                    //当appBarLayout折叠开始，collapsed置为true
                    collapsed = true;
                // With maxOffset 1365: offset 0 gives 1, offset -200 gives about 0.56, and offset
                // -455 (a third of maxOffset) gives 0. Past that the value goes negative. The blur
                // amount is twice this value.
                float alpha = (maxOffset + verticalOffset * 3) / (maxOffset);

                binding.topLayout.setAlpha(alpha);
                binding.blurView.setBlurAmount(alpha * 2);

                // With maxOffset 1365 this is (910 + offset) / 455: offset -455 gives 1, offset
                // -910 gives 0, and offset 0 gives 2.
                float titleAlpha = (maxOffset / 3 * 2 + verticalOffset) / (maxOffset / 3);
                binding.titleLayout.setAlpha(titleAlpha);

                // Example with 225 dp = 675 px, minHeight 690 and a toolbar of 200 px: (-15 +
                // offset) / 1180. Offset 0 gives about -0.013, and offset -600 gives about -0.52.
                float headerAlpha = (TitleUtils.dp2px(activity, 225.0F) - minHeight + verticalOffset) / (minHeight * 2 - toolbarHeight);

                // Only non-positive values are applied, and as absolute values, so the header and
                // its mask fade in as the bar collapses.
                if (headerAlpha <= 0) {
                    binding.headerLayout.setAlpha(Math.abs(headerAlpha));
                    binding.headerMask.setAlpha(Math.abs(headerAlpha));
                }

                // After any collapse, a return to full expansion forces both layers fully
                // transparent. This overrides the small value the formula above would give at
                // offset 0.
                if (collapsed && verticalOffset == 0) {
                    //当偏移量回到0且collapsed为true时,将透明度都置为0
                    binding.headerLayout.setAlpha(0f);
                    binding.headerMask.setAlpha(0f);
                }
            }
        });

    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    /**
     * Exposes the book id through the CommentView contract.
     */
    @Override
    public String getContent() {
        return bookIds;
    }

    @Override
    public void showEmpty() {
        // In this contract, showEmpty closes the loading dialog and hideLoading opens it.
        loadingDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_return:
                finish();
                break;
            // Both the shelf and read actions send the user to LoginActivity when the stored
            // request key is empty.
            case R.id.activity_button_collect:
                if (LoginPrefs.getRequestKey(activity).equals("")) {//未登录
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                presenter.addCollection();
                break;
            case R.id.activity_button_read_chapter:
                if (LoginPrefs.getRequestKey(activity).equals("")) {//未登录
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(activity, CartoonDetailsActivity.class);
                // With history, nodeNum is one less than the chapter number read; for example,
                // chapter 5 gives 4. Without history it stays 0, and the catalog's last item
                // supplies the chapter and its price.
                int nodeNum = 0;
                if (lastHistory != null) {
                    intent.putExtra("titleText", lastHistory.getName());
                    intent.putExtra("ids", bookIds);
                    intent.putExtra("nodeIds", lastHistory.getNodeId());
                    nodeNum = lastHistory.getNodeNum() - 1;
                } else {
                    CatalogBean.DataBean bean = catalogFragment.getLastItem();
                    // The catalog may not have loaded yet. In that case a toast asks the user to
                    // wait and nothing opens.
                    if (bean == null) {
                        ToastUtils.showToast(activity, "网络延迟，请稍后");
                        return;
                    }
                    intent.putExtra("titleText", bean.getTitle());
                    intent.putExtra("ids", bookIds);
                    intent.putExtra("nodeIds", bean.getId());
                    intent.putExtra("balanceNotEnoughHint", bean.getPrice());
                }
                intent.putExtra("nodeNum", nodeNum);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the collected subscriptions, stops EventBus delivery, detaches the presenter
        // and clears Glide's memory cache.
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics pause and resume calls are paired with the activity lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Receives every BaseBean posted, on the main thread. Reloading history keeps the read
     * button's chapter current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseBean refresh) {
        presenter.loadHistory();
    }
}
