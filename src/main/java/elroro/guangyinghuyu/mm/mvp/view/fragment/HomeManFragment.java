/*
 * Builds a home screen of novel sections inside a pull-to-refresh list and fills them from a
 * presenter. inflateView creates the NovelPresenter. It inflates a banner header, six vertical
 * three-title sections, three horizontal three-card sections and a bottom image block, adds each
 * one as an adapter header, and sizes them all from the screen width. initView and initData then
 * wire the clicks and start the first load, so both rely on fields that inflateView sets. The
 * presenter replies through showBannerList, showData and the error callbacks: banners go to the
 * carousel, and each theme is matched by id to one section and bound there.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvenor.ui.BaseFragment;
import com.selvenor.utils.CommonUtils;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.banner.BannerAdapter;
import elroro.guangyinghuyu.mm.databinding.BannerHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.ImageTextBaseBinding;
import elroro.guangyinghuyu.mm.databinding.NovelThirdViews;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshPanelBinding;
import elroro.guangyinghuyu.mm.databinding.SectionHeaderBinding;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.listener.NovelClickListener;
import elroro.guangyinghuyu.mm.listener.NovelSecondClickListener;
import elroro.guangyinghuyu.mm.listener.NovelThirdClickListener;
import elroro.guangyinghuyu.mm.listener.SelectListener;
import elroro.guangyinghuyu.mm.mvp.presenter.NovelPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.CommonListActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.RankingListActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.BannerListView;

/**
 * Serves as its own adapter delegate, refresh listener and presenter view. The delegate methods
 * return fixed values and bindItem does nothing, so all the visible content lives in the header
 * bindings.
 */
