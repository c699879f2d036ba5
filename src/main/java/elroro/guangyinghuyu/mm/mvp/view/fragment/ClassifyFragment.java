/*
 * Hosts the category screen, where three header tabs choose a category state. A tab strip and view
 * pager hold one list page per tag loaded by TagPresenter. Each time tags arrive, showTags
 * rebuilds the pages: a leading entry named 全部 first, then one ClassifyChildFragment2 per tag.
 * Child pages read the current state back through getStateCode. So a header tab change updates
 * currentTab first and then reloads the tags, rebuilding the pages under the new state. On failure
 * an error view appears, and its refresh button reloads the tags.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.adapter.TabPagerAdapter;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.databinding.FragmentClassifyBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.TagPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.StateView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.SpanConfig;

/**
 * 分类界面
 */
public class ClassifyFragment extends BaseFragment implements StateView {
    private FragmentClassifyBinding binding;
    /**
     * Selected header tab, from 0 to 2. It starts at 2, the third tab, and child pages read it
     * through getStateCode.
     */
    private int currentTab = 2;
    private TagPresenter presenter;
    private List<TagBean.DataBean> tags;
    private List<Fragment> childFragments;
    /**
     * Subscriptions from the presenter, disposed together in onDestroy.
     */
    private List<io.reactivex.disposables.Disposable> disposables;
    private Dialog loadingDialog;
    private TabPagerAdapter tabAdapter;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify, container, false);
        binding.titleBar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在加载，请稍后...", false);
        presenter = new TagPresenter(this);
        binding.backView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setClickListener(binding.firstTab);
        setClickListener(binding.secondTab);
        setClickListener(binding.thirdTab);
        setClickListener(binding.errorView);

    }

    @Override
    protected void initData() {
        childFragments = new ArrayList<>();
        tags = new ArrayList<>();
        disposables = new ArrayList<>();
        // The first load passes false. Reloads from a tab change or from the refresh button pass
        // true.
        presenter.loadTags(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the layout span shared with the child pages back to 3, the same value the child
        // pages restore when they are destroyed.
        SpanConfig.bannerSpan = 3;
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }


    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    public void showTags(TagBean bean) {
        binding.errorView.setVisibility(View.GONE);
        // The same childFragments list object is cleared and refilled, and that list is what the
        // adapter receives.
        childFragments.clear();
        tags.clear();
        // A leading entry with an empty id and the name 全部 becomes the first tab, ahead of the
        // tags in the response.
        TagBean.DataBean dataBean = new TagBean.DataBean();
        dataBean.setId("");
        dataBean.setName("全部");
        tags.add(dataBean);
        tags.addAll(bean.getData());
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        String[] titles = new String[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            TagBean.DataBean b = tags.get(i);
            titles[i] = b.getName();
            // Titles and fragments are filled in the same order, so tab i shows the page for tag
            // i.
            childFragments.add(new ClassifyChildFragment2(b.getId()));
        }

        // The first call creates the adapter and links the tab strip to the pager. Later calls
        // swap titles and fragments into the existing adapter and notify it.
        if (tabAdapter == null) {
            tabAdapter = new TabPagerAdapter(getChildFragmentManager(), childFragments, titles);
            binding.viewPager.setAdapter(tabAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        } else {
            tabAdapter.setTitles(titles);
            tabAdapter.setFragments(childFragments);
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        // showTags hides this view again on the next successful load.
        binding.errorView.setVisibility(View.VISIBLE);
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
        showTags((TagBean) bean);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comic_tab:
                updateTabStyle(0);
                break;
            case R.id.animator_tab:
                updateTabStyle(1);
                break;
            case R.id.book_novel_tab:
                updateTabStyle(2);
                break;
            case R.id.refresh_button:
                presenter.loadTags(true);
                break;
        }
    }


    /**
     * Returns without reloading when the tab is already selected. Otherwise it bolds the chosen
     * tab in the primary color and sets the other two to normal weight in the title-tab color.
     */
    private void updateTabStyle(int state) {
        if (currentTab == state) {
            return;
        }
        currentTab = state;
        if (state == 0) {
            binding.firstTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.secondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.thirdTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.firstTab.setTextColor(CommonUtils.getColor(activity, R.color.colorPrimary));
            binding.secondTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
            binding.thirdTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
        } else if (state == 1) {
            binding.firstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.secondTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.thirdTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.firstTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
            binding.secondTab.setTextColor(CommonUtils.getColor(activity, R.color.colorPrimary));
            binding.thirdTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
        } else {
            binding.firstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.secondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.thirdTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.firstTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
            binding.secondTab.setTextColor(CommonUtils.getColor(activity, R.color.colorTitleTab));
            binding.thirdTab.setTextColor(CommonUtils.getColor(activity, R.color.colorPrimary));
        }
        // Reloading after currentTab has changed lets the rebuilt child pages request data for the
        // new state.
        presenter.loadTags(true);
    }

    @Override
    public int getStateCode() {
        return currentTab;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ClassifyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClassifyFragment");
    }
}
