/*
 * Builds a scrolling home page of novel sections and fills it with banner and themed-list data
 * from a presenter. inflateView stacks every section as a header of one adapter and sizes the
 * cards from the screen width. initView wires pull-to-refresh and the menu clicks, and initData
 * installs the banner factory before the first loads. The presenter calls back into
 * showBannerList, showData, showError and addDisposable. Theme results are routed to a section by
 * id, and onDestroy disposes the collected subscriptions before detaching the presenter.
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

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.StringUtils;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.banner.BannerAdapter;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.databinding.BannerHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.CoverTextBaseBinding;
import elroro.guangyinghuyu.mm.databinding.NovelThirdViews;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshPanelBinding;
import elroro.guangyinghuyu.mm.databinding.SectionHeaderBinding;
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
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * Acts as its own adapter delegate, refresh listener and presenter view, so the presenter's
 * results and the list's callbacks all arrive on this one object.
 */
public class HomeWomanFragment extends BaseFragment implements ItemDelegate,OnRefreshListener,BannerListView{
    private NovelPresenter presenter;
    private RecyclerRefreshPanelBinding binding;
    /**
     * Holds the last banner list shown; the banner click handler indexes into it, so it must be
     * set by showBanner before any banner can be tapped.
     */
    List<BannerBean.DataBean> banners;
    /**
     * Created in initData, not at construction; addDisposable adds to it, so it must exist before
     * the presenter's first request subscribes.
     */
    private List<Disposable> disposables;
    private HeaderFooterAdapter adapter;

    private BannerHeaderBinding bannerBinding;

    private SectionHeaderBinding bestsellerHeader;// 女生畅销榜
    private SectionHeaderBinding newBooksHeader;// 新书抢读
    private SectionHeaderBinding everyoneReadingHeader;// 大家都在看

    private NovelThirdViews serialUpdatesSection;// 连载追更
    private NovelThirdViews acclaimedSection;// 好评佳作
    private NovelThirdViews modernRomanceSection;//  现代言情
    private NovelThirdViews ancientRomanceSection;//古代言情
    private NovelThirdViews fantasySection;//玄幻言情
    private NovelThirdViews youthRomanceSection;//浪漫青春

    private CoverTextBaseBinding footerBinding;
    /**
     * Banner size in pixels, computed in inflateView and passed to BannerAdapter in initData, so
     * inflateView must run first.
     */
    private int bannerWidth;
    private int bannerHeight;

    /**
     * Width of one card in a three-across row, shared by the horizontal and vertical section
     * sizing.
     */
    private int itemWidth;


