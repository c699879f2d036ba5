/*
 * Shows one tag's category entries as a grid or a single-column list, paged with pull-to-refresh
 * and load-more. The parent ClassifyFragment supplies the category state through getStateCode.
 * That state picks both the presenter call and the detail screen an item opens. The presenter
 * reads its query from this view's getters (page, page size, display type, rank/date tab and tag
 * id). It answers through showData or showError, and both end the pending refresh or load-more
 * according to the current page. The column count lives in the static SpanConfig.bannerSpan, which
 * all sibling pages share, so switching the layout in one page re-lays out all of them.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.selvenor.util.DebugLog;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.databinding.ClassifyItemBinding;
import elroro.guangyinghuyu.mm.databinding.FragmentClassifyChildBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.ClassifyPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.TabView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.SpanConfig;

/**
 * 分类界面
 */
public class ClassifyChildFragment2 extends BaseFragment implements ItemDelegate, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, TabView {
    /**
     * Zero-based page index. onRefresh, setType and switchTab reset it to 0, onLoadMore advances
     * it, and showError steps it back after a failed load-more.
     */
    private int page = 0;
    /**
     * Page size reported to the presenter through getPageCount.
     */
    private int pageSize = 40;
    private FragmentClassifyChildBinding binding;
    private ClassifyPresenter presenter;
    private List<ClassifyBean.DataBean> classifyList;
    /**
     * Subscriptions handed in through addDisposable and disposed together in onDestroy.
     */
    private List<io.reactivex.disposables.Disposable> disposables;
    /**
     * Passed to the presenter through getTabIndex(); setType maps parent state 0 to 1 and
     * state 1 to 0, and leaves it at 1 for any other state.
     */
    private int displayType = 1;
    private HeaderFooterAdapter adapter;
    private GridItemDecoration itemDecoration;
    private GridLayoutManager gridLayoutManager;
    /**
     * Rank/date tab chosen by setTabSelected (0 or 1), reported to the presenter through
     * getTabCount.
     */
    private int tabIndex = 0;
    /**
     * Tag this page filters by, reported to the presenter through getTabTitle.
     */
    private String tagId = "";
    /**
     * Pixel width of one of three columns, computed in initData and used to size covers in
     * bindItem.
     */
    private int itemWidth = 0;

    public ClassifyChildFragment2() {
    }

    /**
     * Keeps the tag id in a field and in the arguments, so a fragment the system recreates
     * through the no-arg constructor reads its tag back in inflateView.
     */
    @SuppressLint("ValidFragment")
    public ClassifyChildFragment2(String tagId) {
        DebugLog.log("tagId:" + tagId);
        this.tagId = tagId;
        Bundle args = new Bundle();
        args.putString("tagId", tagId);
        setArguments(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tag in the arguments takes precedence over the field the constructor set.
        if (getArguments() != null) {
            tagId = getArguments().getString("tagId");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_child, container, false);
        presenter = new ClassifyPresenter(this);
        // The column count comes from the shared SpanConfig.bannerSpan, so a page built after a
        // layout switch starts in the current layout.
        gridLayoutManager = new GridLayoutManager(activity, SpanConfig.bannerSpan);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        itemDecoration = new GridItemDecoration(SpanConfig.bannerSpan, TitleUtils.dp2px(activity, 5.0F), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new HeaderFooterAdapter<>(activity, this);
        binding.recyclerView.setAdapter(adapter);
        // The icon follows the layout: icon_rank_title1 for one column and icon_rank_title2
        // otherwise. onClick and refreshLayoutView keep the same pairing.
        if (SpanConfig.bannerSpan == 1) {
            binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title1);
        } else {
            binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title2);
        }
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        setClickListener(binding.firstTab);
        setClickListener(binding.secondTab);
        setClickListener(binding.switchLayoutView);
    }

    /**
     * Resets to the first page and reloads with the display type derived from the parent's state.
     * It does nothing until inflateView has created the presenter.
     */
    public void setType(int state) {
        if (presenter == null) {
            return;
        }
        page = 0;
        if (state == 0) {
            displayType = 1;
        } else if (state == 1) {
            displayType = 0;
        }
        requestData(null);
    }

