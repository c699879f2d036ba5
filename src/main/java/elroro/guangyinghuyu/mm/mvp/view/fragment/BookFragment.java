/*
 * Hosts two BookChildFragment pages in a tabbed view pager, comics first and novels second, with
 * tab titles in the same order. The left header control opens HistoryActivity with the current tab
 * index, and refreshAll reloads both lists at once through their loadData.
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
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.TabPagerBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.HistoryActivity;

public class BookFragment extends BaseFragment {

    /**
     * Created in initData; refreshAll uses both, so it must not be called before then.
     */
    private BookChildFragment cartoonFragment, novelFragment;
    private StatePagerAdapter pagerAdapter;
    private TabPagerBinding binding;
    /**
     * Order matches the fragments list: index 0 is comics (type 1), index 1 is novels (type 0).
     */
    private String[] tabTitles = new String[] { "漫画", "小说" };
    private List<Fragment> fragments;

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book, container, false);
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.rightLayout.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        return binding.getRoot();
    }

    @Override protected void initView() {
        binding.leftLayout.setOnClickListener(this);
    }

    @Override protected void initData() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 3 exceeds the two pages, so neither child is torn down when the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        novelFragment = new BookChildFragment(0);
        cartoonFragment = new BookChildFragment(1);
        fragments.add(cartoonFragment);
        fragments.add(novelFragment);
        pagerAdapter = new StatePagerAdapter(getChildFragmentManager(), fragments, this.tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public void refreshAll() {
        novelFragment.loadData();
        cartoonFragment.loadData();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                // The tab index is passed, so 0 means comics and 1 novels, while the child
                // fragments use type 1 for comics and 0 for novels.
                CommonUtils.startActivityWithType(activity, HistoryActivity.class,
                        binding.viewPager.getCurrentItem());
                break;
        }
    }

    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BookFragment");
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BookFragment");
    }

}
