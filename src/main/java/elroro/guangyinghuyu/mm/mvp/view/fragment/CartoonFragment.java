/*
 * Builds a comics home page as a pull-to-refresh list: an auto-turning banner, six themed header
 * sections and a footer around ranking rows that the fragment binds itself. inflateView creates
 * every header binding, sizes their cells from the screen width and adds them to the adapter, and
 * initView wires the clicks and the refresh listeners. initData starts three presenter loads
 * (banner, themed sections, ranking list), and onRefresh repeats them. Results come back through
 * showBanner, showData and LoadCallback, and every Disposable collected along the way is disposed
 * in onDestroy.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.EdgeGridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.StringUtils;
import com.selvenor.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.banner.ResultObserver;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.bean.ThemeBean;
import elroro.guangyinghuyu.mm.databinding.AbstractAdConcaveBinding;
import elroro.guangyinghuyu.mm.databinding.AbstractGridItemsBinding;
import elroro.guangyinghuyu.mm.databinding.AbstractInfoItemsBinding;
import elroro.guangyinghuyu.mm.databinding.ImageRecyclerRefreshBinding;
import elroro.guangyinghuyu.mm.databinding.RankingListItemBinding;
import elroro.guangyinghuyu.mm.databinding.SingleTextBinding;
import elroro.guangyinghuyu.mm.listener.CartoonDetailsClickListener;
import elroro.guangyinghuyu.mm.listener.CartoonGridClickListener;
import elroro.guangyinghuyu.mm.listener.SelectListener;
import elroro.guangyinghuyu.mm.mvp.presenter.HomePagePresenter;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.HistoryActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.SearchActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.BannerView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

/**
 * Serves as the adapter's ItemDelegate for the ranking rows, as its own pull-to-refresh listener
 * and as the presenter's BannerView, so all three roles share the same fields.
 */
public class CartoonFragment extends BaseFragment implements ItemDelegate,OnRefreshListener,BannerView{

