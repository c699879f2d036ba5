/*
 * Builds a book-store home page as a one-column RecyclerView whose content is made entirely of
 * header views added to a HeaderFooterAdapter. The headers are a banner with four entry buttons,
 * six three-cover tiles, three horizontal sections and a footer of four icons; the fragment's own
 * ItemDelegate methods return fixed values and bind nothing. inflateView creates and sizes every
 * header, initView wires clicks and pull-to-refresh, and initData installs the banner factory and
 * starts both NovelPresenter loads. Results come back through showBannerList, showData and
 * showError, and every subscription passed to addDisposable is disposed in onDestroy.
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
import com.selvenor.utils.CommonUtils;
import com.selvenor.util.StringUtils;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.banner.BannerAdapter;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.databinding.BannerHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.FourImageBaseBinding;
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
 * <p>描述：书城精选</p>
 */
public class HomeSelectedFragment extends BaseFragment implements ItemDelegate, com.scwang.smartrefresh.layout.listener.OnRefreshListener
		, BannerListView {

	/**
	 * Stays null until the first showBanners call; the banner click listener in initData looks up
	 * the tapped item in this list by position.
	 */
	List<BannerBean.DataBean> banners;

	private RecyclerRefreshPanelBinding listBinding;
	private HeaderFooterAdapter adapter;
	/**
	 * Created in initData before any load starts, so addDisposable has a list to append to.
	 */
	private List<io.reactivex.disposables.Disposable> disposables;
	private NovelPresenter presenter;

	private BannerHeaderBinding bannerBinding;
	/**
	 * All six share the head_vertical_three layout; featureTile is the only one whose title is not
	 * set here.
	 */
	private NovelThirdViews bestsellerTile, cityTile, mysteryTile, fantasyTile, featureTile, oddTile;
	private SectionHeaderBinding firstSection, secondSection, thirdSection;
	private FourImageBaseBinding footer;

	/**
	 * Computed once in inflateView; contentWidth and bannerHeight are also passed to the
	 * BannerAdapter in initData, so initData has to run after inflateView.
	 */
	private int contentWidth, bannerHeight, tileWidth;

	/**
	 * The order of the addHeader calls is the on-screen order: banner, featureTile,
	 * bestsellerTile, firstSection, cityTile, oddTile, secondSection, fantasyTile, mysteryTile,
	 * thirdSection, footer.
	 */
	@Override protected View inflateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_child,
				group, false);
		presenter = new NovelPresenter(this);
		int screenWidth = TitleUtils.getScreenWidth(activity);
		// A GridLayoutManager with a span count of 1 lays the headers out as a single vertical
		// column.
		listBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
		listBinding.recyclerView.addItemDecoration(new GridItemDecoration(1,
				TitleUtils.dp2px(activity, 5), true));
			adapter = new HeaderFooterAdapter(activity, this);
		bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity)
				, R.layout.head_home_banner, null, false);
		adapter.addHeader(bannerBinding);

		featureTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		bestsellerTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		bestsellerTile.title.setText("畅销榜");

		firstSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
				group, false);
		adapter.addHeader(featureTile);
		adapter.addHeader(bestsellerTile);
		adapter.addHeader(firstSection);

		cityTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		cityTile.title.setText("都市爽文");
		oddTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		oddTile.title.setText("奇闻精品");

		secondSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
				group, false);
		secondSection.title.setText("精选佳作");
		adapter.addHeader(cityTile);
		adapter.addHeader(oddTile);
		adapter.addHeader(secondSection);

		fantasyTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		fantasyTile.title.setText("热血玄幻");
		mysteryTile = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_vertical_three,
				group, false);
		mysteryTile.title.setText("悬疑灵异");

		thirdSection = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_horizontal_three,
				group, false);
		thirdSection.title.setText("私人推荐");
		adapter.addHeader(fantasyTile);
		adapter.addHeader(mysteryTile);
		adapter.addHeader(thirdSection);

		footer = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_selected_more,
				null, false);
		adapter.addHeader(footer);

		// Example: on a 1080 px wide screen where dp2px(activity, 30) returns 90, contentWidth is
		// 990 and bannerHeight is 495, a 2:1 banner.
		contentWidth = screenWidth - TitleUtils.dp2px(activity, 30);
		bannerHeight = contentWidth / 2;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(contentWidth, bannerHeight);
		bannerBinding.banner.setLayoutParams(params);

		// Division happens before multiplication, so heights are truncated first. With 45 dp at
		// 135 px, itemWidth is (1080 - 135) / 4 = 236, and the height passed below is 236 / 3 * 4
		// = 78 * 4 = 312.
		int itemWidth = (screenWidth - TitleUtils.dp2px(activity, 45)) / 4;

		// With 20 dp at 60 px, tileWidth is 340. The sections then get height 340 / 3 * 4 = 452,
		// and each tile gets width 340 / 4 * 3 = 255 and height 340.
		tileWidth = (screenWidth - TitleUtils.dp2px(activity, 20)) / 3;
		BindingAdapters.sizeNovelItems(bannerBinding, itemWidth, itemWidth / 3 * 4);

		BindingAdapters.sizeThreeItems(firstSection, ViewGroup.LayoutParams.MATCH_PARENT, tileWidth / 3 * 4);
		BindingAdapters.sizeThreeItems(secondSection, ViewGroup.LayoutParams.MATCH_PARENT, tileWidth / 3 * 4);
		BindingAdapters.sizeThreeItems(thirdSection, ViewGroup.LayoutParams.MATCH_PARENT, tileWidth / 3 * 4);

		BindingAdapters.sizeNovelThreeItems(featureTile, tileWidth / 4 * 3, tileWidth);
		BindingAdapters.sizeNovelThreeItems(bestsellerTile, tileWidth / 4 * 3, tileWidth);
		BindingAdapters.sizeNovelThreeItems(cityTile, tileWidth / 4 * 3, tileWidth);
		BindingAdapters.sizeNovelThreeItems(oddTile, tileWidth / 4 * 3, tileWidth);
		BindingAdapters.sizeNovelThreeItems(fantasyTile, tileWidth / 4 * 3, tileWidth);
		BindingAdapters.sizeNovelThreeItems(mysteryTile, tileWidth / 4 * 3, tileWidth);

		// The four footer icons share the full width minus 35 dp; with 35 dp at 105 px that is 975
		// px.
		BindingAdapters.applyCoverLayout(footer.secondIcon, footer.fourthIcon, footer.firstIcon,
				footer.thirdIcon, screenWidth - TitleUtils.dp2px(activity, 35));
		listBinding.recyclerView.setAdapter(adapter);
		return listBinding.getRoot();
	}

	/**
	 * The four banner entries and the four footer icons are all routed to onClick, which tells
	 * them apart by view id. Load-more is off because the page has no paged list.
	 */
	@Override protected void initView() {
		listBinding.refreshLayout.setOnRefreshListener(this);
		listBinding.refreshLayout.setEnableLoadMore(false);
		setClickListener(bannerBinding.firstEntry);
		setClickListener(bannerBinding.fourthEntry);
		setClickListener(bannerBinding.secondEntry);
		setClickListener(bannerBinding.thirdEntry);

		setClickListener(footer.secondIcon);
		setClickListener(footer.fourthIcon);
		setClickListener(footer.firstIcon);
		setClickListener(footer.thirdIcon);
	}

	/**
	 * loadThemeNovels gets null here and the refresh layout in onRefresh. showError and
	 * showThemNovels call finishRefresh only when presenter.getRefreshLayout() is non-null.
	 */
	@Override protected void initData() {
		disposables = new ArrayList<>();
		bannerBinding.banner.setViewFactory(new BannerAdapter(contentWidth, bannerHeight, new SelectListener() {
			@Override public void select(int position) {
				String ids = banners.get(position).getNovelId();
				// Banners without a novel id can be tapped but open nothing.
				if (StringUtils.isEmpty(ids)) return;
				Intent intent = new Intent();
				intent.setClass(activity, NovelListDetailsActivity.class);
				intent.putExtra("ids", ids);
				startActivity(intent);
			}
		}));
		presenter.loadNovels();
		presenter.loadThemeNovels(null);
	}

	/**
	 * getItemViewType, getLayoutIdForPosition, bindItem and isEnabled give constant answers and
	 * bind no data; every visible row is one of the headers.
	 */
	@Override public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getLayoutIdForPosition(int position) {
		return 0;
	}


	@Override
	public void bindItem(BindingViewHolder holder, int position) {

	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	/**
	 * Fixed answers to the BannerListView contract: a count of 1 and a null id.
	 */
	@Override public int getBannerCount() {
		return 1;
	}


	@Override public void onDestroy() {
		super.onDestroy();
		// Every subscription collected through addDisposable is disposed first, and only then is
		// the view detached from the presenter.
		BindingAdapters.disposeAll(disposables);
		presenter.detachView();
	}

	@Override
	public void showError(String error) {
		// Ends a pull-to-refresh that is still running before the error is shown as a toast.
		if (presenter.getRefreshLayout() != null) {
			presenter.getRefreshLayout().finishRefresh();
		}
		ToastUtils.showToast(activity, error);
	}

	@Override
	public void addDisposable(io.reactivex.disposables.Disposable disposable) {
		disposables.add(disposable);
	}

	@Override
	public Integer getBannerId() {
		return null;
	}


	public void showBanners(BannerBean bean) {
		banners = bean.getData();
		// A null list is replaced by an empty one, so the size check below and later banner-click
		// lookups work on a non-null list.
		if (banners == null) {
			banners = new ArrayList<>();
		}
		// The indicator is hidden when there are no banners and shown otherwise. setItems and
		// startTurning run in both cases.
		if (banners.size() == 0) {
			bannerBinding.banner.hideIndicator(5);
		} else {
			bannerBinding.banner.showIndicator(5);
		}
		bannerBinding.banner.setItems(banners);
		bannerBinding.banner.startTurning();
	}

	@Override
	public void showBannerList(BaseBean bean) {
		showBanners((BannerBean) bean);
	}

	@Override
	public void showBannerError(String error) {
		// If an earlier load already filled the banner, a later failure leaves it and its
		// indicator as they are; the indicator is hidden only when nothing has been shown.
		if (banners != null && banners.size() > 0) return;
		bannerBinding.banner.hideIndicator(5);
	}

	public void showThemNovels(ThemNovelBean bean) {
		// Ends any pull-to-refresh that is still running before the new theme data is bound.
		if (presenter.getRefreshLayout() != null) {
			presenter.getRefreshLayout().finishRefresh();
		}
		bindThemNovels(bean.getData());
	}

	@Override
	public void showData(BaseBean bean) {
		showThemNovels((ThemNovelBean) bean);
	}

	/**
	 * Matches each theme's id against a fixed set of ids, each tied to one header. The banner
	 * header gets a NovelClickListener, the three-cover tiles get a NovelThirdClickListener and
	 * the horizontal sections get a NovelSecondClickListener. Themes can arrive in any order, and
	 * a theme whose id is in the set twice is bound once for each occurrence.
	 */
	private void bindThemNovels(List<ThemNovelBean.DataBean> data) {
		ViewDataBinding binding;
		View.OnClickListener callback;
		for (int i = 0; i < data.size(); i++) {
			ThemNovelBean.DataBean item = data.get(i);
			if (item.getId().equals("t03d9244b-d76f-44fd-ba2b-250360183fa7")) {
				binding = bannerBinding;
				callback = new NovelClickListener(bannerBinding);
			} else if (item.getId().equals("t6bb26da1-bcc7-4620-8893-7513855f4a90")) {
				binding = featureTile;
				callback = new NovelThirdClickListener(featureTile);
			} else if (item.getId().equals("t078720a2-08e0-4c21-9e09-f03132e2f16a")) {
				binding = bestsellerTile;
				callback = new NovelThirdClickListener(bestsellerTile);
			} else if (item.getId().equals("t751e0203-9416-4372-b5a1-33740cc30241")) {
				binding = firstSection;
				callback = new NovelSecondClickListener(firstSection);
			} else if (item.getId().equals("t37e06b2d-af20-4f41-986f-480060eadd2f")) {
				binding = cityTile;
				callback = new NovelThirdClickListener(cityTile);
			} else if (item.getId().equals("t629961fb-5602-4eeb-97ab-62d28715ef1f")) {
				binding = oddTile;
				callback = new NovelThirdClickListener(oddTile);
			} else if (item.getId().equals("tf8d1cd6b-384a-434b-afc1-bb6885d1c46a")) {
				binding = secondSection;
				callback = new NovelSecondClickListener(secondSection);
			} else if (item.getId().equals("t35af79bb-3b06-49c0-9307-fa6d0586e86b")) {
				binding = fantasyTile;
				callback = new NovelThirdClickListener(fantasyTile);
			} else if (item.getId().equals("tab93523c-df74-4a8c-bf5b-537ae874a188")) {
				binding = mysteryTile;
				callback = new NovelThirdClickListener(mysteryTile);
			} else if (item.getId().equals("td15ae022-e629-476f-af1f-237013308196")) {
				binding = thirdSection;
				callback = new NovelSecondClickListener(thirdSection);
			} else continue;
			BindingAdapters.bindNovelTheme(item, binding, callback);
		}

	}

	@Override public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			// Entry buttons in the banner header. The number passed to startActivityWithType picks the
			// tab or mode of the target screen.
			case R.id.first_entry://排行榜
				CommonUtils.startActivityWithType(activity, RankingListActivity.class, 0);
				break;
			case R.id.second_entry:
				// The second, third and fourth entries all open ClassifyActivity and differ only
				// in the type value: 3, 1 and 2.
				CommonUtils.startActivityWithType(activity, ClassifyActivity.class, 3);
				break;
			case R.id.third_entry:
				CommonUtils.startActivityWithType(activity, ClassifyActivity.class, 1);
				break;
			case R.id.fourth_entry:
				CommonUtils.startActivityWithType(activity, ClassifyActivity.class, 2);
				break;

			// The first footer icon does the same thing as the first banner entry.
			case R.id.first_icon:
				CommonUtils.startActivityWithType(activity, RankingListActivity.class, 0);
				break;
			// The second and third icons open CommonListActivity with type 0 and differ only in
			// model, 3 or 1.
			case R.id.second_icon:
				intent = new Intent();
				intent.setClass(activity, CommonListActivity.class);
				intent.putExtra("type", 0);
				intent.putExtra("model", 3);
				startActivity(intent);
				break;
			case R.id.third_icon:
				intent = new Intent();
				intent.setClass(activity, CommonListActivity.class);
				intent.putExtra("type", 0);
				intent.putExtra("model", 1);
				startActivity(intent);
				break;

			// The fourth icon opens ClassifyActivity with the isHead flag set to true.
			case R.id.fourth_icon:
				intent = new Intent();
				intent.setClass(activity, ClassifyActivity.class);
				intent.putExtra("type", 0);
				intent.putExtra("isHead", true);
				startActivity(intent);
				break;
		}
	}

	//下拉刷新：重新加载轮播图和主题小说
	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
		presenter.loadNovels();
		// Unlike initData, this passes the refresh layout along, so the data or error callback can
		// end the pull gesture.
		presenter.loadThemeNovels(refreshlayout);
	}


	@Override public void onResume() {
		super.onResume();
		//统计页面
		MobclickAgent.onPageStart("HomeSelectedFragment");
	}

	@Override public void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume, so the start and end
		// calls pair up.
		MobclickAgent.onPageEnd("HomeSelectedFragment");
	}

	/**
	 * showEmpty and hideLoading are empty, so an empty result or the end of loading changes
	 * nothing on screen.
	 */
	@Override
	public void showEmpty() {

	}
	@Override
	public void hideLoading() {
	}

}
