/*
 * Shows one novel's detail page. The page holds a header with cover, tags and serial status, a
 * short comment list and a four-column grid of random recommendations. It also has buttons for the
 * catalog, the bookshelf, continuing to read, commenting and VIP. initArgs builds the binding,
 * presenter and both adapters, and initView sizes the header once it is laid out. initListener
 * reads the novel id from the "ids" extra and starts six presenter loads. Results arrive through
 * BaseBean callbacks that cast to the concrete bean and forward to typed show methods, which fill
 * the fields the click handler later reads: lastHistory, currentChapter, catalogs and
 * chapterIndex.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvenor.base.PermissionActivity;
import com.selvenor.utils.CommonUtils;
import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BackRefreshBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.CheckNovelBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.NovelListDetailsBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.databinding.CommentItemBindingBase;
import elroro.guangyinghuyu.mm.databinding.NovelListDetailsBinding;
import elroro.guangyinghuyu.mm.databinding.RandomNovelItemBindingBase;
import elroro.guangyinghuyu.mm.mvp.presenter.NovelListDetailsPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.CollectView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.InputDialog;
import elroro.guangyinghuyu.mm.mvp.view.dialog.InputListener;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelOrderChangeListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.CatalogListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.CatalogPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/**
 * Serves as its own ItemDelegate for the recommendation grid, while the comment list uses an
 * anonymous delegate; as CollectView it receives the presenter's results and supplies the id and
 * counts.
 */
