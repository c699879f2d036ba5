/*
 * Shows a paged, single-column list of ranking entries that RankingPresenter loads.
 * Pull-to-refresh sets page to 0 and load-more increments it, and both then call loadList, which
 * sets the title from model and asks the presenter to load. The activity reports page, page size
 * and model through the CountableView getters. Results arrive in showData, which hands them to
 * showRankingList; that method replaces or appends to dataList and passes it to the adapter.
 * finishRefreshing then stops whichever indicator matches the current page.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.base.PermissionActivity;
import com.selvenor.utils.CommonUtils;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.databinding.RankingListHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.RefreshTitleSecondBaseBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RankingPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.CountableView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class CommonListActivity extends PermissionActivity implements ItemDelegate, OnRefreshLoadMoreListener, CountableView {

    private int type = 0;
    /**
     * Read from the "model" extra: 3 and 1 each set a fixed title in loadList, and getSettingCount
     * returns the value as is.
     */
    private int model = 0;
    /**
     * page is zero-based. Page 0 means a refresh that replaces the list, and any higher page is a
     * load-more that appends to it. pageSize stays at 40 and is reported through getPageCount.
     */
    private int page = 0, pageSize = 40;
    private RefreshTitleSecondBaseBinding binding;
    private Dialog loadingDialog;
    /**
     * The list the adapter shows; on page 0 it is replaced by the list object inside the response.
     */
    private List<RankingListBean.DataBean> dataList;
    private HeaderFooterAdapter adapter;
    private RankingPresenter presenter;
    /**
     * Subscriptions handed over through addDisposable and released in onDestroy; the list is
     * created in initListener, so addDisposable needs that method to have run.
     */
    private List<Disposable> disposables;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_common_list);
        // Top padding equal to the status bar height keeps the content below the translucent
        // status bar set by getStatusBarColor.
        binding.rootLayout.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);

        presenter = new RankingPresenter(this);
        // A span count of 1 makes the grid a single column; the decoration uses the same span
        // count, with 5dp spacing.
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.listView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5), true));
        adapter = new HeaderFooterAdapter<>(activity, this);
        binding.listView.setAdapter(adapter);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_common_list;
    }

    /**
     * Measured height of the first laid-out item header, shared by every item; 0 means no item has
     * been measured yet.
     */
    int itemHeight = 0;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // The holder's binding is cast to RankingListHeaderBinding, so item_common_list must
        // generate that binding class.
        final RankingListHeaderBinding binding = (RankingListHeaderBinding) holder.getBinding();
        final RankingListBean.DataBean item = dataList.get(position);
        binding.setRankingBean(item);
        // Every item bound before the first layout pass completes still sees 0 and registers its
        // own listener.
        if (itemHeight == 0) {
            // Measure the item once, then size the cover to a 3:4 ratio
            CommonUtils.addGlobalLayoutListener(binding.headerLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this); // measured once: the resize below would lay out again
                    itemHeight = binding.headerLayout.getMeasuredHeight();
                    // Integer division runs before the multiply: a height of 302 gives 302 / 4 =
                    // 75, then 75 * 3 = 225 pixels wide, and any height under 4 gives a width of
                    // 0.
                    binding.coverView.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
                }
            });
        } else {
            binding.coverView.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
        }
        // The final item captured here is the entry at bind time; its id goes to
        // NovelListDetailsActivity as the "ids" extra.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, NovelListDetailsActivity.class);
                intent.putExtra("ids", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before loading, so getPageIndex reports the page being
        // requested.
        page++;
        loadList(refreshLayout);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showRankingList(RankingListBean bean) {
        finishRefreshing();
        // On page 0 the old list is cleared and then replaced by the response list, which later
        // load-more pages append into.
        if (page == 0) {
            dataList.clear();
            dataList = bean.getData();
        } else if (bean.getData() != null) {
            dataList.addAll(bean.getData());
        }
        // A null page of data becomes an empty list on page 0 and adds nothing on a later page, so
        // the adapter always receives a list.
        if (dataList == null)
            dataList = new ArrayList();
        adapter.setItems(dataList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes showRankingList replace the list and makes finishRefreshing call
        // finishRefresh rather than finishLoadMore.
        page = 0;
        loadList(refreshLayout);
    }

    @Override
    public void showError(String msg) {
        finishRefreshing();
        showToast3(msg);
    }

    @Override
    public void showData(BaseBean data) {
        showRankingList((RankingListBean) data);
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initListener() {
        type = getIntent().getIntExtra("type", 0);
        model = getIntent().getIntExtra("model", 0);
        dataList = new ArrayList();
        disposables = new ArrayList<>();

        // The first load passes no RefreshLayout, since it does not start from a pull gesture.
        loadList(null);
    }

    private void loadList(RefreshLayout refreshLayout) {
        // The title is set on every load; any model other than 1 or 3 keeps the layout's own
        // title.
        if (model == 3) {
            binding.titleBar.setTitle("完本");
        } else if (model == 1) {
            binding.titleBar.setTitle("新书");
        }
        presenter.loadRanking(refreshLayout);
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    /**
     * 结束刷新
     */
    public void finishRefreshing() {
        // Returns early when the presenter holds no RefreshLayout. Otherwise the page at response
        // time picks the indicator: page 0 calls finishRefresh, and page 2, for example, calls
        // finishLoadMore.
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null)
            return;
        if (page == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions collected through addDisposable and detaches the presenter,
        // then clears Glide's in-memory image cache.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so Umeng analytics can track time spent on this
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public int getSettingCount() {
        return model;
    }
}