    @Override
    protected void initData() {
        // Worked example: on a 1080 px wide screen where dp2px(20) is 60 px, each cover is (1080 -
        // 60) / 3 = 340 px wide.
        itemWidth = (TitleUtils.getScreenWidth(activity) - TitleUtils.dp2px(activity, 20.0F)) / 3;
        // The lists exist before setType runs, because the request it starts reports back through
        // addDisposable and showData.
        classifyList = new ArrayList<>();
        disposables = new ArrayList<>();
        // The parent's state starts at 2, and for that state setType leaves displayType at 1.
        setType(((ClassifyFragment) getParentFragment()).getStateCode());
    }

    /**
     * Sets the rank/date tab and reloads from page 0. It is ignored before the presenter exists.
     */
    public void switchTab(int state) {
        if (presenter == null) {
            return;
        }
        page = 0;
        tabIndex = state;
        requestData(null);
    }

    /**
     * Called on every sibling after a layout switch. It returns early for a page whose view has
     * not been inflated yet.
     */
    public void refreshLayoutView() {
        if (gridLayoutManager == null) {
            return;
        }
        // Jumps to the top and halts any fling before the span count changes, so the new layout
        // starts from position 0.
        binding.recyclerView.scrollToPosition(0);
        binding.recyclerView.stopScroll();
        gridLayoutManager.setSpanCount(SpanConfig.bannerSpan);
        itemDecoration.setSpanCountAndSpacing(SpanConfig.bannerSpan, 20);
        // A full rebind is needed because bindItem picks the item's visible layout and sizes from
        // bannerSpan.
        adapter.notifyDataSetChanged();
        if (SpanConfig.bannerSpan == 1) {
            binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title1);
        } else {
            binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title2);
        }
    }

    /**
     * A null refreshLayout is passed for loads that no pull gesture started. With no parent
     * fragment, no request is made.
     */
    private void requestData(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ClassifyFragment parentFragment = (ClassifyFragment) getParentFragment();
        if (parentFragment == null) {
            return;
        }
        // state 2 is the cartoon category
        if (parentFragment.getStateCode() == 2) {
            presenter.loadMoreClassify(refreshLayout);
        } else {
            presenter.loadClassify(refreshLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SpanConfig.bannerSpan = 3;
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        // Clears Glide's in-memory image cache as the page is destroyed.
        com.bumptech.glide.Glide.get((Context) activity).clearMemory();
        System.gc();
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_classify;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        final ClassifyItemBinding itemBinding = (ClassifyItemBinding) holder.getBinding();
        final ClassifyBean.DataBean bean = classifyList.get(position);
        itemBinding.setClassifyBean(bean);

        // Single-column mode shows the right layout, with labels split from the comma-separated
        // tags string; for example "a,b" gives two labels.
        if (SpanConfig.bannerSpan == 1) {
            itemBinding.rightLayout.setVisibility(View.VISIBLE);
            itemBinding.leftLayout.setVisibility(View.GONE);
            String tags = bean.getTags();
            if (tags != null) {
                String[] tagNames = tags.split(",");
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < tagNames.length; i++) {
                    list.add(tagNames[i]);
                }
                itemBinding.labelsView.setTags(list);
            }
            itemBinding.avatarView.setBackground(null);
            // The cover keeps a 3:4 shape using integer math: a width of 340 gives (340 / 3) * 4 =
            // 113 * 4 = 452 px tall.
            itemBinding.coverView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, (itemWidth / 3) * 4));
        } else {
            // Grid mode sizes the avatar view instead, and shows the left layout in place of the
            // right one.
            itemBinding.coverView.setBackground(null);
            itemBinding.avatarView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, (itemWidth / 3) * 4));
            itemBinding.rightLayout.setVisibility(View.GONE);
            itemBinding.leftLayout.setVisibility(View.VISIBLE);
        }
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The parent's state is read at click time, so the category in effect then picks
                // the detail screen. Both screens get the item id as the ids extra.
                ClassifyFragment parentFragment = (ClassifyFragment) getParentFragment();
                if (parentFragment.getStateCode() == 2) {
                    intent = new Intent();
                    intent.setClass(activity, CartoonListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                } else {
                    intent = new Intent();
                    intent.setClass(activity, NovelListDetailsActivity.class);
                    intent.putExtra("ids", bean.getId());
                    startActivity(intent);
                }

            }
        });
    }

    // reload from the first page
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 0;
        requestData(refreshLayout);
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    // load the next page
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page++;
        requestData(refreshLayout);
    }

    /**
     * Ends whichever gesture is pending, judged by page: 0 means a refresh and anything higher
     * means a load-more. Nothing happens when the presenter holds no refresh layout.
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

    public void showData(ClassifyBean bean) {
        finishRefresh();
        // On page 0 the old list is emptied and then replaced by the response's own list object.
        // Later pages append into that object, and the adapter is handed it again each time.
        if (page == 0) {
            classifyList.clear();
            classifyList = bean.getData();
        } else if (bean.getData() != null) {
            classifyList.addAll(bean.getData());
        }
        // Guards against a null page-0 response; a null on a later page adds nothing.
        if (classifyList == null) {
            classifyList = new ArrayList<>();
        }
        adapter.setItems(classifyList);
    }

    @Override
    public void onClick(View v) {
        Fragment parentFragment;
        switch (v.getId()) {
            case R.id.tv_classify_child_rank:
                setTabSelected(0);
                break;
            case R.id.tv_classify_child_date:
                setTabSelected(1);
                break;
            // Toggles the shared span between 1 and 3, where any value other than 1 becomes 1,
            // then re-lays out each child of the parent. Each child must be a
            // ClassifyChildFragment2, or the cast throws.
            case R.id.switch_layout:
                if (SpanConfig.bannerSpan == 1) {
                    SpanConfig.bannerSpan = 3;
                    binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title2);
                } else {
                    binding.switchLayoutIcon.setBackgroundResource(R.drawable.icon_rank_title1);
                    SpanConfig.bannerSpan = 1;
                }
                parentFragment = getParentFragment();
                List<Fragment> child = parentFragment.getChildFragmentManager().getFragments();
                for (int i = 0; i < child.size(); i++) {
                    ClassifyChildFragment2 f = (ClassifyChildFragment2) child.get(i);
                    f.refreshLayoutView();
                }
            default:
                break;
        }
    }

    /**
     * Choosing the tab already shown does nothing. Otherwise the two tab colors swap and switchTab
     * reloads from page 0.
     */
    private void setTabSelected(int index) {
        if (this.tabIndex == index) {
            return;
        }
        this.tabIndex = index;
        if (index == 0) {
            binding.firstTab.setTextColor(CommonUtils.getColor(activity, R.color.textColorBlack));
            binding.secondTab.setTextColor(CommonUtils.getColor(activity, R.color.colorPrimary));
        } else {
            binding.firstTab.setTextColor(CommonUtils.getColor(activity, R.color.colorPrimary));
            binding.secondTab.setTextColor(CommonUtils.getColor(activity, R.color.textColorBlack));
        }
        switchTab(index);
    }

    @Override
    public void showError(String error) {
        finishRefresh();
        // The failed page is asked for again on the next load-more; finishRefresh above still
        // needed it to end the load-more.
        if (page > 0) {
            page--;
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(BaseBean bean) {
        showData((ClassifyBean) bean);
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    /**
     * Reports displayType under this name. The rank/date tab goes out through getTabCount and the
     * tag id through getTabTitle.
     */
    @Override
    public int getTabIndex() {
        return displayType;
    }

    @Override
    public int getTabCount() {
        return tabIndex;
    }

    @Override
    public String getTabTitle() {
        DebugLog.log("tagId:" + tagId);
        return tagId;
    }

    @Override
    public void onResume() {
        // Umeng page tracking under the name ClassifyChildFragment, closed by onPageEnd in
        // onPause.
        super.onResume();
        MobclickAgent.onPageStart("ClassifyChildFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClassifyChildFragment");
    }
}