    /**
     * Disposes the collected subscriptions before detaching the view, so a late response is not
     * delivered to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    /**
     * Every delegate method reports zero or does nothing because all page content lives in header
     * views, not in adapter rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return 0;
    }

    @Override
    public int getBannerCount() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the list with eleven headers in a fixed top-to-bottom order: the banner block,
        // then three groups of two vertical sections followed by one horizontal section, then the
        // footer. Headers are shown in the order addHeader is called, so moving a call moves that
        // section on screen.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_child,container,false);
        presenter = new NovelPresenter(this);

        // A one-column grid makes each header span the full width; the decoration adds a 5dp gap
        // between them.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5f),true));

        adapter = new HeaderFooterAdapter(activity, this);
        // The banner and footer bindings are inflated with a null parent and the sections with the
        // container; attachToRoot is false either way, so the adapter alone attaches them.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_home_banner, null, false);
        bannerBinding.title.setText("小编力荐");
        adapter.addHeader(bannerBinding);

        serialUpdatesSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        serialUpdatesSection.title.setText("连载追更");

        acclaimedSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        acclaimedSection.title.setText("好评佳作");

        bestsellerHeader = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three, container, false);
        bestsellerHeader.title.setText("女生畅销榜");

        adapter.addHeader(serialUpdatesSection);
        adapter.addHeader(acclaimedSection);
        adapter.addHeader(bestsellerHeader);

        modernRomanceSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        modernRomanceSection.title.setText("现代言情");

        ancientRomanceSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        ancientRomanceSection.title.setText("古代言情");

        newBooksHeader = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three, container, false);
        newBooksHeader.title.setText("新书抢读");

        adapter.addHeader(modernRomanceSection);
        adapter.addHeader(ancientRomanceSection);
        adapter.addHeader(newBooksHeader);

        fantasySection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        fantasySection.title.setText("玄幻言情");

        youthRomanceSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three, container, false);
        youthRomanceSection.title.setText("浪漫青春");

        everyoneReadingHeader = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three, container, false);
        everyoneReadingHeader.title.setText("大家都在看");

        adapter.addHeader(fantasySection);
        adapter.addHeader(youthRomanceSection);
        adapter.addHeader(everyoneReadingHeader);

        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_woman_more, null, false);
        adapter.addHeader(footerBinding);

        // Example with a 1080 px screen at density 3: 30dp is 90 px, so the banner is 990 by 495
        // px, always twice as wide as it is tall.
        int width = TitleUtils.getScreenWidth(activity);
        bannerWidth = width - TitleUtils.dp2px(activity, 30);
        bannerHeight = bannerWidth / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerWidth, bannerHeight);
        bannerBinding.banner.setLayoutParams(params);

        // For 1080 px, menu entries are (1080 - 135) / 4 = 236 px and cards are (1080 - 60) / 3 =
        // 340 px. Integer division truncates at each step.
        int menuItemWidth = (width - TitleUtils.dp2px(activity, 45)) / 4;
        itemWidth = (width - TitleUtils.dp2px(activity, 20)) / 3;

        // Height is computed as width / 3 * 4, so division happens first: 236 / 3 = 78, times 4
        // gives 312, not 314.
        BindingAdapters.sizeNovelItems(bannerBinding, menuItemWidth, menuItemWidth / 3 * 4);
        // Horizontal rows keep full width and set only the height, 340 / 3 * 4 = 452 px in the
        // 1080 px example.
        BindingAdapters.sizeThreeItems(bestsellerHeader, ViewGroup.LayoutParams.MATCH_PARENT, itemWidth / 3 * 4);
        BindingAdapters.sizeThreeItems(newBooksHeader, ViewGroup.LayoutParams.MATCH_PARENT, itemWidth / 3 * 4);
        BindingAdapters.sizeThreeItems(everyoneReadingHeader, ViewGroup.LayoutParams.MATCH_PARENT, itemWidth / 3 * 4);

        // Vertical sections get a width of itemWidth / 4 * 3 and a height of itemWidth, so 255 by
        // 340 px for a 1080 px screen.
        BindingAdapters.sizeNovelThreeItems(serialUpdatesSection, itemWidth / 4 * 3, itemWidth);
        BindingAdapters.sizeNovelThreeItems(acclaimedSection, itemWidth / 4 * 3, itemWidth);
        BindingAdapters.sizeNovelThreeItems(modernRomanceSection, itemWidth / 4 * 3, itemWidth);
        BindingAdapters.sizeNovelThreeItems(ancientRomanceSection, itemWidth / 4 * 3, itemWidth);
        BindingAdapters.sizeNovelThreeItems(fantasySection, itemWidth / 4 * 3, itemWidth);
        BindingAdapters.sizeNovelThreeItems(youthRomanceSection, itemWidth / 4 * 3, itemWidth);

        // The footer cover is sized to the screen width minus 35dp, 975 px in the example.
        BindingAdapters.applyCoverLayout(footerBinding.badge, null, footerBinding.icon, null, width - TitleUtils.dp2px(activity, 35));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is enabled; the page has no paging, so load-more stays off.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // These six views route their taps to onClick, which dispatches on the view id.
        setClickListener(bannerBinding.firstEntry);
        setClickListener(bannerBinding.fourthEntry);
        setClickListener(bannerBinding.secondEntry);
        setClickListener(bannerBinding.thirdEntry);
        setClickListener(footerBinding.badge);
        setClickListener(footerBinding.icon);
    }

    @Override
    protected void initData() {
        disposables = new ArrayList<>();

        // The banner select callback looks up the tapped index in the banners field as it stands
        // at tap time. A banner with an empty novel id is ignored; otherwise the novel id is
        // passed to the details screen as "ids".
        bannerBinding.banner.setViewFactory(new BannerAdapter(bannerWidth, bannerHeight, new SelectListener() {
            @Override
            public void select(int position) {
                String novelId = banners.get(position).getNovelId();
                if (StringUtils.isEmpty(novelId)
                        )return;
                Intent intent = new Intent();
                intent.setClass(activity, NovelListDetailsActivity.class);
                intent.putExtra("ids", novelId);
                startActivity(intent);
            }
        }));

        // The first theme load passes null, so presenter.getRefreshLayout() is null afterwards and
        // no refresh spinner is finished for it.
        presenter.loadNovels();
        presenter.loadThemeNovels(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadNovels();
        presenter.loadThemeNovels(refreshLayout);
    }
    @Override
    public Integer getBannerId() {
        return 0;
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Stops the pull-to-refresh spinner on failure so it does not spin forever. On the first load
     * no layout is stored, so nothing happens.
     */
    @Override
    public void showError(String msg) {
        if (presenter.getRefreshLayout() != null){
            presenter.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Collects each subscription from the presenter so onDestroy can dispose them all together.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * A null banner list becomes an empty one, so the banner view always gets a list and the click
     * handler never sees a null field. The indicator is hidden for an empty list and shown
     * otherwise, then the items are set and auto-turning starts.
     */
    public void showBanner(BannerBean data) {
        banners = data.getData();
        if (banners == null){
            banners = new ArrayList<>();
        }
        if (banners.size() == 0){
            bannerBinding.banner.hideIndicator(5);
        }else {
            bannerBinding.banner.showIndicator(5);
        }
        bannerBinding.banner.setItems(banners);
        bannerBinding.banner.startTurning();
    }

    /**
     * Hides the indicator only when nothing has loaded yet. If an earlier request succeeded, the
     * old banners stay visible with their indicator.
     */
    @Override
    public void showBannerError(String msg) {
        if (banners == null || banners.size() <= 0)
        bannerBinding.banner.hideIndicator(5);
    }
    @Override
    public void showData(BaseBean bean) {
        showThemeNovel((ThemNovelBean)bean);
    }

    public void showThemeNovel(ThemNovelBean data) {
        // Finishes the refresh before binding, so the spinner stops even if binding the data
        // fails.
        if (presenter.getRefreshLayout() != null){
            presenter.getRefreshLayout().finishRefresh();
        }
        bindThemeItems(data.getData());

    }
    @Override
    public void showBannerList(BaseBean bean) {
        showBanner((BannerBean)bean);
    }

    /**
     * Matches each theme entry to a section by exact id comparison and picks the click listener
     * that fits the section's layout. The banner block gets NovelClickListener, the three
     * horizontal headers get NovelSecondClickListener, and the six vertical sections get
     * NovelThirdClickListener. Entries with an unknown id are skipped. A section missing from the
     * response keeps whatever it showed before. If two entries share an id, the later one
     * overwrites the earlier.
     */
    private void bindThemeItems(List<ThemNovelBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            ThemNovelBean.DataBean bean = data.get(i);
            // This local binding shadows the fragment's binding field inside the loop.
            ViewDataBinding binding = null;
            View.OnClickListener listener  = null;
            if (bean.getId().equals("tb7d9824b-8b08-4d37-9748-9cd9c575e19a")) { //  小编力荐
                binding = bannerBinding;
                listener = new NovelClickListener(bannerBinding);
            } else if (bean.getId().equals("t6b2447c0-7991-4348-9449-b5e5876a92e7")) { //  连载追更
                binding = serialUpdatesSection;
                listener = new NovelThirdClickListener(serialUpdatesSection);
            } else if (bean.getId().equals("te6bc85c9-f4ad-45b0-b614-ad0c307b5e47")) { //   好评佳作
                binding = acclaimedSection;
                listener = new NovelThirdClickListener(acclaimedSection);
            }else if (bean.getId().equals("t4f3939c9-a07c-4c32-83ed-d16eb3d3956c")) { //  女生畅销
                binding = bestsellerHeader;
                listener = new NovelSecondClickListener(bestsellerHeader);
            }else if (bean.getId().equals("t8c905bd7-3376-4143-a6fd-1542ecfd4133")) { // 现代言情
                binding = modernRomanceSection;
                listener = new NovelThirdClickListener(modernRomanceSection);
            }else if (bean.getId().equals("t0c7c7c4a-f1a1-4d06-a89c-4dc2e218d1a4")) { //古代言情
                binding = ancientRomanceSection;
                listener = new NovelThirdClickListener(ancientRomanceSection);
            }else if (bean.getId().equals("t6901e43e-9b4b-4dae-a467-cd448b3d986a")) { //新书抢读
                binding = newBooksHeader;
                listener = new NovelSecondClickListener(newBooksHeader);
            }else if (bean.getId().equals("t74ab0842-bcdb-48ec-9c73-e559bc044557")) {//  玄幻言情
                binding = fantasySection;
                listener = new NovelThirdClickListener(fantasySection);
            }else if (bean.getId().equals("t56c4cbe0-7fde-41d9-9ac5-a9d932818457")) {// 浪漫青春
                binding = youthRomanceSection;
                listener = new NovelThirdClickListener(youthRomanceSection);
            }else if (bean.getId().equals("t69ea6241-dd4d-4e72-95cd-0ccd80c878e4")) { // 大家都在看
                binding = everyoneReadingHeader;
                listener = new NovelSecondClickListener(everyoneReadingHeader);
            }else {
                continue;
            }

            // Reached only after a branch above has set both binding and listener, so neither is
            // null here.
            BindingAdapters.bindNovelTheme(bean, binding, listener);
        }
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case opens a screen with a fixed "type" extra, and some add "model" or "isHead"
        // extras. Ids with no case, such as the footer icon's if it differs from these, do
        // nothing.
        switch (v.getId()) {
            case R.id.first_entry:
                // The last argument reaches the target screen as its "type" extra.
                CommonUtils.startActivityWithType(activity,ClassifyActivity.class,1);
                break;
            case R.id.second_entry:
                // The second entry opens the common list screen with type 1 and model 3.
                intent = new Intent();
                intent.setClass(activity, CommonListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("model", 3);
                startActivity(intent);
                break;
            case R.id.third_entry:
                CommonUtils.startActivityWithType(activity,RankingListActivity.class,1);
                break;
            case R.id.badge:
                // The badge opens the same classify screen as the first entry, but with type 3.
                CommonUtils.startActivityWithType(activity,ClassifyActivity.class,3);
                break;
            case R.id.menu_item_five:
                intent = new Intent();
                intent.setClass(activity, CommonListActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("model", 1);
                startActivity(intent);
                break;
            case R.id.fourth_entry:
                // Unlike the first entry, the fourth entry opens the classify screen with type 2
                // and an extra isHead flag set to true.
                intent = new Intent();
                intent.setClass(activity, ClassifyActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("isHead", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are recorded under the same name in onResume and onPause, so
        // each visible period of the fragment is counted as one page view.
        MobclickAgent.onPageStart("HomeWomanFragment"); //统计页面

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeWomanFragment");
    }
}
