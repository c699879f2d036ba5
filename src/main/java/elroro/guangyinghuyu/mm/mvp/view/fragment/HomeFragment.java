/*
 * Hosts the home screen: a ViewPager of three child fragments linked to a tab bar, plus two header
 * views that open search and reading history. inflateView pads the header by the status bar height
 * plus 10 dp. initView registers both header views with the base fragment's click handling, which
 * routes taps to onClick. initData builds the pages and their adapter.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.adapter.StatePagerAdapter;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.FragmentHomeBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.HistoryActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.SearchActivity;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    private StatePagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Tab labels, in the same order as the fragments added in initData.
     */
    private String[] titles = new String[]{"精选", "男生", "女生"};

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Adds the status bar height plus 10 dp as top padding, so the header sits below the
        // status bar.
        binding.leftContainer.setPadding(0, CommonUtils.getStatusBarHeight(activity) + TitleUtils.dp2px(activity, 10.0F), 0, 0);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setClickListener(binding.rightContainer);
        setClickListener(binding.imageView);
    }

    @Override
    protected void initData() {
        // A limit of 3 covers both other pages from any tab, so all three child fragments stay
        // alive while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        fragments.add(new HomeSelectedFragment());
        fragments.add(new HomeManFragment());
        fragments.add(new HomeWomanFragment());
        pagerAdapter = new StatePagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // Tabs take their labels from the pager adapter, which received titles alongside the
        // fragment list.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view:
                // Search and history both open with 1 as their "type" extra.
                CommonUtils.startActivityWithType(activity, SearchActivity.class, 1);
                break;
            case R.id.right_container:
                CommonUtils.startActivityWithType(activity, HistoryActivity.class, 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");
    }
}
