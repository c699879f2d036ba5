/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more, with the
 * network work done by RecordPresenter. inflateView builds the list, the loading dialog and the
 * presenter, and initData then creates the record and disposable lists and asks for the first
 * page. Each gesture sets pageIndex before calling the presenter, which reads it back through
 * getPageIndex and getPageCount. Results return through showData and showError, and both end the
 * gesture's animation via finishRefreshing. Subscriptions collected in addDisposable are disposed,
 * and the presenter detached, when the fragment is destroyed.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.RechargeRecordItemBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerSmartRefreshBinding;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean.DataBean;
import elroro.guangyinghuyu.mm.mvp.presenter.RecordPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.PageStateView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class RechargeRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, ItemDelegate, PageStateView {
    /**
     * Zero-based page to request next. The value 0 makes showRecords replace the list instead of
     * appending, and makes finishRefreshing end a refresh instead of a load-more.
     */
    private int pageIndex = 0;
    /**
     * Number of records asked for per page, handed to the presenter as getPageCount.
     */
    private int pageSize = 40;

    private Dialog loadingDialog;
    private RecordPresenter presenter;
    /**
     * Subscriptions handed over through addDisposable. The list is created in initData, so it must
     * exist before the presenter registers anything.
     */
    private List<Disposable> disposables;

    /**
     * The list the adapter shows; bindItem reads from it by adapter position.
     */
    private List<DataBean> records;
    private RecyclerSmartRefreshBinding binding;
    private HeaderFooterAdapter adapter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every collected subscription before the presenter is detached from this view.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so the same item layout is used throughout.
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_recharge_record;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // Positions map straight into records because the adapter was given this same list in
        // showRecords.
        DataBean bean = records.get(position);
        RechargeRecordItemBinding itemBinding = (RechargeRecordItemBinding) holder.getBinding();
        itemBinding.setItem(bean);
    }


    // 上拉加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request because the presenter reads it through
        // getPageIndex. For example, with pages 0 and 1 loaded, this asks for page 2.
        pageIndex += 1;
        presenter.loadRechargeRecords(refreshLayout);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }


    /**
     * Receives a page from showData and ends the running gesture first, while pageIndex still
     * names that page. For example, page 0 with 40 rows shows 40, and page 1 with 40 more shows
     * 80.
     */
    public void showRecords(RechargeRecordBean recordBean) {
        finishRefreshing();
        // On the first page the response's own list becomes records, replacing whatever was shown
        // before.
        if (pageIndex == 0) {
            records.clear();
            records = recordBean.getData();
        } else if (recordBean.getData() != null) {
            records.addAll(recordBean.getData());
        }
        // A response with null data leaves records null on the first page, so an empty list is put
        // in place before it reaches the adapter; on a later page it adds nothing.
        if (records == null) {
            records = new ArrayList<>();
        }
        // Hands the adapter the current list, which may be a new list object after a first-page
        // load.
        adapter.setItems(records);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 0 makes showRecords replace the list and makes finishRefreshing call
        // finishRefresh.
        pageIndex = 0;
        presenter.loadRechargeRecords(refreshLayout);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_record, container, false);
        // The dialog is created before the presenter, so hideLoading has a dialog to show as soon
        // as a request starts.
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        // The presenter talks back to this fragment through the PageStateView callbacks below.
        presenter = new RecordPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // This fragment acts as the adapter's ItemDelegate, supplying the row layout and the
        // binding.
        adapter = new HeaderFooterAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // One listener handles both directions: pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        records = new ArrayList<>();
        disposables = new ArrayList<>();

        // The first load is not started by a gesture, so no refresh layout is passed.
        // finishRefreshing then returns early if the presenter hands back null.
        presenter.loadRechargeRecords(null);

    }

    @Override
    public void onClick(View view) {

    }

    public void finishRefreshing() {
        // The layout passed with the current request, as returned by the presenter.
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) return;
        // Page 0 belongs to a pull-down refresh; any later page belongs to a load-more.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showEmpty() {
        // Only closes the loading dialog; the list already on screen is left unchanged.
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        finishRefreshing();
        // The failed page is asked for again on the next load-more; finishRefreshing above still
        // needed it to end the load-more.
        if (pageIndex > 0) {
            pageIndex--;
        }
        // Shows the presenter's message as a toast and keeps the records loaded so far.
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void showData(BaseBean baseBean) {
        // The cast assumes the presenter hands back a RechargeRecordBean; any other BaseBean
        // subtype would throw ClassCastException.
        showRecords((RechargeRecordBean) baseBean);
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
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so that Umeng pairs the start and end of the
        // visit.
        MobclickAgent.onPageStart("RechargeRecordFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RechargeRecordFragment");
    }
}
