/*
 * Runs the chapter reading screen of a novel. It reads the novel id, chapter id, title, price and
 * chapter number from the launching Intent, then asks NovelReaderPresenter for content, chapter
 * text, recommendations and the catalog. The presenter answers through the ChapterView callbacks,
 * which either fill the text view or bring up a buy prompt through refresh3 or loadMore. Previous,
 * next and catalog taps update the shared chapter state (chapterIndex, nodeIds, title) in
 * showChapter and then request the text again; the presenter reads the ids back through
 * getNovelIds and getAuthor. initListener uses the binding and presenter built in initArgs, so it
 * must run after it.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.BaseActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.utils.CommonUtils;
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
import elroro.guangyinghuyu.mm.bean.NovelContentBean;
import elroro.guangyinghuyu.mm.bean.NovelTextBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.databinding.ActivityNovelDetailsBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.NovelReaderPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.ChapterView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelCatalogDialog;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelChapterClickListener;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelOrderChangeListener;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelSetDialog;
import elroro.guangyinghuyu.mm.mvp.view.popup.ChoiceListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.ChoicePopup;
import elroro.guangyinghuyu.mm.mvp.view.popup.RandomNovelListener;
import elroro.guangyinghuyu.mm.mvp.view.popup.RandomNovelPopup;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class NovelDetailsActivity extends BaseActivity implements ChapterView {
    private ActivityNovelDetailsBinding binding;
    private ChoicePopup buyPopup;
    /**
     * Catalog entries from showCatalog. initListener starts it as an empty list and setCatalog
     * replaces it whole. When stepping chapters, its order is taken to follow ascendingOrder.
     */
    private List<CatalogNovelBean.DataBean> chapters;
    /**
     * Set once the reader steps with previous or next; refresh3 and loadMore then show the buy
     * popup instead of the inline buy panel. Catalog taps do not set it.
     */
    private boolean chapterChanged = false;
    /**
     * Zero-based position of the current chapter, stored by showChapter as the chapter num minus
     * one; initListener seeds it from the nodeNum extra, which defaults to 1.
     */
    private int chapterIndex = 0;
    NovelCatalogDialog catalogPopup;
    /**
     * Set in onDestroy so hideLoading no longer shows the loading dialog once the screen is gone.
     */
    private boolean destroyed = false;
    /**
     * Subscriptions handed in through addDisposable, all disposed together in onDestroy.
     */
    private List<Disposable> disposables;
    private Dialog loadingDialog;
    /**
     * Id of the chapter being read; getAuthor hands it to the presenter.
     */
    private String nodeIds = "";
    private String novelIds = "";
    private boolean nightMode = false;
    /**
     * Mirrors the catalog dialog's order toggle and decides how nextChapter and previousChapter
     * index into chapters.
     */
    boolean ascendingOrder = false;
    private List<RandomNovelBean.DataBean> randomNovels;
    private RandomNovelPopup recommendPopup;
    /**
     * True after back has once opened the recommendation popup, so later back presses dismiss it
     * or leave instead of opening it again.
     */
    private boolean randomPopupShown = false;
    NovelReaderPresenter presenter;
    private String title = "";
    private NovelSetDialog settingDialog;


    /**
     * Steps one chapter forward and reloads its text. With 10 chapters and chapterIndex 3 (chapter
     * 4), ascending order picks index 4. Otherwise it picks index 10 - 3 - 2 = 5, which in a list
     * running 10 down to 1 holds chapter 5. chapterIndex 9 is the last chapter and only shows a
     * toast.
     */
    private void nextChapter() {
        // An empty list (the catalog has not arrived yet) gives no chapter to move to.
        if (this.chapters.size() <= 0) {
            return;
        }
        if (this.chapterIndex == this.chapters.size() - 1) {
            super.showToast("已经是最后一章了");
            return;
        }
        if (this.ascendingOrder) {
            showChapter(this.chapters.get(this.chapterIndex + 1));
            this.chapterChanged = true;
            this.presenter.loadNovelText();
            return;
        }
        // the list is held in reverse when not in ascending order
        showChapter(this.chapters.get(this.chapters.size() - this.chapterIndex - 2));
        this.chapterChanged = true;
        this.presenter.loadNovelText();
    }

    /**
     * Mirror of nextChapter. With 10 chapters and chapterIndex 3, ascending order picks index 2.
     * Otherwise it picks index 10 - 3 = 7, which in a list running 10 down to 1 holds chapter 3.
     * Index 0 only shows a toast.
     */
    private void previousChapter() {
        if (this.chapters.size() <= 0) {
            return;
        }
        if (this.chapterIndex == 0) {
            super.showToast("已经是第一章了");
            return;
        }
        if (this.ascendingOrder) {
            showChapter(this.chapters.get(this.chapterIndex - 1));
            this.chapterChanged = true;
            this.presenter.loadNovelText();
            return;
        }
        // the list is held in reverse when not in ascending order
        showChapter(this.chapters.get(this.chapters.size() - this.chapterIndex));
        this.chapterChanged = true;
        this.presenter.loadNovelText();
    }

    /**
     * Makes the given entry current. chapterIndex, nodeIds and title change together with the
     * title, buy-title and price views, so the next loadNovelText asks for this chapter. A num of
     * 5 gives chapterIndex 4.
     */
    private void showChapter(CatalogNovelBean.DataBean chapter) {
        this.chapterIndex = chapter.getNum() - 1;
        this.nodeIds = chapter.getId();
        this.title = chapter.getTitle();
        this.binding.tvTitle.setText(this.title);
        this.binding.tvBuyTitle.setText(this.title);
        this.binding.tvPrice.setText(chapter.getPrice() + "");
    }

    /**
     * Reloads the current chapter's text once the order call returns.
     */
    @Override
    public void showOrder(BaseBean baseBean) {
        this.presenter.loadNovelText();
    }


    /**
     * Replaces the empty placeholder list, so previous and next start working once the catalog has
     * arrived.
     */
    public void setCatalog(CatalogNovelBean catalog) {
        this.chapters = catalog.getData();
    }

    public void showContent(NovelContentBean content) {
    }

    /**
     * Shows the content area and resets the scroll to the top, so a new chapter starts at its
     * first line. It then sets the text and asks the presenter to record the view.
     */
    public void showNovelText(NovelTextBean text) {
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.scrollView.scrollTo(0, 0);
        this.binding.tvContent.setText(text.getData().getText());
        presenter.addSeeRecord();
    }


    /**
     * Keeps the list for onBackPressed, which offers the popup only when the list is non-empty,
     * and passes it to the popup.
     */
    public void showRandomNovels(RandomNovelBean novels) {
        this.randomNovels = novels.getData();
        this.recommendPopup.setNovels(this.randomNovels);
    }

    /**
     * Whatever text the presenter passes, the user sees the fixed purchase-failure message.
     */
    @Override
    public void showToast(String toast) {
        super.showToast("购买失败");
    }

    /**
     * Each of these callbacks casts the BaseBean to the type of the request it answers; a bean of
     * any other type throws ClassCastException.
     */
    @Override
    public void showRandom(BaseBean baseBean) {
        showRandomNovels((RandomNovelBean) baseBean);
    }

    @Override
    public void showCatalog(BaseBean baseBean) {
        setCatalog((CatalogNovelBean) baseBean);
    }

    @Override
    public void showContent(BaseBean baseBean) {
        showContent((NovelContentBean) baseBean);
    }

    @Override
    public void showError(String msg) {
        // Every request error maps to one generic data-request-failed toast.
        super.showToast("数据请求失败");
    }

    @Override
    public void showData(BaseBean baseBean) {
        showNovelText((NovelTextBean) baseBean);
    }


    /**
     * Each view passed here has a matching id case in onClick.
     */
    @Override
    protected void initView() {
        setClickListener(this.binding.tvContent);
        setClickListener(this.binding.btnMenuCatalog);
        setClickListener(this.binding.btnComment);
        setClickListener(this.binding.btnBack);
        setClickListener(this.binding.btnSetting);
        setClickListener(this.binding.tvNightMode);
        setClickListener(this.binding.btnHideMenu);
        setClickListener(this.binding.tvPreviousChapter);
        setClickListener(this.binding.tvCatalog);
        setClickListener(this.binding.tvNextChapter);
        setClickListener(this.binding.btnBuy);
        setClickListener(this.binding.btnRecharge);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // The binding must exist before initListener runs, because initListener writes to its
        // views.
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_novel_details);

        // Created here; hideLoading shows it and showEmpty dismisses it.
        this.loadingDialog = AlertDialogBuilder.createLoadingDialog(this.activity, "正在获取数据，请稍后...", false);
        this.presenter = new NovelReaderPresenter(this);
        // Pairs with unregister in onDestroy; refresh receives events only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The list starts empty until showCatalog arrives. Prev/next before then do nothing.
        this.chapters = new ArrayList();
        // Extras from the launching Intent; a missing string extra leaves the field null.
        this.novelIds = getIntent().getStringExtra("ids");
        this.nodeIds = getIntent().getStringExtra("nodeIds");
        this.title = getIntent().getStringExtra("titleText");
        this.binding.tvTitle.setText(this.title);
        this.binding.tvBuyTitle.setText(getIntent().getStringExtra("balanceNotEnoughTitle"));
        // The price comes from an int extra and is 0 when the extra is absent.
        this.binding.tvPrice.setText("" + getIntent().getIntExtra("balanceNotEnoughHint", 0));
        // Uses the nodeNum extra as given until showChapter sets the index from a catalog entry.
        this.chapterIndex = getIntent().getIntExtra("nodeNum", 1);
        this.disposables = new ArrayList();
        // Starts the content, text and recommendation requests; the catalog request follows below.
        // Each result comes back through a ChapterView callback.
        this.presenter.loadNovelContent();
        this.presenter.loadNovelText();
        this.presenter.loadRandomNovel();
        this.catalogPopup = new NovelCatalogDialog(new NovelChapterClickListener() {
            @Override
            public void onChapterClick(CatalogNovelBean.DataBean chapter) {
                // Dismisses the dialog first, then makes the tapped chapter current and loads it;
                // chapterChanged keeps its value.
                NovelDetailsActivity.this.catalogPopup.dismiss();
                NovelDetailsActivity.this.showChapter(chapter);
                NovelDetailsActivity.this.presenter.loadNovelText();
            }
        }, new NovelOrderChangeListener() {
            @Override
            public void onOrderChanged(boolean ascending) {
                // Only the flag changes here; the chapters list itself is not touched.
                NovelDetailsActivity.this.ascendingOrder = ascending;
            }
        });
        this.presenter.loadCatalog();
        this.settingDialog = new NovelSetDialog();

        this.randomNovels = new ArrayList();
        this.recommendPopup = new RandomNovelPopup(this.activity, null);
        this.recommendPopup.setListener(new RandomNovelListener() {
            @Override
            public void onMore() {
                NovelDetailsActivity.this.presenter.loadRandomNovel();
            }

            @Override
            public void onItemClick(RandomNovelBean.DataBean novel) {
                // Opens the details screen of the tapped novel, passing its id.
                Intent intent = new Intent();
                intent.setClass(NovelDetailsActivity.this.activity, NovelListDetailsActivity.class);
                intent.putExtra("ids", novel.getId());
                NovelDetailsActivity.this.startActivity(intent);
            }
        });

        this.buyPopup = new ChoicePopup(this.activity, null);
        this.buyPopup.setChoiceListener(new ChoiceListener() {
            @Override
            public void onChoice(int index) {
                // Choice 0 sends the buy request through reportNovel; any other index opens
                // recharge.
                if (index == 0) {
                    NovelDetailsActivity.this.presenter.reportNovel();
                } else {
                    CommonUtils.startActivity(NovelDetailsActivity.this.activity, RechargeActivity.class);
                }
            }
        });
    }

    @Override
    public String getNovelIds() {
        return this.novelIds;
    }

    @Override
    public String getAuthor() {
        return this.nodeIds;
    }

    @Override
    public void hideLoading() {
        // Shows the loading dialog unless onDestroy has already run.
        if (!this.destroyed) {
            this.loadingDialog.show();
        }
    }

    @Override
    public void refresh3() {
        // Hides the text. After a previous or next step the buy choice pops up at the bottom;
        // otherwise the inline buy panel appears with its buy button hidden.
        this.binding.contentLayout.setVisibility(View.GONE);
        if (this.chapterChanged) {
            this.buyPopup.showAtBottom(this.binding.buyLayout);
            return;
        }
        this.binding.buyLayout.setVisibility(View.VISIBLE);
        this.binding.btnBuy.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once while any buy prompt is visible.
        if ((this.buyPopup != null && this.buyPopup.isShowing()) || this.binding.buyLayout.getVisibility() == View.VISIBLE) {
            finish();
        } else if (this.randomPopupShown) {
            if (this.recommendPopup != null && this.recommendPopup.isShowing()) {
                this.recommendPopup.dismiss();
            } else {
                finish();
            }
        } else if (this.recommendPopup == null || this.randomNovels == null || this.randomNovels.size() <= 0) {
            finish();
        } else {
            this.recommendPopup.showAtCenter(this.binding.buyLayout);
            this.randomPopupShown = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // An empty request key means no login. The break leaves the switch and falls
                // through to retry(), which opens the login screen; logged-in taps return before
                // reaching it.
                if (LoginPrefs.getRequestKey(this.activity).equals("")) {
                    break;
                }
                this.presenter.reportNovel();
                return;
            case R.id.btn_recharge:
                if (LoginPrefs.getRequestKey(this.activity).equals("")) {
                    break;
                }
                CommonUtils.startActivity(this.activity, RechargeActivity.class);
                return;
            case R.id.btn_back:
                finish();
                return;
            case R.id.btn_menu_catalog:
                this.binding.menuLayout.setVisibility(View.GONE);
                // Passes the current order, list and index so the dialog can show the chapter
                // being read.
                this.catalogPopup.show(getSupportFragmentManager(), this.ascendingOrder, this.chapters, this.chapterIndex);
                return;
            case R.id.btn_comment: {
                this.binding.menuLayout.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setClass(this.activity, CommentActivity.class);
                // Opens CommentActivity with type 1 and the novel id as extras.
                intent.putExtra("type", 1);
                intent.putExtra("ids", this.novelIds);
                startActivity(intent);
                return;
            }
            case R.id.btn_setting:
                this.binding.menuLayout.setVisibility(View.GONE);
                this.settingDialog.show(getSupportFragmentManager());
                return;
            case R.id.tv_catalog:
                this.catalogPopup.show(getSupportFragmentManager(), this.ascendingOrder, this.chapters, this.chapterIndex);
                return;
            case R.id.btn_hide_menu:
                this.binding.menuLayout.setVisibility(View.GONE);
                return;
            case R.id.tv_next_chapter:
                nextChapter();
                return;
            case R.id.tv_night_mode:
                // Toggles between day and night colours, and the label names the mode the next tap
                // switches to. In night mode the previous and next labels use text_selected.
                if (this.nightMode) {
                    this.binding.tvNightMode.setText("夜间");
                    CommonUtils.setCompoundDrawable(this.activity, this.binding.tvNightMode, R.mipmap.ic_night, 2);
                    this.binding.readerLayout.setBackgroundColor(CommonUtils.getColor(this.activity, R.color.read_day_bg));
                    this.binding.tvTitle.setTextColor(CommonUtils.getColor(this.activity, R.color.text_normal));
                    this.binding.tvContent.setTextColor(CommonUtils.getColor(this.activity, R.color.text_normal));
                    this.binding.tvPreviousChapter.setTextColor(CommonUtils.getColor(this.activity, R.color.text_normal));
                    this.binding.tvCatalog.setTextColor(CommonUtils.getColor(this.activity, R.color.text_normal));
                    this.binding.tvNextChapter.setTextColor(CommonUtils.getColor(this.activity, R.color.text_normal));
                    this.nightMode = false;
                    return;
                }
                this.binding.tvNightMode.setText("日间");
                CommonUtils.setCompoundDrawable(this.activity, this.binding.tvNightMode, R.mipmap.ic_day, 2);
                this.binding.readerLayout.setBackgroundColor(CommonUtils.getColor(this.activity, R.color.read_night_bg));
                this.binding.tvTitle.setTextColor(CommonUtils.getColor(this.activity, R.color.read_night_text));
                this.binding.tvContent.setTextColor(CommonUtils.getColor(this.activity, R.color.read_night_text));
                this.binding.tvPreviousChapter.setTextColor(CommonUtils.getColor(this.activity, R.color.text_selected));
                this.binding.tvCatalog.setTextColor(CommonUtils.getColor(this.activity, R.color.read_night_text));
                this.binding.tvNextChapter.setTextColor(CommonUtils.getColor(this.activity, R.color.text_selected));
                this.nightMode = true;
                return;
            case R.id.tv_previous_chapter:
                previousChapter();
                return;
            case R.id.tv_content:
                this.binding.menuLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        // Only the buy and recharge cases reach this line, and only when no request key is stored.
        retry();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone so later callbacks stop showing the loading dialog.
        this.destroyed = true;

        // Posts BackRefreshBean(1) on the default bus before this screen unregisters.
        EventBus.getDefault().post(new BackRefreshBean(1));
        EventBus.getDefault().unregister(this);

        // Stops pending subscriptions, detaches the presenter and clears Glide's memory cache.
        BindingAdapters.disposeAll(this.disposables);
        this.presenter.detachView();
        com.bumptech.glide.Glide.get(this.activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics needs the onPause and onResume calls in pairs to measure time on this
        // page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void loadMore() {
        this.binding.contentLayout.setVisibility(View.GONE);
        if (this.chapterChanged) {
            this.buyPopup.showAtBottom(this.binding.buyLayout);
            return;
        }
        this.binding.buyLayout.setVisibility(View.VISIBLE);
        this.binding.btnBuy.setVisibility(View.GONE);
    }

    @Override
    public void retry() {
        super.showToast("请先登录");
        CommonUtils.startActivity(this.activity, LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseBean bean) {
        this.presenter.loadNovelText();
    }

    @Override
    public void showEmpty() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }
}
