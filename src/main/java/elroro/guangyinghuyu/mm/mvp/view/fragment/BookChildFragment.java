/*
 * Shows one kind of book entry, comics for type 1 or novels for type 0, as a paged three-column
 * grid backed by a BookPresenter. Loading starts in initData and again on pull-to-refresh or
 * load-more; the page index and size are exposed through the PageView methods, and results come
 * back through showData, showError, showItem and showMessage. The page field is the state they
 * share: 0 means the list is replaced and the refresh animation ends, a higher value means results
 * are appended and the load-more animation ends. A long press on an item asks for confirmation and
 * then removes that entry through the presenter.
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
import android.widget.LinearLayout;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.databinding.BookBaseBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshSimpleBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.BookPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.PageView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * The fragment is also the adapter's ItemDelegate, supplying the layout, view type and binding for
 * every row.
 */
public class BookChildFragment extends BaseFragment
        implements ItemDelegate, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, PageView {

    /**
     * Zero-based page being requested; onLoadMore raises it before the request and showError
     * lowers it again when that page fails.
     */
    private int page = 0;
    private int pageSize = 40;
    BookPresenter presenter;
    private HeaderFooterAdapter adapter;
    private List<BookBean.DataBean> books;
    private RecyclerRefreshSimpleBinding binding;
    private Dialog loadingDialog;
    /**
     * Cover width in pixels, computed in initData; it stays 0 until then.
     */
    private int itemWidth = 0;
    private List<Disposable> disposables;
    /**
     * 0 for novels and 1 for comics, as BookFragment creates them; it picks the detail screen, the
     * delete call and the load call.
     */
    int type = 0;

    public BookChildFragment() {
        //在运行时重建片段时必须具有无参数构造函数时才需要
    }

    /**
     * Used by BookFragment to fix the type. The type is also kept in the arguments, so a fragment
     * rebuilt by the system through the no-argument constructor reads it back in inflateView.
     */
    @SuppressLint("ValidFragment")
    public BookChildFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // disposables is created in initData and presenter in inflateView, so both must have run
        // before the fragment is destroyed.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override public int getItemViewType(int position) {
        return 0;
    }

    @Override public void bindItem(BindingViewHolder viewHolder, final int position) {
        BookBaseBinding binding = (BookBaseBinding) viewHolder.getBinding();
        final BookBean.DataBean bean = books.get(position);
        binding.setBook(bean);
        // Covers keep a 3:4 shape with integer division done first: a width of 340 gives 340 / 3 =
        // 113, times 4 = 452 pixels tall.
        binding.cover.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth / 3 * 4));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                Intent intent = new Intent();
                // Only type 1 opens the comic detail screen; every other type opens the novel one,
                // and both get the entry id under "ids".
                if (type == 1) {
                    intent.setClass(activity, CartoonListDetailsActivity.class);
                } else
                    intent.setClass(activity, NovelListDetailsActivity.class);
                intent.putExtra("ids", bean.getId());
                startActivity(intent);
            }

        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {

            @Override public boolean onLongClick(View v) {
                new AlertDialogBuilder(activity, R.style.AlertDialogStyle).create()
                        .setTitle("温馨提示")
                        .setMessage("您确定要移除该浏览记录吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {

                            @Override public void onClick(View v) { }

                        })
                        .setPositiveButton("确定", new View.OnClickListener() {

                            @Override public void onClick(View v) {
                                // Type 0 and type 1 call different presenter methods to remove the
                                // entry. The adapter position and the id are passed so
                                // showItem can drop the same row.
                                if (type == 0)
                                    presenter.deleteNovelCollections(position, bean.getId());
                                else
                                    presenter.deleteComicCollections(position, bean.getId());
                            }

                        })
                        .show();
                // Returning true consumes the long press, so no click follows on release.
                return true;
            }

        });
    }

    @Override public int getLayoutIdForPosition(int i) {
        return R.layout.item_book;
    }

    @Override public boolean isEnabled() {
        return true;
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_book_child, container, false);
        // Created here but shown and dismissed only through hideLoading and showEmpty.
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new BookPresenter(this);
        // Three columns, matching the division by three in initData's item width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.addItemDecoration(
                new GridItemDecoration(3, TitleUtils.dp2px(activity, 5), true));
        adapter = new HeaderFooterAdapter<BookBean.DataBean>(activity, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override protected void initData() {
        int width = TitleUtils.getScreenWidth(activity);
        // For a 1080 px screen where 20 dp is 60 px, (1080 - 60) / 3 gives 340 px per cover.
        itemWidth = (width - TitleUtils.dp2px(activity, 20)) / 3;
        books = new ArrayList<>();
        // Both lists are created before loadData, so the presenter's callbacks find them in place.
        disposables = new ArrayList<>();
        loadData();
    }

    // loads the next page
    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so getPageIndex already reports the new page.
        page++;
        if (type == 0)
            presenter.bindRefreshLayout(refreshLayout);
        else
            presenter.refreshBooks(refreshLayout);
    }

    // reloads from the first page
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        if (type == 0)
            presenter.bindRefreshLayout(refreshLayout);
        else
            presenter.refreshBooks(refreshLayout);
    }

    public void finishRefreshing() {
        RefreshLayout refreshLayout = presenter.getRefreshLayout();
        if (refreshLayout == null) return;
        // Page 0 came from a refresh or loadData, any higher page from a load-more, which decides
        // which animation is stopped.
        if (page == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override public int getPageIndex() {
        return page;
    }

    @Override public int getPageCount() {
        return pageSize;
    }

    public void onDataLoaded(BookBean data) {
        finishRefreshing();
        // On page 0 the list is replaced by the reply's list rather than filled, so books may
        // become null here; the check below turns that into an empty list before the adapter or
        // bindItem sees it.
        if (page == 0) {
            books.clear();
            books = data.getData();
        } else if (data.getData() != null) {
            // A null data list on a later page adds nothing.
            books.addAll(data.getData());
        }
        if (books == null) {
            books = new ArrayList<>();
        }
        adapter.setItems(books);
    }

    @Override public void showItem(int position, BaseBean data) {
        // position is the one captured in bindItem when the row was bound, so it indexes the same
        // list the adapter shows.
        books.remove(position);
        adapter.setItems(books);
        ToastUtils.showToast(activity, "删除成功");
    }

    // reloads from the first page
    public void loadData() {
        page = 0;
        if (type == 0)
            presenter.bindRefreshLayout(null);
        else
            presenter.refreshBooks(null);
    }

    @Override public void showMessage(String error) {
        // The error text is not shown; the toast always reports a failed delete.
        ToastUtils.showToast(activity, "删除失败");
    }

    @Override public void showError(String error) {
        finishRefreshing();
        // The failed page is asked for again on the next load-more; finishRefreshing above still
        // needed it to end the load-more.
        if (page > 0) {
            page--;
        }
    }

    @Override public void hideLoading() {
        // Shows the loading dialog; showEmpty is the one that dismisses it.
        loadingDialog.show();
    }

    @Override public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override public void showData(BaseBean data) {
        // The presenter's data must be a BookBean, as any other BaseBean subtype fails this cast.
        onDataLoaded((BookBean) data);
    }

    @Override public void onClick(View v) {
    }

    @Override public void onResume() {
        super.onResume();
        // Starts this page in Umeng analytics; onPause ends it under the same name, which must
        // match.
        MobclickAgent.onPageStart("BookChildFragment");
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BookChildFragment");
    }

}
