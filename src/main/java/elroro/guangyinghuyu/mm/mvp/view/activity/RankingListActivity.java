/*
 * Hosts four RankingListFragment pages, one per title, in a ViewPager tied to a TabLayout, plus
 * three text tabs that pick a list type. The starting type comes from the intent extra "type"
 * (default 0) and is given to every fragment when it is constructed. Clicking a text tab recolours
 * the three tabs and pushes the new type to every fragment through setListType.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selvenor.adapter.StatePagerAdapter;
import com.selvenor.base.PermissionActivity;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.ActivityRankingListBinding;
import elroro.guangyinghuyu.mm.mvp.view.fragment.RankingListFragment;

public class RankingListActivity extends PermissionActivity {
    private ActivityRankingListBinding binding;

    private List<Fragment> fragments;
    private StatePagerAdapter pagerAdapter;
    /**
     * Page titles; their count decides how many fragments initListener creates.
     */
    private String[] titles = new String[]{"人气榜", "畅销榜", "新书榜", "完结榜"};
    /**
     * Current list type shared by the three text tabs; selectTab compares against it to skip
     * repeats.
     */
    private int type;

    /**
     * Returns at once when the type is unchanged, so repeated clicks on the selected tab do
     * nothing. Type 0 highlights the hot tab, 1 the sell tab, and any other value the new tab.
     * With dispatch true the new type goes to each page, so fragments must already exist, which
     * holds for clicks after initListener.
     */
    private void selectTab(int type, boolean dispatch) {
        if (this.type == type) return;
        this.type = type;
        if (type == 0) {
            binding.tabHot.setTextColor(CommonUtils.getColor(activity, R.color.yellow));
            binding.tabSell.setTextColor(CommonUtils.getColor(activity, R.color.green));
            binding.tabNew.setTextColor(CommonUtils.getColor(activity, R.color.green));
        } else if (type == 1) {
            binding.tabHot.setTextColor(CommonUtils.getColor(activity, R.color.green));
            binding.tabSell.setTextColor(CommonUtils.getColor(activity, R.color.yellow));
            binding.tabNew.setTextColor(CommonUtils.getColor(activity, R.color.green));
        } else {
            binding.tabHot.setTextColor(CommonUtils.getColor(activity, R.color.green));
            binding.tabSell.setTextColor(CommonUtils.getColor(activity, R.color.green));
            binding.tabNew.setTextColor(CommonUtils.getColor(activity, R.color.yellow));
        }
        if(dispatch)
        for(int i = 0; i < fragments.size(); i++){
            ((RankingListFragment) fragments.get(i)).setListType(type, dispatch);
        }
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ranking_list);
        binding.titleBar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
    }

    @Override
    protected void initView() {
        setClickListener(binding.backButton);
        setClickListener(binding.tabHot);
        setClickListener(binding.tabSell);
        setClickListener(binding.tabNew);
    }

    @Override
    protected void initListener() {
        type = getIntent().getIntExtra("type", 0);
        // A limit of 3 with four pages keeps all four fragments alive, since no page is more than
        // three positions from another.
        binding.viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++)
            fragments.add(new RankingListFragment(type, i));
        pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        selectTab(type, false);
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tab_hot:
                selectTab(0, true);
                break;
            case R.id.tab_sell:
                selectTab(1, true);
                break;
            case R.id.tab_new:
                selectTab(2, true);
                break;
        }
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
    protected void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }
}
