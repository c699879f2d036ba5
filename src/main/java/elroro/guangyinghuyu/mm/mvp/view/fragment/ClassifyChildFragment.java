/*
 * Lists one tag's classify entries in a paged grid. Its column count, 1 or 3, lives in the static
 * SpanConfig.novelSpan and is shared across instances. Loads start from setType, setSortOrder,
 * pull-to-refresh and load-more. Each of these resets or advances page and calls loadData, which
 * picks the presenter method from the host ClassifyActivity's state code. The TabView getters
 * report the page, page size, display type, sort index and tag. Responses arrive in showData or
 * showError, which end the refresh or load-more and update classifyItems. Switching the layout
 * regrids every ClassifyChildFragment held by the activity's fragment manager.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.databinding.ClassifyItemBinding;
import elroro.guangyinghuyu.mm.databinding.FragmentClassifyChildBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.ClassifyPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.TabView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.SpanConfig;
import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.DebugLog;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;

public class ClassifyChildFragment extends BaseFragment implements ItemDelegate,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, TabView {
    private FragmentClassifyChildBinding binding;
    private HeaderFooterAdapter adapter;

    private List<io.reactivex.disposables.Disposable> disposables;
    /**
     * Zero-based page number. 0 means a fresh load that replaces the list; higher values append to
     * it.
     */
    private int page = 0;
    /**
     * Fixed page size, reported by getPageCount.
     */
    private int pageSize = 40;

    private ClassifyPresenter presenter;
    private List<ClassifyBean.DataBean> classifyItems;
    /**
     * Set by setType from the activity's state code and reported by getTabIndex.
     */
    private int displayType = 1;
    /**
     * 0 for the rank tab and 1 for the date tab; reported by getTabCount.
     */
    private int sortIndex = 0;
    private String tagId = "";
    /**
     * Column width in pixels, computed in initData for a three-column grid and used to size covers
     * in bindItem.
     */
    private int itemWidth = 0;
    private GridLayoutManager layoutManager;
    private GridItemDecoration itemDecoration;

    public ClassifyChildFragment() {
    }

    @SuppressLint("ValidFragment")
    public ClassifyChildFragment(String tagId) {
        DebugLog.log("tagId:" + tagId);
        // The tag is kept both in the field and in the arguments Bundle, which inflateView reads
        // back.
        this.tagId = tagId;
        Bundle args = new Bundle();
        args.putString("tagId", tagId);
        setArguments(args);
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_classify;
    }


    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates through the empty constructor gets its tag back here.
        if (getArguments() != null) {
            tagId = getArguments().getString("tagId");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_child, container, false);
        presenter = new ClassifyPresenter(this);
        // The initial column count comes from the shared SpanConfig.novelSpan, so a new tab opens
        // in the layout that was last chosen.
        layoutManager = new GridLayoutManager(activity, SpanConfig.novelSpan);
        binding.recyclerView.setLayoutManager(layoutManager);
        itemDecoration = new GridItemDecoration(SpanConfig.novelSpan, TitleUtils.dp2px(activity, 5.0F), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new HeaderFooterAdapter<>(activity, this);
        binding.recyclerView.setAdapter(adapter);
        // The switch icon shows the current layout: ic_span_1 for one column, ic_span_3 otherwise.
        if (SpanConfig.novelSpan == 1) {
            binding.switchIcon.setBackgroundResource(R.drawable.ic_span_1);
        } else {
            binding.switchIcon.setBackgroundResource(R.drawable.ic_span_3);
        }
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        setClickListener(binding.rankTab);
        setClickListener(binding.dateTab);
        setClickListener(binding.switchButton);
    }

    /**
     * Clicking the tab that is already selected returns early without reloading. Otherwise the
     * chosen tab gets the text color, the other tab gets the divider color, and setSortOrder
     * reloads from page 0.
     */
    private void selectTab(int index) {
        if (sortIndex == index) {
            return;
        }
        sortIndex = index;
        if (index == 0) {
            binding.rankTab.setTextColor(CommonUtils.getColor(activity, R.color.text_color));
            binding.dateTab.setTextColor(CommonUtils.getColor(activity, R.color.divider_color));
        } else {
            binding.rankTab.setTextColor(CommonUtils.getColor(activity, R.color.divider_color));
            binding.dateTab.setTextColor(CommonUtils.getColor(activity, R.color.text_color));
        }
        setSortOrder(index);
    }

    /**
     * Maps state codes 0 and 1 to displayType 1, and code 2 to displayType 0; any other code keeps
     * the current displayType. It then reloads page 0 with no refresh layout. Before inflateView
     * has created the presenter, it returns without loading.
     */
    public void setType(int sourceType) {
        if (presenter == null) {
            return;
        }
        page = 0;
        switch (sourceType) {
            case 0:
            case 1:
                displayType = 1;
                break;
            case 2:
                displayType = 0;
                break;
        }
        loadData(null);
    }

    @Override
    protected void initData() {
        // Three columns after 20 dp of margins. For example, on a 1080 px wide screen at 3x
        // density, (1080 - 60) / 3 = 340 px.
        itemWidth = (TitleUtils.getScreenWidth(activity) - TitleUtils.dp2px(activity, 20.0F)) / 3;
        classifyItems = new ArrayList<>();
        disposables = new ArrayList<>();
        // The first load uses the host activity's state code, and the cast requires the host to be
        // a ClassifyActivity.
        setType(((ClassifyActivity) getActivity()).getStateCode());
    }

    /**
     * 设置排序方式
     *
     * @param index 索引
     */
    public void setSortOrder(int index) {
        if (presenter == null) {
            return;
        }
        // Resetting to page 0 makes the newly ordered response replace the list.
        this.page = 0;
        this.sortIndex = index;
        loadData(null);
    }

    /**
     * Activity types 0 to 2 use loadClassify and types 3 to 5 (comics) use loadMoreClassify; any
     * other type loads nothing. A null activity also returns before any load.
     */
    private void loadData(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ClassifyActivity activity = (ClassifyActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getStateCode() == 0 || activity.getStateCode() == 1 || activity.getStateCode() == 2) {
            presenter.loadClassify(refreshLayout);
        } else if (activity.getStateCode() == 3 || activity.getStateCode() == 4 || activity.getStateCode() == 5) {
            presenter.loadMoreClassify(refreshLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared column count to 3 whenever any instance is destroyed.
        SpanConfig.novelSpan = 3;
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        com.bumptech.glide.Glide.get((Context) activity).clearMemory();
        System.gc();
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts at page 0 so the response replaces the list.
        page = 0;
        loadData(refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more advances the page first, and showError rolls it back if the request fails.
        page++;
        loadData(refreshLayout);
    }

    /**
     * Ends whichever gesture the current page implies: the refresh on page 0, the load-more
     * otherwise. It relies on presenter.getRefreshLayout(), and when that returns null nothing is
     * ended.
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
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        ClassifyItemBinding itemBinding = (ClassifyItemBinding) holder.getBinding();
        ClassifyBean.DataBean bean = classifyItems.get(position);
        itemBinding.setClassifyBean(bean);

        // In one-column mode the right layout is shown, the tags become labels, and the cover is
        // sized itemWidth by itemWidth / 3 * 4. The division comes first, so a width of 340 gives
        // 113 * 4 = 452 px. In three-column mode the avatar gets that size and the left layout is
        // shown instead.
        if (SpanConfig.novelSpan == 1) {
            itemBinding.rightLayout.setVisibility(View.VISIBLE);
            itemBinding.leftLayout.setVisibility(View.GONE);
            String tags = bean.getTags();
            if (tags != null) {
                // For example, tags "a,b" yield the two labels a and b. A null tags value leaves
                // the labels view unchanged.
                String[] tagNames = tags.split(",");
                ArrayList<String> labels = new ArrayList<>();
                for (int i = 0; i < tagNames.length; i++) {
                    labels.add(tagNames[i]);
                }
                itemBinding.labelsView.setTags(labels);
            }
            itemBinding.avatarView.setBackground(null);
            itemBinding.coverView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth / 3 * 4));
        } else {
            itemBinding.coverView.setBackground(null);
            itemBinding.avatarView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth / 3 * 4));
            itemBinding.rightLayout.setVisibility(View.GONE);
            itemBinding.leftLayout.setVisibility(View.VISIBLE);
        }
        // A new listener carrying this row's bean is attached on each bind.
        itemBinding.getRoot().setOnClickListener(new ClassifyItemClickListener(this, bean));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void showData(BaseBean baseBean) {
        showClassify((ClassifyBean) baseBean);
    }

    /**
     * Page 0 replaces the list with the response data; later pages append to it. On page 0 a null
     * payload becomes an empty list, and on later pages it adds nothing.
     */
    public void showClassify(ClassifyBean classifyBean) {
        // Ends the refresh or load-more, using the current page, before the list changes.
        finishRefresh();
        if (page == 0) {
            // The old list is emptied before the field is pointed at the response data.
            classifyItems.clear();
            classifyItems = classifyBean.getData();
        } else if (classifyBean.getData() != null) {
            classifyItems.addAll(classifyBean.getData());
        }
        if (classifyItems == null) {
            classifyItems = new ArrayList<>();
        }
        adapter.setItems(classifyItems);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_classify_child_rank:
                selectTab(0);
                break;
            case R.id.tv_classify_child_date:
                selectTab(1);
                break;
            case R.id.switch_layout:
                // The fragment list is read before the toggle. The loop below then regrids every
                // ClassifyChildFragment in it, this one included, so all tabs share the new column
                // count.
                List<android.support.v4.app.Fragment> fragments = this.getActivity().getSupportFragmentManager().getFragments();
                if (SpanConfig.novelSpan == 1) {
                    SpanConfig.novelSpan = 3;
                    binding.switchIcon.setBackgroundResource(R.drawable.ic_span_3);
                } else {
                    binding.switchIcon.setBackgroundResource(R.drawable.ic_span_1);
                    SpanConfig.novelSpan = 1;
                }
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ClassifyChildFragment) {
                        ((ClassifyChildFragment) fragments.get(i)).refreshGrid();
                    }
                }

                break;
        }
    }

    /**
     * Applies the shared column count: it scrolls to the top, changes the span and decoration
     * spacing, and rebinds all rows so bindItem switches layouts. It returns early for a fragment
     * whose view has not been inflated yet.
     */
    public void refreshGrid() {
        if (layoutManager == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        binding.recyclerView.stopScroll();
        layoutManager.setSpanCount(SpanConfig.novelSpan);
        itemDecoration.setSpanCountAndSpacing(SpanConfig.novelSpan, 20);
        adapter.notifyDataSetChanged();
        if (SpanConfig.novelSpan == 1) {
            binding.switchIcon.setBackgroundResource(R.drawable.ic_span_1);
        } else {
            binding.switchIcon.setBackgroundResource(R.drawable.ic_span_3);
        }
    }

    @Override
    public int getPageIndex() {
        // Together with getPageCount, reports the zero-based page and the page size of 40.
        return page;
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    public int getTabIndex() {
        // getTabIndex reports displayType, while getTabCount reports sortIndex.
        return displayType;
    }

    @Override
    public int getTabCount() {
        return sortIndex;
    }

    @Override
    public String getTabTitle() {
        DebugLog.log("tagId:" + tagId);
        return tagId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page start here and page end in onPause bracket the visible time under the name
        // ClassifyActivityChildFragment.
        MobclickAgent.onPageStart("ClassifyActivityChildFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClassifyActivityChildFragment");
    }

}
