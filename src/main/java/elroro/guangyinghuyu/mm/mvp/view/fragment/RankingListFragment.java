/*
 * Shows a paged ranking list in a one-column grid. Its HeaderFooterAdapter calls back into this
 * fragment, as ItemDelegate, to pick layouts and bind rows. A RankingPresenter loads the pages,
 * and this fragment exposes the page index, page size and getSettingCount() through CountableView.
 * listType selects loadRanking() (for 0 or 1) or loadMoreRanking() (for any other value), and on a
 * tap it decides whether cartoon or novel details open. Pull-to-refresh resets to page 0,
 * load-more advances the index, and showError() steps the index back after a failed page.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.databinding.ItemRankingListBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshListBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RankingPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.CountableView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * descrption:排行榜列表
 */

public class RankingListFragment extends BaseFragment implements ItemDelegate, OnRefreshLoadMoreListener, CountableView {
    /**
     * 0 or 1 selects loadRanking() and any other value selects loadMoreRanking(); on a tap, 2
     * opens cartoon details and every other value opens novel details.
     */
    int listType = 0;
    /**
     * Turned into a setting count by getSettingCount().
     */
    private int rankType = 0;
    /**
     * Zero-based. At 0, showRankingList() replaces the list and finishRefresh() ends a refresh;
     * above 0, it appends and ends a load-more.
     */
    private int pageIndex = 0;
    /**
     * Returned as the page size by getPageCount().
     */
    private int pageSize = 40;
    private RankingPresenter presenter;
    private Dialog loadingDialog;//加载框
    private GridLayoutManager layoutManager;
    private HeaderFooterAdapter adapter;
    private RecyclerRefreshListBinding binding;
    /**
     * Backing list for the adapter. On page 0 it is replaced by the reply's own list, so later
     * pages append to that object.
     */
    private List<RankingListBean.DataBean> rankingList;
    private int columnWidth;
    private List<Disposable> disposables;
    private GridItemDecoration itemDecoration;
    /**
     * Measured from a bound row and reused to size every later row's cover; 0 means not yet
     * measured.
     */
    int itemHeight = 0;

    public RankingListFragment() {
    }

    @SuppressLint("ValidFragment")
    public RankingListFragment(int listType, int rankType) {
        this.listType = listType;
        this.rankType = rankType;
    }

    /**
     * resetPage resets paging to the first page. The null refresh layout means no pull-to-refresh
     * animation has to be finished afterwards.
     */
    public void setListType(int listType, boolean resetPage) {
        this.listType = listType;
        if (resetPage) {
            pageIndex = 0;
        }
        if (listType == 0 || listType == 1) {
            presenter.loadRanking(null);
        } else {
            presenter.loadMoreRanking(null);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_list, container, false);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);
        presenter = new RankingPresenter(this);
        layoutManager = new GridLayoutManager(activity, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        itemDecoration = new GridItemDecoration(1, TitleUtils.dp2px(activity, 5), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Passes this fragment as the ItemDelegate, so the row type, layout and binding come from
        // the methods below.
        adapter = new HeaderFooterAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // A third of the screen width after 20dp is taken off; on a 1080px screen where 20dp is
        // 60px, this gives (1080 - 60) / 3 = 340.
        columnWidth = (TitleUtils.getScreenWidth(activity) - TitleUtils.dp2px(activity, 20)) / 3;
        rankingList = new ArrayList<>();
        disposables = new ArrayList<>();
        // pageIndex starts at 0, so the first load fetches page 0 without a reset.
        setListType(listType, false);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Ends any refresh animation first. Page 0 takes the reply's list as the new backing list, and
     * a later page is appended only when the reply carries data. A null list is swapped for an
     * empty one before the adapter receives it.
     */
    public void showRankingList(RankingListBean bean) {
        finishRefresh();
        if (pageIndex == 0) {
            rankingList.clear();
            rankingList = bean.getData();
        } else if (bean.getData() != null) {
            rankingList.addAll(bean.getData());
        }
        // Reached with null when the reply for page 0 carried no data.
        if (rankingList == null) {
            rankingList = new ArrayList();
        }
        adapter.setItems(rankingList);
    }

    public void finishRefresh() {
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) {
            return;
        }
        // Page 0 ends a pull-to-refresh and later pages end a load-more. This matches the page
        // index that onRefresh and onLoadMore set.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup happens when the view goes rather than in onDestroy, so a recreated view starts
        // with a fresh disposable list from initData().
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public void showError(String message) {
        finishRefresh();
        // The failed page is asked for again on the next load-more; finishRefresh above still
        // needed it to end the load-more.
        if (pageIndex > 0) {
            pageIndex--;
        }
        ToastUtils.showToast(activity, message);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public void showData(BaseBean bean) {
        showRankingList((RankingListBean) bean);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int index) {
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int index) {
        return R.layout.item_ranking_list;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int index) {
        final ItemRankingListBinding itemBinding = (ItemRankingListBinding) holder.getBinding();
        final RankingListBean.DataBean bean=rankingList.get(index);
        itemBinding.setItem(bean);
        itemBinding.rankText.setText("NO." + (index + 1));
        // Until one row has been laid out, itemHeight stays 0, so each row bound before that also
        // registers a listener, and each of those sets its own cover size.
        if (itemHeight == 0) {
            CommonUtils.addGlobalLayoutListener(itemBinding.itemLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    itemBinding.itemLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this); // measured once: the resize below would lay out again
                    itemHeight = itemBinding.itemLayout.getMeasuredHeight();
                    // The cover width is three quarters of the row height, using integer math: a
                    // 150px row gives 150 / 4 = 37, times 3 = 111px.
                    itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
                }
            });
        }else{
            itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
        }
        if (index >= 0 && index <= 2) {
            itemBinding.rankText.setVisibility(View.VISIBLE);
            itemBinding.rankText.setTextColor(CommonUtils.getColor(activity, R.color.rank_top_color));
        } else if (index >= 3) {
            itemBinding.rankText.setVisibility(View.GONE);
        }
        // Captures this row's bean at bind time, and its id goes into the "ids" extra.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType == 2) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CartoonListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, NovelListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        if (listType == 0 || listType == 1) {
            presenter.loadRanking(refreshLayout);
        } else {
            presenter.loadMoreRanking(refreshLayout);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        if (listType == 0 || listType == 1) {
            presenter.loadRanking(refreshLayout);
        } else {
            presenter.loadMoreRanking(refreshLayout);
        }
    }

    @Override
    public int getSettingCount() {
        if (rankType == 1) {
            return 2;
        } else if (rankType == 2) {
            return 1;
        }
        return rankType;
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
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause(), so the analytics page timing covers the resumed
        // period.
        MobclickAgent.onPageStart("RankingListFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RankingListFragment");
    }
}
