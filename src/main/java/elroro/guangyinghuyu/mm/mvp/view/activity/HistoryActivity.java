/*
 * Hosts two HistoryFragment pages in a ViewPager linked to a TabLayout, with tab titles taken from
 * titles. The "type" intent extra chooses which tab opens first.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selvenor.adapter.StatePagerAdapter;
import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.TabPagerBaseBinding;
import elroro.guangyinghuyu.mm.mvp.view.fragment.HistoryFragment;

public class HistoryActivity extends PermissionActivity {

    private TabPagerBaseBinding binding;
    private List<Fragment> fragments;
    private StatePagerAdapter pagerAdapter;
    /**
     * Titles pair by index with the fragments list built in initListener, so both must keep the
     * same order and length.
     */
    private String[] titles = {"漫画", "小说"};

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_history);
        // Top padding is the status bar height plus 10dp, so the tabs start below the status bar.
        binding.rootLayout.setPadding(0, CommonUtils.getStatusBarHeight(activity) + TitleUtils.dp2px(activity, 10), 0, 0);
        // dialog is not declared in this class, so this assigns a field inherited from
        // PermissionActivity.
        dialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 3 is more than the two pages, so once both fragments are created the pager
        // keeps them alive instead of recreating them on swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<Fragment>();
        fragments.add(new HistoryFragment(1));
        // The fragment list order decides tab order: HistoryFragment(1) sits under the first title
        // and HistoryFragment(0) under the second.
        fragments.add(new HistoryFragment(0));
        pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The extra selects the starting tab by index, defaulting to 0 for the first tab.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

}