public class NovelListDetailsActivity extends PermissionActivity implements ItemDelegate, CollectView {
    private HeaderFooterAdapter commentAdapter, novelAdapter;
    private List<Disposable> disposables;
    /**
     * Replaced as a whole by showComments; the comment delegate indexes into this field, so it
     * must stay the same list that was handed to commentAdapter.
     */
    List<CommentBean.DataBean> comments;
    private List<RandomNovelBean.DataBean> randomNovels;
    /**
     * Filled from the "ids" extra in initListener, returned by getName, and passed on to the
     * chapter reader, the comment screen and nothing else here.
     */
    String novelIds = "";
    /**
     * Returned by getCollectCount and getCommentCount; no code here changes them, so they stay 0
     * and 1000.
     */
    private int pageStart = 0, pageLimit = 1000;
    private Dialog loadingDialog;
    private int itemWidth = 0;
    /**
     * First entry of the reading history; when set, the continue button resumes at this chapter
     * instead of currentChapter.
     */
    private HistoryBean.DataBean lastHistory = null;
    /**
     * Fallback start chapter picked from the catalog by showCatalog according to ascendingOrder.
     */
    private CatalogNovelBean.DataBean currentChapter = null;
    private InputDialog inputDialog;
    private CatalogPopup catalogPopup;
    private List<CatalogNovelBean.DataBean> catalogs;
    /**
     * Zero-based chapter position, set from history (nodeNum - 1) or from a catalog selection and
     * handed to the catalog popup.
     */
    int chapterIndex = 0;
    /**
     * Sort order last reported by the catalog popup; read by showCatalog and when the popup is
     * opened.
     */
    boolean ascendingOrder = false;
    NovelListDetailsBinding binding;
    NovelListDetailsPresenter presenter;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Must run first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(activity,
                R.layout.activity_novel_list_details);
        // Pads the title bar by the status bar height so its content sits below the
        // semi-transparent status bar colour returned by getStatusBarColor.
        binding.titleBar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity,
                "正在获取数据，请稍后...", false);
        presenter = new NovelListDetailsPresenter(this);
        binding.commentRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.commentRecycler.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
        commentAdapter = new HeaderFooterAdapter<>(activity, new ItemDelegate() {
            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public void bindItem(BindingViewHolder holder, int position) {
                // Comment rows bind straight from the comments field by position.
                CommentItemBindingBase itemBinding = (CommentItemBindingBase) holder.getBinding();
                itemBinding.setBean(comments.get(position));
                // Only the last row hides its divider, so the list ends without a trailing line.
                if (position == comments.size() - 1) {
                    itemBinding.divider.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public int getLayoutIdForPosition(int position) {
                return R.layout.item_main_list_details;
            }
        });
        binding.commentRecycler.setAdapter(commentAdapter);
        // Four columns with 5dp spacing; initListener subtracts 25dp, five 5dp gaps, before
        // dividing the screen width by four.
        binding.novelRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.novelRecycler.addItemDecoration(new GridItemDecoration(4, TitleUtils.dp2px(activity, 5.0F), true));
        novelAdapter = new HeaderFooterAdapter(activity, this);
        binding.novelRecycler.setAdapter(novelAdapter);

        // Registers the refresh subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int i) {
        RandomNovelItemBindingBase itemBinding = (RandomNovelItemBindingBase) holder.getBinding();
        final RandomNovelBean.DataBean bean = randomNovels.get(i);
        // Integer division runs first: an itemWidth of 251 gives 251 / 3 = 83, times 4 = 332
        // pixels of cover height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth / 3 * 4);
        itemBinding.coverImage.setLayoutParams(params);
        itemBinding.setBean(bean);
        // Tapping a recommendation opens a new instance of this same activity for that novel's id.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, NovelListDetailsActivity.class);
                intent.putExtra("ids", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_novel_random;
    }

    @Override
    protected void initView() {
        setClickListener(binding.catalogButton);
        setClickListener(binding.addCommentButton);
        setClickListener(binding.commentListButton);
        setClickListener(binding.shelfText);
        setClickListener(binding.continueText);
        setClickListener(binding.vipText);
        // Header size is only known after layout, so sizing waits for the first global layout
        // pass.
        CommonUtils.addGlobalLayoutListener(binding.headerLayout, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this); // measured once: the resize below would lay out again
                // Cover keeps a 3:4 ratio; the background spans the header, status bar and info area.
                int headerHeight = binding.headerLayout.getMeasuredHeight();
                // The cover takes the header's full height and three quarters of it as width: a
                // 400px header gives 400 / 4 * 3 = 300px.
                binding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(headerHeight / 4 * 3, headerHeight));
                int infoTop = headerHeight + CommonUtils.getStatusBarHeight(activity);
                int infoHeight = binding.infoLayout.getMeasuredHeight();
                // The background stretches across the screen and down through the header, the
                // status bar, the info block and an 8dp margin.
                binding.headerBackground.setLayoutParams(new FrameLayout.LayoutParams(TitleUtils.getScreenWidth(activity), infoTop + infoHeight + TitleUtils.dp2px(activity, 8.0F)));
            }
        });
    }

    @Override
    protected void initListener() {
        // getStringExtra returns null when the extra is absent, and getName would then return
        // null.
        novelIds = getIntent().getStringExtra("ids");
        disposables = new ArrayList<>();
        comments = new ArrayList<>();
        randomNovels = new ArrayList<>();
        catalogs = new ArrayList<>();
        // Example: a 1080px screen at density 3 has 25dp = 75px, so itemWidth = (1080 - 75) / 4 =
        // 251.
        itemWidth = (TitleUtils.getScreenWidth(activity) - TitleUtils.dp2px(activity, 25.0F)) / 4;
        // The six loads are started together and nothing here orders their results. Handlers must
        // therefore cope with fields still unset, as the continue case does for currentChapter.
        presenter.loadNovelDetail();
        presenter.loadComments();
        presenter.loadRandomNovels();
        presenter.checkNovel();
        presenter.loadHistory();
        presenter.loadCatalog();
        // Submitting calls presenter.submitComment; success is handled in showComment, which
        // closes this dialog.
        inputDialog = new InputDialog("写评论", "请输入评论内容", new InputListener() {
            @Override
            public void onSubmit(String content) {
                presenter.submitComment(content);
            }
        });
        catalogPopup = new CatalogPopup(activity, null);
        catalogPopup.setListener(new CatalogListener() {
            @Override
            public void onChapterSelected(CatalogNovelBean.DataBean bean) {
                Intent intent = new Intent();
                intent.setClass(activity, NovelDetailsActivity.class);
                // getNum is one-based while chapterIndex is zero-based: chapter 5 becomes index 4,
                // which is kept so the popup can mark it next time.
                chapterIndex = bean.getNum() - 1;
                intent.putExtra("nodeIds", bean.getId());
                intent.putExtra("ids", novelIds);
                intent.putExtra("titleText", bean.getTitle());
                intent.putExtra("balanceNotEnoughHint", bean.getPrice());
                intent.putExtra("nodeNum", chapterIndex);
                startActivity(intent);
            }
        });
        // Only records the new order; the catalogs list itself is not re-sorted here.
        catalogPopup.setSortListener(new NovelOrderChangeListener() {
            @Override
            public void onOrderChanged(boolean ascending) {
                ascendingOrder = ascending;
            }
        });
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Collected so onDestroy can dispose every subscription in one call.
        disposables.add(disposable);
    }

    @Override
    public String getName() {
        return novelIds;
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public int getCollectCount() {
        return pageStart;
    }

    @Override
    public void showComment(BaseBean baseBean) {
        showToast3("评论成功");
        inputDialog.dismiss();
        // The list is reloaded only while it holds fewer than five comments; a longer list is left
        // as it is.
        if (comments.size() < 5) {
            presenter.loadComments();
        }
    }

    public void showCatalog(CatalogNovelBean bean) {
        catalogs = bean.getData();
        // A null or empty catalog leaves currentChapter unchanged, so the continue button can
        // still report that data is not ready.
        if (catalogs != null && catalogs.size() > 0) {
            // Ascending order takes the first entry and descending the last; with 20 chapters in
            // descending order that is index 19.
            currentChapter = ascendingOrder ? catalogs.get(0) : catalogs.get(catalogs.size() - 1);
        }
    }

    public void showCollectionState(CheckNovelBean bean) {
        // A collection flag of 1 means the novel is already on the shelf, so the button offers
        // removal.
        if (bean.getData().getCollection() == 1) {
            binding.shelfText.setText("移出书架");
        } else {
            binding.shelfText.setText("加入书架");
        }
    }

    @Override
    public void showToast(String message) {
        showToast3("评论失败");
    }

    @Override
    public int getCommentCount() {
        return pageLimit;
    }

    public void showComments(CommentBean bean) {
        // A null list becomes empty, so neither the adapter nor the item delegate sees null.
        comments = bean.getData();
        if (comments == null) {
            comments = new ArrayList<>();
        }
        commentAdapter.setItems(comments);
    }

    public void showHistory(HistoryBean bean) {
        if (bean.getData().size() != 0) {
            // Only the first history entry is used; its one-based nodeNum sets chapterIndex to
            // nodeNum - 1 and is shown as is in the continue label.
            lastHistory = bean.getData().get(0);
            chapterIndex = lastHistory.getNodeNum() - 1;
            binding.continueText.setText("续看第" + lastHistory.getNodeNum() + "张");
        }
    }

    public void showShelfResult(LoginBean bean) {
        // A result string ending in "1" is treated as added to the shelf; anything else is treated
        // as removed.
        if (bean.getData().endsWith("1")) {
            binding.shelfText.setText("移出书架");
            ToastUtils.showToast(activity, "加入书架成功");
        } else {
            binding.shelfText.setText("加入书架");
            ToastUtils.showToast(activity, "移出书架成功");
        }
        // Posts a BaseBean carrying "3" on the default EventBus so other subscribers can react to
        // the shelf change.
        EventBus.getDefault().post(new BaseBean("3"));
    }

    @Override
    public void showMessage(String message) {
        showToast3("操作失败");
    }

    public void showDetails(NovelListDetailsBean bean) {
        NovelListDetailsBean.DataBean details = bean.getData();
        binding.setBean(details);
        // Tags arrive as one comma-separated string: "a,b" becomes ["a", "b"]; null tags leave the
        // tag layout untouched.
        String tag = details.getTags();
        if (tag != null) {
            String[] tagArr = tag.split(",");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < tagArr.length; i++) {
                list.add(tagArr[i]);
            }
            binding.tagLayout.setTags(list);
        }
        // An isEnd of 0 is shown as ongoing; every other value is shown as finished.
        if (details.getIsEnd() == 0) {
            binding.updateText.setText("连载·更新至" + details.getUpdateCount() + "话");
            binding.statusText.setText("连载中");
        } else {
            binding.updateText.setText("已完结·更新至" + details.getUpdateCount() + "话");
            binding.statusText.setText("已完结");
        }
        // The VIP flag is read from LoginPrefs on each call, so the label matches the stored state
        // at the moment the details arrive.
        if (LoginPrefs.getVip(activity) == 0) {
            binding.vipText.setText("开通VIP，百万小说漫画免费看");
        } else {
            binding.vipText.setText("您是VIP，百万小说漫画免费看");
        }

    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        showToast3("获取数据失败");
    }

    public void showRandomNovels(RandomNovelBean bean) {
        randomNovels = bean.getData();
        if (randomNovels == null) {
            randomNovels = new ArrayList<>();
        }
        novelAdapter.setItems(randomNovels);
    }


    /**
     * Each BaseBean callback casts to one concrete bean type; a different subclass would throw
     * ClassCastException.
     */
    @Override
    public void showCatalog(BaseBean bean) {
        showCatalog((CatalogNovelBean) bean);
    }

    @Override
    public void showCheck(BaseBean bean) {
        showCollectionState((CheckNovelBean) bean);
    }

    @Override
    public void showHistory(BaseBean bean) {
        showHistory((HistoryBean) bean);
    }

    @Override
    public void showData(BaseBean bean) {
        showDetails((NovelListDetailsBean) bean);
    }

    @Override
    public void showCollect(BaseBean bean) {
        showShelfResult((LoginBean) bean);
    }

    @Override
    public void showRandom(BaseBean bean) {
        showRandomNovels((RandomNovelBean) bean);
    }

    @Override
    public void showCommentList(BaseBean bean) {
        showComments((CommentBean) bean);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.continue_text:
                // An empty request key is treated as logged out: the login screen opens and
                // nothing else happens.
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                intent = new Intent();
                intent.setClass(activity, NovelDetailsActivity.class);
                // Saved history wins over the catalog; without either, a toast is shown and the
                // reader is not started.
                if (lastHistory != null) {
                    intent.putExtra("titleText", lastHistory.getNodetitle());
                    intent.putExtra("nodeIds", lastHistory.getNodeId());
                    intent.putExtra("nodeNum", lastHistory.getNodeNum() - 1);
                } else {
                    if (currentChapter == null) {
                        ToastUtils.showToast(activity, "网络延迟，请稍后");
                        return;
                    }
                    intent.putExtra("titleText", currentChapter.getTitle());
                    intent.putExtra("nodeIds", currentChapter.getId());
                    intent.putExtra("balanceNotEnoughHint", currentChapter.getPrice());
                    // Starting from the catalog always passes position 0 together with the
                    // chapter's price.
                    intent.putExtra("nodeNum", 0);
                }
                intent.putExtra("ids", novelIds);
                startActivity(intent);
                break;
            case R.id.comment_list_button:
                intent = new Intent();
                intent.setClass(activity, CommentActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("ids", novelIds);
                startActivity(intent);
                break;
            case R.id.btn_post_comment:
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                inputDialog.show(getSupportFragmentManager(), "addCommentFragmentDialog");
                break;
            case R.id.catalog_button:
                // The popup receives the current sort order, the loaded catalog and chapterIndex
                // to mark the current chapter.
                catalogPopup.showChapters(view, ascendingOrder, catalogs, chapterIndex);
                break;

            case R.id.shelf_text:
                if (LoginPrefs.getRequestKey(activity).equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                // The result comes back through showCollect, which updates the shelf label.
                presenter.addCollection();
                break;
            case R.id.vip_text:
                CommonUtils.startActivity(activity, RechargeActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The EventBus is unregistered, subscriptions are disposed and the presenter is detached,
        // so no result reaches this destroyed view.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking needs onPause and onResume as a matching pair.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Delivered on the main thread; only type 1 reloads the history, which refreshes lastHistory,
     * chapterIndex and the continue label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BackRefreshBean event) {
        if (event.getType() == 1) {
            presenter.loadHistory();
        }
    }

}
