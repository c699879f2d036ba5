/*
 * Searches novels or cartoons by keyword and shows the results as a one-column list paged 40 at a
 * time. The intent extra "type" picks the kind. A value of 1 routes requests to
 * SearchPresenter.search and item taps to the novel details screen. Any other value uses loadMore
 * and the cartoon details screen. The presenter reads the keyword, page index and page size
 * through the ListCountView getters, then answers through showData or showError, and both end the
 * matching indicator via finishRefresh. Pull-to-refresh and a typed search reset page to 0, and
 * load-more raises it by one.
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

import com.selvenor.base.PermissionActivity;
import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.selvenor.view.SearchListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.SearchBean;
import elroro.guangyinghuyu.mm.databinding.RefreshListBinding;
import elroro.guangyinghuyu.mm.databinding.SearchItemBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.SearchPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.ListCountView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * Search screen for novels or cartoons. OnRefreshLoadMoreListener supplies the pull-to-refresh
 * callback onRefresh and the load-more callback onLoadMore.
 */
public class SearchActivity extends PermissionActivity implements ItemDelegate, OnRefreshLoadMoreListener, ListCountView {
    /**
     * Set from the intent in initListener, defaulting to 1 when the extra is absent; requestData
     * and the item click both branch on it.
     */
    int searchType = 1;//1 小说，其余为漫画
    private SearchPresenter presenter;
    private RefreshListBinding binding;
    private List<SearchBean.DataBean> dataList;
    private HeaderFooterAdapter adapter;
    private Dialog loadingDialog;
    private List<Disposable> subscriptions;
    /**
     * Page 0 means the first page. onRefresh resets it, onLoadMore increments it, and both handleSearchResult and
     * finishRefresh branch on it.
     */
    private int page = 0;
    /**
     * Reported to the presenter through getPageCount and never changed here.
     */
    private int pageSize = 40;
    /**
     * Set only by a non-empty title-bar search and handed to the presenter through getTotal.
     */
    String keyword = "";
    /**
     * Stays 0 until the first bound item has been laid out; after that every bind reuses the
     * measured height.
     */
    int itemHeight = 0;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_search);

        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在获取数据，请稍后...", false);
        presenter = new SearchPresenter(this);


        // A grid with span 1 gives a single column; the decoration is built for one column with
        // 5dp converted to pixels.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
        adapter = new HeaderFooterAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void bindItem(BindingViewHolder holder, int index) {
        final SearchItemBinding item = (SearchItemBinding) holder.getBinding();
        // index is a position in dataList, so dataList must be the same list last given to
        // adapter.setItems.
        final SearchBean.DataBean bean = dataList.get(index);

        item.setItem(bean);
        // Example: a measured height of 200 gives a cover 200 / 4 * 3 = 150 pixels wide; the
        // integer division rounds down first, so a height of 101 gives 75.
        if (itemHeight == 0) {
            // 首次等布局完成后取高度，封面宽度按高度的 3/4 计算
            CommonUtils.addGlobalLayoutListener(item.itemLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    item.itemLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this); // measured once: the resize below would lay out again
                    itemHeight = item.itemLayout.getMeasuredHeight();
                    item.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
                }
            });
        } else {
            item.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemHeight / 4 * 3, itemHeight));
        }


        // bean is captured per bind, so a tap opens the item this holder was last bound to and
        // passes its id as the "ids" extra.
        item.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (searchType == 1) {//小说
                    intent.setClass(activity, NovelListDetailsActivity.class);
                } else
                    intent.setClass(activity, CartoonListDetailsActivity.class);
                intent.putExtra("ids", bean.getId());

                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        // Every position uses the same item_search layout and view type 0.
        return R.layout.item_search;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    private void requestData(RefreshLayout refreshLayout) {
        if (searchType == 1) {//小说
            // finishRefresh later asks the presenter for a layout through getRefreshLayout and
            // ends nothing when that is null.
            presenter.search(refreshLayout);
        } else {//漫画
            presenter.loadMore(refreshLayout);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page first makes handleSearchResult replace the list and makes finishRefresh
        // end the refresh indicator rather than load-more.
        page = 0;
        requestData(refreshLayout);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after the first page (0), a load-more asks for page 1, and its results are
        // appended to dataList.
        page++;
        requestData(refreshLayout);
    }

    @Override
    public void addDisposable(Disposable sub) {
        subscriptions.add(sub);
    }

    @Override
    public void showError(String Msg) {
        // page is not rolled back on failure, so after a failed load-more it stays one past the
        // last page that loaded.
        finishRefresh();
        showToast3("数据请求失败");
    }

    @Override
    public void showData(BaseBean obj) {
        handleSearchResult((SearchBean) obj);
    }

    public void handleSearchResult(SearchBean searchBean) {


        // Runs before the list changes, while page still names the request that just finished, so
        // the matching indicator is ended.
        finishRefresh();
        if (page == 0) {
            // On the first page the response list itself becomes dataList, and later pages add
            // into that same object.
            dataList.clear();
            dataList = searchBean.getData();
        } else if (searchBean.getData() != null)
            dataList.addAll(searchBean.getData());
        // The response data may be null: a later page then adds nothing, and on the first page an
        // empty list is put in its place before the size check and setItems.
        if (dataList == null)
            dataList = new ArrayList<>();
        if (dataList.size() == 0)
            showToast3("没有搜索到数据");
        // setItems receives the very list that bindItem indexes, keeping positions and data in
        // step.
        adapter.setItems(dataList);


    }


    @Override
    protected void initView() {
        binding.titleBar.setSearchMode(true, null, new SearchListener() {
            @Override
            public void onSearch(String keywords) {
                // An empty query stops here with a toast; a non-empty one is stored as given,
                // without trimming.
                if (keywords.length() == 0) {
                    showToast3("请输入搜索内容");
                    return;
                }
                keyword = keywords;
                page = 0; // a new word starts from the first page, as onRefresh does
                // A typed search passes null as the layout.
                requestData(null);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListener() {
        // Read before any request can be made; a missing extra counts as novels.
        searchType = getIntent().getIntExtra("type", 1);
        dataList = new ArrayList<>();

        subscriptions = new ArrayList<>();
    }

    @Override
    protected String getStatusBarColor() {
        // #75000000 is black with alpha 0x75, about 46% opaque.
        return "#75000000";
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the presenter's streams and detaches it; this screen never registers with
        // EventBus, so there is nothing to unregister.
        BindingAdapters.disposeAll(subscriptions);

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

    /**
     * Ends the indicator that matches the request: refresh after a first-page load, else load-more.
     * It does nothing when the presenter holds no layout.
     */
    public void finishRefresh() {
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null)
            return;
        if (page == 0)
            refreshLayout.finishRefresh();
        else
            refreshLayout.finishLoadMore();
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    public String getTotal() {
        // For this screen the getTotal slot carries the search keyword, not a count.
        return keyword;
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }


}
