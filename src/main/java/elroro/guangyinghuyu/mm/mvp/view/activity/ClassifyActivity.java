/*
 * Lets the user browse by tag: a pager with one ClassifyChildFragment per tag, led by a synthetic
 * "全部" tag with an empty id. The "type" and "isHead" extras decide which header tabs show. Type 0
 * or home-page mode shows the novel and comic tabs, type 1 or 2 alone shows one tab, and any other
 * value shows a plain title. Tags load on start, on a tab switch and on retry after an error.
 * showTags rebuilds the pages each time, creating the adapter only on the first response. tabType
 * is the state the StateView contract exposes through getStateCode.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selvenor.adapter.TabPagerAdapter;
import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.databinding.DetailBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.TagPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.StateView;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ClassifyChildFragment;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.SpanConfig;

public class ClassifyActivity extends PermissionActivity implements StateView {

    private DetailBinding binding;
    private Dialog loadingDialog;
    private TagPresenter presenter;
    private List<Disposable> disposables;
    private boolean headMode = false;//是否是从首页跳转而来
    /**
     * Holds 1 for the novel tab and 2 for the comic tab, as selectTab treats them; 0 comes from a
     * missing "type" extra.
     */
    private int tabType = 0;
    private List<Fragment> fragments;
    /**
     * Index 0 is always the synthetic "全部" entry. The rest follow the response order.
     */
    private List<TagBean.DataBean> tags;
    private TabPagerAdapter tabAdapter;

    /**
     * Builds wrap-content params with only a left margin, converted from dp to px. It places the
     * two tabs at 40 and 100 dp when both show.
     */
    private RelativeLayout.LayoutParams buildMarginParams(int dp) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(TitleUtils.dp2px(activity, dp), 0, 0, 0);
        return params;
    }

    private void selectTab(int type) {
        // Tapping the tab that is already selected returns here without reloading.
        if (tabType == type) return;
        tabType = type;
        if (type == 1) {
            binding.novelTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.comicTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.novelTab.setTextColor(CommonUtils.getColor(activity, R.color.text_selected));
            binding.comicTab.setTextColor(CommonUtils.getColor(activity, R.color.text_normal));
        } else if (type == 2) {
            binding.novelTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.comicTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.novelTab.setTextColor(CommonUtils.getColor(activity, R.color.text_normal));
            binding.comicTab.setTextColor(CommonUtils.getColor(activity, R.color.text_selected));
        }
        // Tab switches reload with true, while the first load in initListener passes false.
        presenter.loadTags(true);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_classify);
        binding.titleBar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在加载，请稍后...", false);
        presenter = new TagPresenter(this);
    }

    @Override
    protected void initListener() {
        fragments = new ArrayList<>();
        tags = new ArrayList<>();
        disposables = new ArrayList<>();

        tabType = getIntent().getIntExtra("type", 0);
        headMode = getIntent().getBooleanExtra("isHead", false);
        // For example, type 2 with isHead true shows both tabs with the comic tab bold, while type
        // 2 without isHead shows only the comic tab.
        if (tabType == 0 || headMode) {
            binding.novelTab.setVisibility(View.VISIBLE);
            binding.comicTab.setVisibility(View.VISIBLE);
            if (tabType == 2) {
                binding.novelTab.setTextColor(CommonUtils.getColor(activity, R.color.text_selected));
                binding.comicTab.setTextColor(CommonUtils.getColor(activity, R.color.text_highlight));
                binding.novelTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.comicTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // New params replace the layout's originals, so both tabs keep only the left margins
            // set here.
            binding.novelTab.setLayoutParams(buildMarginParams(40));
            binding.comicTab.setLayoutParams(buildMarginParams(100));
        } else if (tabType == 1) {
            binding.novelTab.setVisibility(View.VISIBLE);
            binding.novelTab.setTextColor(CommonUtils.getColor(activity, R.color.text_selected));
        } else if (tabType == 2) {
            binding.comicTab.setVisibility(View.VISIBLE);
            binding.comicTab.setTextColor(CommonUtils.getColor(activity, R.color.text_selected));
        } else {
            // Reached only for types other than 0, 1 and 2 outside home-page mode.
            binding.defaultTitle.setVisibility(View.VISIBLE);
        }
        presenter.loadTags(false);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Example: a response with 3 tags gives 4 pages, with "全部" first and an empty id. titles and
     * fragments are filled in step, so index i of one matches index i of the other.
     */
    public void showTags(TagBean tagBean) {
        binding.errorLayout.setVisibility(View.GONE);
        fragments.clear();
        tags.clear();
        TagBean.DataBean dataBean = new TagBean.DataBean();
        dataBean.setId("");
        dataBean.setName("全部");
        tags.add(dataBean);
        // A null tag list adds nothing.
        if (tagBean.getData() != null) {
            tags.addAll(tagBean.getData());
        }

        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);//设置默认预加载
        String titles[] = new String[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            TagBean.DataBean bean = tags.get(i);
            titles[i] = bean.getName();
            fragments.add(new ClassifyChildFragment(bean.getId()));
        }
        // The first response creates the adapter and binds the tabs. Later ones hand the same
        // adapter the new titles and fragments and notify it, so the tabs follow.
        if (tabAdapter == null) {
            tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(tabAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        } else {
            tabAdapter.setTitles(titles);
            tabAdapter.setFragments(fragments);
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        // Only reveals the error layout. Its click goes through onClick, where the refresh_button
        // case reloads the tags.
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(BaseBean baseBean) {
        showTags((TagBean) baseBean);
    }

    @Override
    protected void initView() {
        setClickListener(binding.backButton);
        setClickListener(binding.novelTab);
        setClickListener(binding.comicTab);
        setClickListener(binding.errorLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_novel_tab:
                selectTab(1);
                break;
            case R.id.comic_tab:
                selectTab(2);
                break;
            case R.id.refresh_button:
                presenter.loadTags(true);
                break;
            case R.id.activity_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the shared static novelSpan back to 3 when this screen closes.
        SpanConfig.novelSpan = 3;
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
    public boolean isEmpty() {
        // getStateCode reports the tab type. Types 0 to 2 list novels here, from the home page or
        // not, so isEmpty is true; the presenter reads both through the StateView contract.
        return true;
    }

    /**
     * Exposes the current tab type, which selectTab and initListener keep up to date.
     */
    @Override
    public int getStateCode() {
        return tabType;
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }
}
