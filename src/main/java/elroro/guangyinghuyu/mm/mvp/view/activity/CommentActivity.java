/*
 * Shows a paged list of comments for one book in a single-column grid. This activity binds each
 * row itself as the adapter's ItemDelegate. A SmartRefresh layout drives pull-to-refresh, which
 * resets the page to 0, and load-more, which advances it before asking the presenter again.
 * Through CountView getters it exposes the page index, the page size of 40, the "type" extra and
 * the "ids" book id. showComments replaces the list on page 0 and appends on later pages.
 * finishRefreshing ends whichever gesture the current page matches.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.base.PermissionActivity;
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
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.databinding.CommentItemBindingBase;
import elroro.guangyinghuyu.mm.databinding.RefreshTitleBaseBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.CommentListPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.CountView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class CommentActivity extends PermissionActivity implements ItemDelegate, OnRefreshLoadMoreListener, CountView {

    private RefreshTitleBaseBinding binding;
    private Dialog loadingDialog;
    private CommentListPresenter presenter;
    private List<Disposable> disposables;
    private HeaderFooterAdapter commentAdapter;
    private List<CommentBean.DataBean> comments;
    //分页相关
    private int page = 0;//当前页
    private int pageSize = 40;//每页40条
    /**
     * Taken from the "type" extra, defaulting to 1, and returned by getCount.
     */
    private int type = 1;
    private String bookIds = "";//小说或者漫画id

    @Override
    protected void initArgs(Bundle bundle) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_comment);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new CommentListPresenter(this);

        // A one-span grid, with a 5 dp spacing decoration between rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
        // Passing this activity as the delegate makes bindItem, getLayoutIdForPosition and
        // getItemViewType supply the rows.
        commentAdapter = new HeaderFooterAdapter<>(activity, this);
        binding.recyclerView.setAdapter(commentAdapter);
    }

    @Override
    protected void initListener() {
        comments = new ArrayList<>();
        disposables = new ArrayList<>();
        type = getIntent().getIntExtra("type", 1);
        bookIds = getIntent().getStringExtra("ids");
        // The first load passes no refresh layout, since no gesture started it.
        presenter.loadComments(null);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showComments(CommentBean commentBean) {
        // Runs before page changes, so it ends the gesture that matches the page that was
        // requested.
        finishRefreshing();
        // Page 0 replaces the list with the response list itself. Later pages append to it, and a
        // null list appends nothing. A null response on page 0 falls back to an empty list below.
        if (page == 0) {
            comments.clear();
            comments = commentBean.getData();
        } else if (commentBean.getData() != null) {
            comments.addAll(commentBean.getData());
        }
        if (comments == null)
            comments = new ArrayList<>();
        // The adapter gets the same list that bindItem indexes, so positions line up.
        commentAdapter.setItems(comments);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        CommentItemBindingBase base = (CommentItemBindingBase) holder.getBinding();
        // Positions index straight into comments. It must stay the list last passed to setItems.
        base.setBean(comments.get(position));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so the first load-more asks for page 1.
        page++;
        presenter.loadComments(refreshLayout);
    }

    @Override
    public void showError(String message) {
        finishRefreshing();
        showToast3(message);
    }

    @Override
    public void showData(BaseBean baseBean) {
        showComments((CommentBean) baseBean);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes showComments replace the list rather than append to it.
        page = 0;
        presenter.loadComments(refreshLayout);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutIdForPosition(int position) {
        // All rows share one layout and view type 0.
        return R.layout.item_main_list_details;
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
    public int getCount() {
        return type;
    }

    @Override
    public String getCountText() {
        return bookIds;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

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
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    /**
     * Example: on page 0 it ends a refresh, and on page 2 it ends a load-more. If the presenter
     * holds no refresh layout, it does nothing.
     */
    public void finishRefreshing() {
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) return;
        if (page == 0) refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }
}