    /**
     * Package-visible so that RefreshListener can fade binding.leftLayout while the header is
     * dragged.
     */
    ImageRecyclerRefreshBinding binding;
    /**
     * Both use the head_cartoon_two layout, and the four grid sections below use
     * head_cartoon_three; bindThemes fills them all.
     */
    private AbstractInfoItemsBinding headerBinding,rankingHeaderBinding;
    private AbstractGridItemsBinding serialBinding,hotBinding,cityBinding,supernaturalBinding;
    private SingleTextBinding footerBinding;
    HomePagePresenter presenter;
    private HeaderFooterAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Set by showBanner and never null after it runs; BannerCallback.select indexes into it with
     * the banner position.
     */
    List<BannerBean.DataBean> bannerList;
    private AbstractAdConcaveBinding bannerView;
    private EdgeGridItemDecoration itemDecoration;
    /**
     * Stays null until initData creates it, so addDisposable or LoadCallback.onSubscribe before
     * that point would throw.
     */
    List<Disposable> disposables;
    private int screenWidth;
    /**
     * Backs the adapter rows; bindItem reads it by position, so it must be the same list that was
     * handed to adapter.setItems.
     */
    private List<RankingListBean.DataBean> rankingList;
    /**
     * Built at field initialisation so that it exists before initData; the same instance is passed
     * to every theme load, including refreshes.
     */
    private ResultCallback loadCallback=new LoadCallback(this);

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cartoon,container,false);
        // The top padding is the status bar height plus 10dp, which keeps the top bar below the
        // status bar.
        binding.leftLayout.setPadding(0,CommonUtils.getStatusBarHeight(activity)
                + TitleUtils.dp2px(activity,10.0F),0,0);
        presenter = new HomePagePresenter(this);
        // A single column, so each ranking row spans the full width; the decoration adds 5dp
        // spacing, with the edge flag set.
        layoutManager = new GridLayoutManager(activity,1);
        binding.recyclerView.setLayoutManager(layoutManager);
        itemDecoration=new EdgeGridItemDecoration(1, TitleUtils.dp2px(activity,5.0F), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new HeaderFooterAdapter<>(activity,this);
        // Inflated with no parent because the adapter owns the header views; the banner is added
        // first, so it is the first header.
        bannerView= DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_banner,null,false);
        adapter.addHeader(bannerView);
        headerBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_two,null,false);
        serialBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_three,null,false);
        serialBinding.titleText.setText("新番连载");
        hotBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_three,null,false);
        hotBinding.titleText.setText("佳片必看");
        rankingHeaderBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_two,null,false);
        rankingHeaderBinding.titleText.setText("完结榜");
        cityBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_three,null,false);
        cityBinding.titleText.setText("都市");
        supernaturalBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.head_cartoon_three,null,false);
        supernaturalBinding.titleText.setText("异能");
        footerBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.footer_cartoon,null,false);
        // Of the four grid sections, only the supernatural one shows its tag view.
        supernaturalBinding.tagView.setVisibility(View.VISIBLE);
        adapter.addHeader(headerBinding);
        adapter.addHeader(serialBinding);
        adapter.addHeader(hotBinding);
        screenWidth = TitleUtils.getScreenWidth(activity);
        // Integer division truncates at each step; for a 1080px screen at density 3, 15dp is 45px,
        // so (1080-45)/2 = 517, /4 = 129, *3 = 387.
        BindingAdapters.sizeFourItems(headerBinding,(screenWidth - TitleUtils.dp2px(activity,15.0F)) / 2 / 4 * 3,R.drawable.loading_error_wide);
        // With the same numbers the ranking section gets (1080-45)/2 = 517.
        BindingAdapters.sizeFourItems(rankingHeaderBinding,(screenWidth - TitleUtils.dp2px(activity,15.0F)) / 2,R.drawable.loading_error_square);
        // For the six-item grids, 20dp is 60px at density 3: (1080-60)/3 = 340, /3 = 113, *4 =
        // 452. The remainder is dropped before the multiply.
        BindingAdapters.sizeSixItems(serialBinding,(screenWidth - TitleUtils.dp2px(activity,20.0F)) / 3 / 3 * 4,R.drawable.loading_error);
        BindingAdapters.sizeSixItems(hotBinding,(screenWidth - TitleUtils.dp2px(activity,20.0F)) / 3 / 3 * 4,R.drawable.loading_error);
        BindingAdapters.sizeSixItems(cityBinding,(screenWidth - TitleUtils.dp2px(activity,20.0F)) / 3 / 3 * 4,R.drawable.loading_error);
        BindingAdapters.sizeSixItems(supernaturalBinding,(screenWidth - TitleUtils.dp2px(activity,20.0F)) / 3 / 3 * 4,R.drawable.loading_error);
        // These headers are added after the sizing calls, so the full header sequence is banner,
        // header, serial, hot, ranking, city, supernatural, with the footer last.
        adapter.addHeader(rankingHeaderBinding);
        adapter.addHeader(cityBinding);
        adapter.addHeader(supernaturalBinding);
        adapter.addFooter(footerBinding);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The fragment itself is the pull-to-refresh listener, and load-more paging is turned off.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // These views route to this fragment's onClick through the base class helper.
        setClickListener(binding.rightLayout);
        setClickListener(binding.imageView);
        setClickListener(headerBinding.moreView);
        setClickListener(rankingHeaderBinding.moreView);
        setClickListener(serialBinding.moreView);
        setClickListener(hotBinding.moreView);
        setClickListener(cityBinding.moreView);
        setClickListener(supernaturalBinding.moreView);
        // The city and supernatural action views bypass onClick and open ClassifyActivity with
        // types 4 and 5.
        cityBinding.actionView.setOnClickListener(new CityClickListener(this));
        supernaturalBinding.actionView.setOnClickListener(new SupernaturalClickListener(this));
        // A second, multi-purpose listener only drives the top bar fade; the refresh work itself
        // stays in onRefresh above.
        binding.refreshLayout.setOnMultiPurposeListener(new RefreshListener(this));
    }

    @Override
    protected void initData() {
        // Must come before the presenter loads below, because their subscriptions are added to
        // this list.
        disposables=new ArrayList<>();
        // Banner taps reach BannerCallback.select with the tapped index.
        bannerView.adView.setViewFactory(new ResultObserver(new BannerCallback(this)));
        presenter.loadBanner();
        // A null refresh layout on the first load, since nothing is being pulled yet; onRefresh
        // passes the real layout.
        presenter.loadRankingPage(null,loadCallback);
        presenter.loadRankingList();
    }

    /**
     * Opens the list details screen with the comic id passed as the "ids" extra.
     */
    private void openDetails(String ids) {
        Intent intent=new Intent();
        intent.setClass(activity,CartoonListDetailsActivity.class);
        intent.putExtra("ids",ids);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are disposed before the presenter is detached, so no pending load reports
        // back after that.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CartoonFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CartoonFragment");
    }

    /**
     * Ends an active pull-to-refresh if the presenter holds a layout; no message is shown to the
     * user.
     */
    @Override
    public void showError(String msg) {
        if (presenter.getRefreshLayout() != null) {
            presenter.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void showData(BaseBean bean) {
        // The presenter must only deliver a RankingListBean here, or the cast throws
        // ClassCastException.
        showRankingList((RankingListBean) bean);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * The item1 to item6 cases all read the comic id from the hot section's id text views,
     * whichever section the click came from.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_layout:
                CommonUtils.startActivityWithType(activity,SearchActivity.class,2);
                break;
            case R.id.image_view:
                CommonUtils.startActivityWithType(activity,ClassifyActivity.class,3);
                break;
            case R.id.history_layout:
                CommonUtils.startActivityWithType(activity,HistoryActivity.class,0);
                break;
            case R.id.classify_layout:
                CommonUtils.startActivityWithType(activity,ClassifyActivity.class,3);
                break;
            case R.id.item1:
                openDetails(hotBinding.comicIdText1.getText().toString().trim());
                break;
            case R.id.item2:
                openDetails(hotBinding.comicIdText2.getText().toString().trim());
                break;
            case R.id.item3:
                openDetails(hotBinding.comicIdText3.getText().toString().trim());
                break;
            case R.id.item4:
                openDetails(hotBinding.comicIdText4.getText().toString().trim());
                break;
            case R.id.item5:
                openDetails(hotBinding.comicIdText5.getText().toString().trim());
                break;
            case R.id.item6:
                openDetails(hotBinding.comicIdText6.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * When no banners have loaded, the indicator is hidden.
     */
    @Override
    public void showMessage(String message) {
        if(bannerList==null || bannerList.size()==0){
            bannerView.adView.hideIndicator(5);
        }
    }

    @Override
    public void showBanner(BaseBean bean) {
        showBanner((BannerBean) bean);
    }

    /**
     * A null data list becomes an empty list, so bannerList is never null after this and
     * BannerCallback can index it.
     */
    public void showBanner(BannerBean bean) {
        bannerList=bean.getData();
        if(bannerList==null){
            bannerList=new ArrayList<>();
        }
        if(bannerList.size()==0){
            bannerView.adView.hideIndicator(5);
        }else{
            bannerView.adView.showIndicator(5);
        }
        bannerView.adView.setItems(bannerList);
        // Turning starts only after the new items are set, so it runs over the current list.
        bannerView.adView.startTurning();
    }

    /**
     * Stops the refresh animation first, then replaces both rankingList and the adapter rows with
     * the same list.
     */
    public void showRankingList(RankingListBean bean){
        if (presenter.getRefreshLayout() != null) {
            presenter.getRefreshLayout().finishRefresh();
        }
        rankingList=bean.getData();
        adapter.setItems(rankingList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBanner();
        presenter.loadRankingPage(refreshLayout,loadCallback);
        presenter.loadRankingList();
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Every ranking row uses one layout and view type 0.
     */
    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_cartoon;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Shows the rank as position+1: positions 0–2 get the top color, 3–9 the normal color, and 10
     * and above hide the number. For example, position 2 shows "3" in the top color, while
     * position 10 shows nothing.
     */
    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        RankingListItemBinding rankingBinding= (RankingListItemBinding) holder.getBinding();
        final RankingListBean.DataBean bean=rankingList.get(position);
        rankingBinding.setRankingBean(bean);
        rankingBinding.countView.setText(""+(position+1));
        if(0<=position && position<=2){
            rankingBinding.countView.setVisibility(View.VISIBLE);
            rankingBinding.countView.setTextColor(CommonUtils.getColor(activity,R.color.rank_top_color));
        }else if(2<position && position<=9){
            rankingBinding.countView.setVisibility(View.VISIBLE);
            rankingBinding.countView.setTextColor(CommonUtils.getColor(activity,R.color.text_normal));
        }else if(9<position){
            rankingBinding.countView.setVisibility(View.GONE);
        }
        // A new listener is created on each bind and captures this row's bean, so a tap opens that
        // bean's id.
        rankingBinding.getRoot().setOnClickListener(new RankingItemClickListener(this,bean));
    }

    /**
     * Each theme whose id equals one of six fixed strings is bound to its section, and themes with
     * any other id are ignored. The two four-item sections get CartoonGridClickListener, while the
     * four six-item sections get CartoonDetailsClickListener.
     */
    private void bindThemes(List<ThemeBean.DataBean> themeList) {
        for(int i=0;i<themeList.size();i++){
            ThemeBean.DataBean bean=themeList.get(i);
            if(bean.getId().equals("tec82623a-369e-4f65-b533-eebdc0432140")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),headerBinding,new CartoonGridClickListener(headerBinding));
            }else if(bean.getId().equals("t5d577916-153d-4d28-bfe8-93ad403bf94c")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),serialBinding,new CartoonDetailsClickListener(serialBinding));
            }else if(bean.getId().equals("t1239fc81-897a-4f3f-a28a-f71fbe5695dd")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),hotBinding,new CartoonDetailsClickListener(hotBinding));
            }else if(bean.getId().equals("t0f304713-2b7a-47d8-a8ac-99fb356734b1")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),rankingHeaderBinding,new CartoonGridClickListener(rankingHeaderBinding));
            }else if(bean.getId().equals("tafa4e76c-5442-42f1-a729-7c6a0bd5352e")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),cityBinding,new CartoonDetailsClickListener(cityBinding));
            }else if(bean.getId().equals("t4abc624e-47ec-4414-87be-56438ef0e972")){
                BindingAdapters.bindBanners(bean.getMcBannerThemeMappings(),supernaturalBinding,new CartoonDetailsClickListener(supernaturalBinding));
            }
        }
    }

    @Override
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    /**
     * This and the following static listener classes hold an explicit fragment reference instead
     * of being anonymous inner classes.
     */
    private static class CityClickListener implements View.OnClickListener {
        final CartoonFragment fragment;

        CityClickListener(CartoonFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            CommonUtils.startActivityWithType(this.fragment.activity, ClassifyActivity.class, 4);
        }
    }

    private static class SupernaturalClickListener implements View.OnClickListener {
        final CartoonFragment fragment;

        SupernaturalClickListener(CartoonFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            CommonUtils.startActivityWithType(this.fragment.activity, ClassifyActivity.class, 5);
        }
    }

    private static class RefreshListener implements OnMultiPurposeListener {
        final CartoonFragment fragment;

        RefreshListener(CartoonFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFooterPulling(RefreshFooter footer, float percent, int offset, int height, int extendHeight) { }

        @Override
        public void onFooterStartAnimator(RefreshFooter footer, int height, int extendHeight) { }

        @Override
        public void onFooterFinish(RefreshFooter footer, boolean success) { }

        // fades the top bar out as the header is pulled down
        @Override
        public void onHeaderPulling(RefreshHeader header, float percent, int offset, int height, int extendHeight) {
            // The cast to float avoids integer division; with height 100 and offset 25 the alpha
            // is 0.75, and at offset 100 the bar is fully transparent.
            this.fragment.binding.leftLayout.setAlpha((float) (height - offset) / height);
        }

        @Override
        public void onHeaderStartAnimator(RefreshHeader header, int height, int extendHeight) { }

        @Override
        public void onHeaderFinish(RefreshHeader header, boolean success) { }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) { }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState,
                RefreshState newState) { }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) { }

        @Override
        public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int height, int extendHeight) { }

        @Override
        public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int height, int extendHeight) {
            // The same formula runs while the header springs back, so the bar fades in again as
            // the offset returns to zero.
            this.fragment.binding.leftLayout.setAlpha((float) (height - offset) / height);
        }
    }

    private static class BannerCallback implements SelectListener {
        final CartoonFragment fragment;

        BannerCallback(CartoonFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void select(int index) {
            // The index comes from the banner and is used directly on bannerList; a banner with an
            // empty comic id opens nothing.
            String comicId = this.fragment.bannerList.get(index).getComicId();
            if (StringUtils.isEmpty(comicId)) { return; }
            Intent intent = new Intent();
            intent.setClass(this.fragment.activity, CartoonListDetailsActivity.class);
            intent.putExtra("ids", comicId);
            this.fragment.startActivity(intent);
        }
    }

    private static class LoadCallback implements ResultCallback<ThemeBean> {
        final CartoonFragment fragment;

        LoadCallback(CartoonFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(String error) {
            this.fragment.presenter.getRefreshLayout();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Adds the load's subscription to the fragment's list so that onDestroy disposes it;
            // this relies on initData having created the list.
            this.fragment.disposables.add(disposable);
        }

        @Override
        public void onSuccess(ThemeBean data) {
            this.fragment.presenter.getRefreshLayout();
            // Hands the theme list to bindThemes, which fills the themed header sections.
            this.fragment.bindThemes(data.getData());
        }
    }

    private static class RankingItemClickListener implements View.OnClickListener {
        final CartoonFragment fragment;
        final RankingListBean.DataBean bean;

        RankingItemClickListener(CartoonFragment fragment, RankingListBean.DataBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.activity, CartoonListDetailsActivity.class);
            // Opens the details screen for the tapped ranking entry, using its id as the "ids"
            // extra.
            intent.putExtra("ids", this.bean.getId());
            this.fragment.startActivity(intent);
        }
    }
}
