/*
 * Shows the user's reading history as a paged single-column list and lets them open or remove
 * entries. The kind of history, held in type, decides which presenter call loads and deletes
 * entries and which detail activity a tap opens. The fragment is the view for HistoryPresenter:
 * the presenter reads page and pageSize through getPageIndex and getPageCount, and reports back
 * through showData, showError and showDeleted. finishRefresh asks the presenter for its refresh
 * layout to end the pull or load-more animation. Subscriptions passed to addDisposable are
 * disposed in onDestroy, which also detaches the presenter.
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
import com.selvenor.util.DebugLog;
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
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.databinding.HistoryItemBindingBase;
import elroro.guangyinghuyu.mm.databinding.FragmentHistoryBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.HistoryPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.DeleteView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class HistoryFragment extends BaseFragment implements ItemDelegate, OnRefreshLoadMoreListener, DeleteView {
    private FragmentHistoryBinding binding;
    /**
     * Backs the adapter rows: a refresh replaces it, a load-more appends to it, and bindItem and
     * showDeleted index into it by adapter position.
     */
    private List<HistoryBean.DataBean> data;
    private HeaderFooterAdapter adapter;
    // measured item height, cached after the first layout pass
    int itemHeight = 0;
    private Dialog loadingDialog;
    HistoryPresenter presenter;
    /**
     * Zero-based page index sent to the presenter; 0 also marks the current load as a refresh
     * rather than a load-more.
     */
    private int page = 0;
    private int pageSize = 40;
    /**
     * Created in initData, so addDisposable must not run before initData.
     */
    private List<Disposable> disposables;
    // 0 shows novel history, any other value cartoon history
    int type = 0;

    public HistoryFragment() {
    }

    /**
     * Lets the host pass the history kind directly. It is also kept in the arguments, so a
     * fragment the system recreates through the empty constructor reads it back in inflateView.
     */
    @SuppressLint("ValidFragment")
    public HistoryFragment(int type) {
        DebugLog.log("HistotyFragment:" + type);
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated fragment gets type back from its arguments; with no arguments the field
        // keeps its current value.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new HistoryPresenter(this);
        // A span count of 1 makes the grid a plain vertical list; the decoration uses the same
        // span of 1 with 5 dp spacing.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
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
        data = new ArrayList<>();
        disposables = new ArrayList<>();
        // First load runs with no refresh layout because no pull gesture is in progress.
        loadData(null);
    }

    /**
     * type 0 goes to refreshHistory and any other value to loadMoreHistory; both receive the
     * layout that triggered the load.
     */
    private void loadData(RefreshLayout refreshlayout) {
        if (type == 0)
            presenter.refreshHistory(refreshlayout);
        else
            presenter.loadMoreHistory(refreshlayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_history_list;
    }

    @Override
    public void showDeleted(int position, BaseBean result) {
        // position is the one captured when the row was bound, so it indexes data as it stood at
        // that bind.
        data.remove(position);
        adapter.setItems(data);
        ToastUtils.showToast(activity, "删除成功");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before loading; showError steps it back if that load fails.
        page++;
        loadData(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets to the first page, so showHistory replaces the list instead of appending.
        page = 0;
        loadData(refreshLayout);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, "删除失败");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        final HistoryItemBindingBase itemBinding = (HistoryItemBindingBase) holder.getBinding();
        final HistoryBean.DataBean bean = data.get(position);
        itemBinding.setBean(bean);
        // The first row measures its container after layout and caches the height; rows bound
        // after that reuse it. The cover gets a 3:4 width-to-height box: for a height of 161 px,
        // 161 / 4 = 40, times 3 = 120 px wide, since the integer division runs first.
        if (itemHeight == 0) {
            CommonUtils.addGlobalLayoutListener(itemBinding.containerLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    itemBinding.containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this); // measured once: the resize below would lay out again
                    itemHeight = itemBinding.containerLayout.getMeasuredHeight();
                    itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
                }
            });
        } else {
            // The cached height is reused, so the row is not measured again.
            itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
        }
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type picks the detail screen; both get the entry id as the "ids" extra.
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.setClass(activity, NovelListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, CartoonListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                }
            }

        });
        itemBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialogBuilder(activity, R.style.AlertDialogStyle)
                        .create()
                        .setTitle("温馨提示")
                        .setMessage("您确定要移除该浏览记录吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The removal call follows type, as loading does. The bound
                                // position is passed through so showDeleted can drop that row.
                                if (type == 0)
                                    presenter.deleteNovelHistory(position, bean.getId());
                                else
                                    presenter.deleteComicHistory(position, bean.getId());
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the click listener does not also open
                // the detail screen.
                return true;
            }
        });
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    public void finishRefresh() {
        // With no layout, as on the initial load, there is no animation to stop.
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) {
            return;
        }
        // page 0 means the load was a refresh; any later page was a load-more.
        if (page == 0)
            refreshLayout.finishRefresh();
        else
            refreshLayout.finishLoadMore();
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public void showError(String message) {
        finishRefresh();
        // The failed page is asked for again on the next load-more; finishRefresh above still
        // needed it to end the load-more.
        if (page > 0) {
            page--;
        }
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void showData(BaseBean result) {
        showHistory((HistoryBean) result);
    }

    public void showHistory(HistoryBean result) {
        finishRefresh();
        // On the first page the old list is cleared, then replaced by the response list, which may
        // be null. Later pages append only non-null results.
        if (page == 0) {
            data.clear();
            data = result.getData();
        } else if (result.getData() != null) {
            data.addAll(result.getData());
        }
        // Keeps data non-null so bindItem, showDeleted and later appends can use it.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter.setItems(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the analytics agent; onPause ends the same page name.
        MobclickAgent.onPageStart("HistotyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HistotyFragment");
    }

}
