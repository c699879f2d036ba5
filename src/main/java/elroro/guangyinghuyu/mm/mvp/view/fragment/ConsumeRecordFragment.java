/*
 * Shows the user's consumption records as a vertical list with pull-to-refresh and load-more
 * paging. RecordPresenter reads the page index and page size from this view and answers through
 * showData or showError. Both end the pending gesture according to the current page, with page 0
 * treated as a refresh. hideLoading shows the loading dialog and showEmpty dismisses it.
 * Subscriptions gathered through addDisposable are disposed when the fragment is destroyed.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;
import elroro.guangyinghuyu.mm.databinding.ConsumeRecordItemBinding;
import elroro.guangyinghuyu.mm.databinding.LinearRecyclerRefreshBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.RecordPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.PageStateView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * 消费记录
 */
public class ConsumeRecordFragment extends BaseFragment implements ItemDelegate, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, PageStateView {
    /**
     * Zero-based page index. onRefresh resets it, onLoadMore advances it, and showError steps it
     * back after a failed load-more.
     */
    private int page = 0;
    /**
     * Page size reported to the presenter through getPageCount.
     */
    private int pageSize = 40;
    private LinearRecyclerRefreshBinding binding;
    private RecordPresenter presenter;
    private List<ConsumeRecordBean.DataBean> records;
    private List<io.reactivex.disposables.Disposable> disposables;
    private HeaderFooterAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consume_record, container, false);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new RecordPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HeaderFooterAdapter<>(activity, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        records = new ArrayList<>();
        disposables = new ArrayList<>();
        // The first load passes no refresh layout because no pull gesture started it. records and
        // disposables already exist by now for the presenter's callbacks.
        presenter.loadConsumeRecords(null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_consume_record;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Items only bind their record; no click listener is attached here.
     */
    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        ConsumeRecordBean.DataBean bean = records.get(position);
        ConsumeRecordItemBinding itemBinding = (ConsumeRecordItemBinding) holder.getBinding();
        itemBinding.setConsumeRecordBean(bean);
    }

    // reload from the first page
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 0;
        presenter.loadConsumeRecords(refreshLayout);
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    // load the next page
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page++;
        presenter.loadConsumeRecords(refreshLayout);
    }

    /**
     * Ends a refresh when page is 0 and a load-more otherwise. It returns early when the presenter
     * holds no refresh layout.
     */
    public void finishRefresh() {
        com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) {
            return;
        }
        if (page == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Page 0 replaces the list with the response's list object, and later pages append to it. A
     * null page-0 list becomes empty, and a null later page adds nothing.
     */
    public void showData(ConsumeRecordBean bean) {
        finishRefresh();
        if (page == 0) {
            records.clear();
            records = bean.getData();
        } else if (bean.getData() != null) {
            records.addAll(bean.getData());
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        adapter.setItems(records);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {
        finishRefresh();
        // The failed page is asked for again on the next load-more; finishRefresh above still
        // needed it to end the load-more.
        if (page > 0) {
            page--;
        }
        // The error text is also shown to the user as a toast.
        ToastUtils.showToast(activity, error);
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    /**
     * Shows the loading dialog; showEmpty is the call that dismisses it.
     */
    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void showData(BaseBean bean) {
        showData((ConsumeRecordBean) bean);
    }

    /**
     * Read back by the presenter for the request. showData and finishRefresh also use page to tell
     * a refresh from a load-more.
     */
    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    /**
     * Umeng page tracking under the name ConsumeRecordFragment, closed by onPageEnd in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ConsumeRecordFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ConsumeRecordFragment");
    }
}