public class HomeManFragment extends BaseFragment implements ItemDelegate,
        OnRefreshListener, BannerListView {

    private NovelPresenter presenter;
    /**
     * addDisposable fills this list and onDestroy disposes it. The list is created in initData, so
     * nothing may call addDisposable before initData has run.
     */
    private List<Disposable> disposables;
    private HeaderFooterAdapter<ViewDataBinding> adapter;
    private RecyclerRefreshPanelBinding homeBinding;
    private BannerHeaderBinding bannerHeader;
    private SectionHeaderBinding largeCardFirst;
    private SectionHeaderBinding largeCardSecond;
    private SectionHeaderBinding largeCardPopular;
    private NovelThirdViews featuredTitleOne;
    private NovelThirdViews featuredTitleTwo;
    private NovelThirdViews titleCardHighScore;
    private NovelThirdViews titleCardMisc;
    private NovelThirdViews titleCardFantasy;
    private NovelThirdViews titleCardUrban;
    private ImageTextBaseBinding bottomBanner;
    /**
     * Width of one of three cards across the screen. Every section-sizing call in inflateView
     * derives its sizes from this value.
     */
    private int cardWidth;
    /**
     * Holds the last list given to showBanners, replaced by an empty list when the reply has none.
     * The carousel's select listener reads it by position, and showBannerError checks it to keep a
     * carousel that already shows items.
     */
    List<BannerBean.DataBean> banners;
    /**
     * contentWidth is the screen width minus 30dp, and contentHalfWidth is half of it. Together
     * they give the carousel and its BannerAdapter pages a 2:1 shape.
     */
    private int contentWidth;
    private int contentHalfWidth;

    /**
     * Disposes every subscription handed in through addDisposable, then detaches the presenter
     * from this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    /**
     * Repeats the two loads that initData starts. This time the theme load receives the refresh
     * layout, so showThemes or showError can end the animation through
     * presenter.getRefreshLayout().
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadNovels();
        presenter.loadThemeNovels(refreshLayout);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return 0;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_child, container, false);
        presenter = new NovelPresenter(this);
        // Uses a one-column grid with 5dp spacing, so each header section takes one full-width
        // row.
        homeBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        homeBinding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
        adapter = new HeaderFooterAdapter<>(activity, this);

        //首屏图片
        bannerHeader = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_home_banner,
                container, false);
        bannerHeader.title.setText("重磅推荐");
        adapter.addHeader(bannerHeader);

        // Vertical three-title sections use head_vertical_three and are later bound with
        // NovelThirdClickListener. Horizontal three-card sections use head_horizontal_three and
        // are bound with NovelSecondClickListener.
        featuredTitleOne = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        featuredTitleOne.title.setText("极品爽文");
        featuredTitleTwo = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        featuredTitleTwo.title.setText("好评佳作");
        largeCardFirst = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
                container, false);
        adapter.addHeader(featuredTitleOne);
        adapter.addHeader(featuredTitleTwo);
        adapter.addHeader(largeCardFirst);


        titleCardMisc = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        titleCardMisc.title.setText("杂书拾遗");
        titleCardHighScore = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        titleCardHighScore.title.setText("高分好文");
        largeCardSecond = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
                container, false);
        largeCardSecond.title.setText("超人气爆款小说");
        adapter.addHeader(titleCardMisc);
        adapter.addHeader(titleCardHighScore);
        adapter.addHeader(largeCardSecond);
        titleCardUrban = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        titleCardUrban.title.setText("都市爽文");
        titleCardFantasy = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
                container, false);
        titleCardFantasy.title.setText("热血玄幻");
        largeCardPopular = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
                container, false);
        largeCardPopular.title.setText("大家都在看");
        adapter.addHeader(titleCardUrban);
        adapter.addHeader(titleCardFantasy);
        adapter.addHeader(largeCardPopular);
        // The bottom block is added last. Its cover and content are sized further down and made
        // clickable in initView.
        bottomBanner = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_man_more,
                container, false);
        adapter.addHeader(bottomBanner);

        // Worked example with a 1080px screen and dp2px giving 3px per dp: contentWidth = 1080 -
        // 90 = 990 and contentHalfWidth = 495. categoryWidth = (1080 - 135) / 4 = 236, and
        // cardWidth = (1080 - 60) / 3 = 340.
        int screenWidth = TitleUtils.getScreenWidth(activity);
        //屏幕内容宽
        contentWidth = screenWidth - TitleUtils.dp2px(activity, 30.0F);
        // Integer division, so an odd content width loses one pixel from the banner height.
        contentHalfWidth = contentWidth / 2;
        //首屏
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(contentWidth, contentHalfWidth);
        bannerHeader.banner.setLayoutParams(params);
        //分类
        int categoryWidth = (screenWidth - TitleUtils.dp2px(activity, 45.0F)) / 4;
        //卡片
        cardWidth = (screenWidth - TitleUtils.dp2px(activity, 20.0F)) / 3;

        //重磅推荐
        BindingAdapters.sizeNovelItems(bannerHeader, categoryWidth, categoryWidth / 3 * 4);
        // Each division truncates before the multiply. In the example, the category slots are 236
        // wide and 236 / 3 * 4 = 78 * 4 = 312 tall. Horizontal cards fill the width and are 340 /
        // 3 * 4 = 113 * 4 = 452 tall.
        BindingAdapters.sizeThreeItems(largeCardFirst, ViewGroup.LayoutParams.MATCH_PARENT,
                cardWidth / 3 * 4);
        //超人气爆款
        BindingAdapters.sizeThreeItems(largeCardSecond, ViewGroup.LayoutParams.MATCH_PARENT,
                cardWidth / 3 * 4);
        //大家都在看
        BindingAdapters.sizeThreeItems(largeCardPopular, ViewGroup.LayoutParams.MATCH_PARENT,
                cardWidth / 3 * 4);

        //小说列表标题
        BindingAdapters.sizeNovelThreeItems(featuredTitleOne, cardWidth / 4 * 3, cardWidth);
        // Every vertical section gets the same item size. In the example that is 340 / 4 * 3 = 85
        // * 3 = 255 wide by 340 tall, a 3:4 cover shape. The bottom block below is sized to the
        // screen width minus 35dp, which is 975 in the example.
        BindingAdapters.sizeNovelThreeItems(featuredTitleTwo, cardWidth / 4 * 3, cardWidth);
        BindingAdapters.sizeNovelThreeItems(titleCardMisc, cardWidth / 4 * 3, cardWidth);
        BindingAdapters.sizeNovelThreeItems(titleCardHighScore, cardWidth / 4 * 3, cardWidth);

        BindingAdapters.sizeNovelThreeItems(titleCardUrban, cardWidth / 4 * 3, cardWidth);
        BindingAdapters.sizeNovelThreeItems(titleCardFantasy, cardWidth / 4 * 3, cardWidth);


        //底图
        BindingAdapters.applyCoverLayout(null, bottomBanner.cover, bottomBanner.content,
                null, screenWidth - TitleUtils.dp2px(activity, 35.0F));
        // The adapter is attached only after every header has been added and sized.
        homeBinding.recyclerView.setAdapter(adapter);
        return homeBinding.getRoot();
    }

    /**
     * Returns a fixed value that the presenter can read through BannerListView.
     */
    @Override
    public Integer getBannerId() {
        return 1;
    }

    /**
     * Casts without a check, so the presenter must pass a ThemNovelBean here.
     */
    @Override
    public void showData(BaseBean data) {
        showThemes((ThemNovelBean) data);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Only ends the refresh animation, and only when the presenter holds a layout. The sections
     * keep whatever they showed before.
     */
    @Override
    public void showError(String msg) {
        if (presenter.getRefreshLayout() != null) {
            presenter.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public int getBannerCount() {
        return 0;
    }

    /**
     * Casts without a check, so the presenter must pass a BannerBean here.
     */
    @Override
    public void showBannerList(BaseBean data) {
        showBanners((BannerBean) data);
    }

    /**
     * A failed banner load leaves an already filled carousel untouched. Only an empty or
     * never-filled carousel hides its indicator.
     */
    @Override
    public void showBannerError(String msg) {
        if (banners != null && banners.size() > 0) {
            return;
        }
        bannerHeader.banner.hideIndicator(5);
    }

    /**
     * Replacing a null list with an empty one keeps banners non-null for the select listener and
     * showBannerError. The indicator shows only when there is at least one banner, yet items are
     * set and turning starts in both cases.
     */
    public void showBanners(BannerBean data) {
        banners = data.getData();
        if (banners == null) {
            banners = new ArrayList<>();
        }

        if (banners.size() == 0) {
            bannerHeader.banner.hideIndicator(5);
        } else {
            bannerHeader.banner.showIndicator(5);
        }
        bannerHeader.banner.setItems(banners);
        bannerHeader.banner.startTurning();
    }

    public void showThemes(ThemNovelBean data) {
        // Ends the refresh before binding, whether or not any theme matches a section.
        if (presenter.getRefreshLayout() != null) {
            presenter.getRefreshLayout().finishRefresh();
        }
        List<ThemNovelBean.DataBean> themes = data.getData();

        bindThemeItems(themes);

    }

    //按主题id绑定到对应版块，未知主题跳过
    private void bindThemeItems(List<ThemNovelBean.DataBean> themes) {
        // Compares each theme in turn against the fixed section ids. A section whose id is absent
        // from the reply is not bound again, and an id that appears twice binds its section twice.
        for (int i = 0; i < themes.size(); i++) {
            ThemNovelBean.DataBean item = themes.get(i);
            // These stay null only on the skip path, and that path continues before the bind call.
            ViewDataBinding viewHolderBinding = null;
            View.OnClickListener listener = null;

            if (item.getId().endsWith("t03d9244b-d76f-44fd-ba2b-250360183fa7b")) {
                viewHolderBinding = bannerHeader;
                listener = new NovelClickListener(bannerHeader);

            } else if (item.getId().equals("t66ce1509-6501-41fc-bb9f-38f80d837c35")) {
                viewHolderBinding = featuredTitleOne;
                listener = new NovelThirdClickListener(featuredTitleOne);

            } else if (item.getId().equals("t75d63745-7357-4528-b257-ddacdb43dfc8")) {
                viewHolderBinding = featuredTitleTwo;
                listener = new NovelThirdClickListener(featuredTitleTwo);

            } else if (item.getId().equals("t751e0203-9416-4372-b5a1-33740cc30241b")) {
                viewHolderBinding = largeCardFirst;
                listener = new NovelSecondClickListener(largeCardFirst);

            } else if(item.getId().equals("t076dc7ed-6a82-44e9-8cfd-089444e99130")) {
                viewHolderBinding = titleCardMisc;
                listener = new NovelThirdClickListener(titleCardMisc);

            } else if(item.getId().equals("t629961fb-5602-4eeb-97ab-62d28715ef1fb")) {
                viewHolderBinding = titleCardHighScore;
                listener = new NovelThirdClickListener(titleCardHighScore);

            } else if(item.getId().equals("tcfe0e210-45e8-4966-843d-4d10b6f3ed07")) {
                viewHolderBinding = largeCardSecond;
                listener = new NovelSecondClickListener(largeCardSecond);

            } else if(item.getId().equals("tebd5dfd9-3104-4714-b98b-5c87c3e27883")) {
                viewHolderBinding = titleCardUrban;
                listener = new NovelThirdClickListener(titleCardUrban);

            } else if(item.getId().equals("tb6711d8d-4638-4f4e-a91c-2ac324b51b28")) {
                viewHolderBinding = titleCardFantasy;
                listener = new NovelThirdClickListener(titleCardFantasy);

            } else if(item.getId().equals("t6cd1918f-04d7-4593-a7d9-f818b3f02946")) {
                viewHolderBinding = largeCardPopular;
                listener = new NovelSecondClickListener(largeCardPopular);

            } else {
                continue;
            }
            // Each section gets a listener built around its own binding, so clicks resolve against
            // that section's views.
            BindingAdapters.bindNovelTheme(item, viewHolderBinding, listener);
        }

    }

    @Override
    protected void initView() {
        // Load-more is off, so the list only refreshes from the top.
        homeBinding.refreshLayout.setOnRefreshListener(this);
        homeBinding.refreshLayout.setEnableLoadMore(false);
        // The four entry views and the bottom block's two views route to onClick, where each
        // branch is chosen by view id.
        setClickListener(bannerHeader.firstEntry);
        setClickListener(bannerHeader.fourthEntry);
        setClickListener(bannerHeader.secondEntry);
        setClickListener(bannerHeader.thirdEntry);

        setClickListener(bottomBanner.cover);
        setClickListener(bottomBanner.content);
    }

    @Override
    protected void initData() {
        // addDisposable adds to this list, so the list has to exist before anything calls that
        // method.
        disposables = new ArrayList<>();
        // Pages are sized contentWidth by contentHalfWidth, matching the layout params that
        // inflateView sets on the carousel.
        bannerHeader.banner.setViewFactory(new BannerAdapter(contentWidth, contentHalfWidth, new SelectListener() {
            @Override
            public void select(int position) {
                // Looks up the banners field by the clicked position, so the carousel items and
                // this list must come from the same showBanners call. A banner with an empty novel
                // id does nothing.
                String novelId = banners.get(position).getNovelId();
                if (StringUtils.isEmpty(novelId)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(activity, NovelListDetailsActivity.class);
                // The novel id is passed under the key ids.
                intent.putExtra("ids", novelId);
                HomeManFragment.this.startActivity(intent);
            }
        }));

        // The first load passes null for the refresh layout because no pull gesture is in
        // progress, so the null checks in showThemes and showError skip finishing.
        presenter.loadNovels();
        presenter.loadThemeNovels(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The Intent extras and the last argument of CommonUtils.startActivityWithType choose the mode the
        // target screen opens in. Each target screen reads them under these exact keys.
        if (id == R.id.first_entry) {
            // Three entries open their screen through CommonUtils with a type number, while the
            // others build the Intent by hand with named extras.
            CommonUtils
                    .startActivityWithType(activity,
                            RankingListActivity.class, 0);
        } else if (id == R.id.cl_mws) {
            // cl_mws and cl_ws both open CommonListActivity with type 1 and differ only in model,
            // 1 versus 3.
            Intent intent = new Intent();
            intent.setClass(activity, CommonListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("model", 1);
            startActivity(intent);
        } else if (id == R.id.cl_ws) {
            Intent intent = new Intent();
            intent.setClass(activity, CommonListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("model", 3);
            startActivity(intent);
        } else if (id == R.id.fourth_entry) {
            // This entry opens ClassifyActivity with isHead true in addition to type 1.
            Intent intent = new Intent();
            intent.setClass(activity, ClassifyActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("isHead", true);
            startActivity(intent);

        } else if (id == R.id.second_entry) {
            // Entries two and three open the same ClassifyActivity and differ only in the type
            // passed, 2 or 3.
            CommonUtils
                    .startActivityWithType(activity,
                            ClassifyActivity.class, 2);

        } else if (id == R.id.third_entry) {
            CommonUtils
                    .startActivityWithType(activity,
                            ClassifyActivity.class, 3);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so that the two calls
        // pair up.
        MobclickAgent.onPageStart("HomeManFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeManFragment");
    }
}
