/*
 * Shows two pages of records, recharge then consumption, in a ViewPager paired with a tab bar
 * labelled from titles. The starting page comes from the intent's int extra "type", which defaults
 * to 0, so passing 1 opens the consumption page.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selvenor.adapter.StatePagerAdapter;
import com.selvenor.base.PermissionActivity;
import com.selvenor.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.TabTitleBinding;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ConsumeRecordFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.RechargeRecordFragment;

public class MyRecordActivity extends PermissionActivity {

    private TabTitleBinding binding;

    private List<Fragment> fragments;
    private StatePagerAdapter adapter;
    /**
     * Order must match the fragments list: index 0 labels RechargeRecordFragment and index 1
     * labels ConsumeRecordFragment.
     */
    private String[] titles = {"充值记录", "消费记录"};

    @Override
    protected void initArgs(Bundle savedInstanceState) {
       binding= DataBindingUtil.setContentView(activity, R.layout.activity_record);
        // Top padding equal to the status bar height keeps the content below the translucent
        // status bar.
        binding.container.setPadding(0, CommonUtils.getStatusBarHeight(activity),0,0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 3 exceeds the two pages, so both fragments stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        fragments.add(new RechargeRecordFragment());
        fragments.add(new ConsumeRecordFragment());
        adapter = new StatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type",0));
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected String getStatusBarColor() {

        return "#75000000";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears Glide's in-memory image cache when the screen is destroyed, then requests a
        // garbage collection.
        Glide.get(activity).clearMemory();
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
