/*
 * Bottom popup that lists a novel's chapters and marks the chapter being read. showChapters shows
 * and dims the window, then stores the sort order, the chapter list and the current index that
 * bindItem uses for highlighting. Tapping a row closes the popup and either opens login or passes
 * the chapter to the CatalogListener. The sort toggle reverses the shared list in place, flips the
 * order flag, scrolls to the current chapter and tells the NovelOrderChangeListener. currentIndex
 * always counts in reading order, so every position lookup converts it according to ascending.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collections;
import java.util.List;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.popup.BasePopupWindow;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.CatalogNovelItemBinding;
import elroro.guangyinghuyu.mm.databinding.PopupwindowNovelCatalogBinding;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean;
import elroro.guangyinghuyu.mm.mvp.view.dialog.NovelOrderChangeListener;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/**
 * 小说章节目录弹窗
 */

public class CatalogPopup extends BasePopupWindow implements View.OnClickListener, ItemDelegate {

    private PopupwindowNovelCatalogBinding binding;

    /**
     * True when the list runs from the first chapter onward; this decides how bindItem and the
     * sort toggle turn currentIndex into a list position.
     */
    private boolean ascending = false;

    private List<DataBean> chapters;

    private HeaderFooterAdapter adapter;

    /**
     * Index of the chapter being read, counted in reading order rather than by list position.
     */
    private int currentIndex = 0;

    Activity activity;

    CatalogListener listener;
    private NovelOrderChangeListener sortListener;

    public CatalogPopup(Activity activity, View.OnClickListener listener) {
        // The height is screen height / 3 * 2, with integer division first. For example, a screen
        // height of 1920 gives 640 * 2 = 1280.
        super(activity, R.layout.popupwindow_novel_catalog, R.style.BottomPopupAnimation, listener,
                TitleUtils.getScreenWidth(activity), TitleUtils.getScreenHeight(activity) / 3 * 2);
        this.activity = activity;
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
        return R.layout.item_novel_catalog;
    }

    @Override
    protected View createContentView(Activity activity, int layoutId, View.OnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent because the view becomes the popup's content rather than part of
        // a layout.
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HeaderFooterAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);

        // Both pull gestures are turned off, so the refresh layout only wraps a static list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.subtitleText.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        return binding.getRoot();
    }


    public void showChapters(View parent, boolean isAscending, List<DataBean> chapters, int currentIndex) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window behind the popup to half alpha.
        CommonUtils.setWindowAlpha(0.5F, activity.getWindow());
        this.ascending = isAscending;
        this.chapters = chapters;
        this.currentIndex = currentIndex;
        // The adapter holds the same list object, so the later in-place reverse in onClick changes
        // what it shows.
        adapter.setItems(this.chapters);
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        CatalogNovelItemBinding itemBinding = (CatalogNovelItemBinding) holder.getBinding();

        if (ascending) {// 如果顺序展示，第几项就对应第几章
            if (currentIndex == position) {//当前阅读位置
                itemBinding.titleText.setTextColor(CommonUtils.getColor(activity, R.color.theme_color));
                itemBinding.coverImage.setVisibility(View.VISIBLE);
            } else {
                itemBinding.titleText.setTextColor(CommonUtils.getColor(activity, R.color.normal_text));
                itemBinding.coverImage.setVisibility(View.GONE);
            }
        } else {
            // When the list is reversed, the current chapter sits at the mirrored position. For
            // example, with 10 chapters and currentIndex 2, this highlights position 10 - 2 - 1 =
            // 7.
            if ((chapters.size() - currentIndex - 1) == position) {
                itemBinding.titleText.setTextColor(CommonUtils.getColor(activity, R.color.theme_color));
                itemBinding.coverImage.setVisibility(View.VISIBLE);
            } else {
                itemBinding.titleText.setTextColor(CommonUtils.getColor(activity, R.color.normal_text));
                itemBinding.coverImage.setVisibility(View.GONE);
            }
        }

        final DataBean bean = chapters.get(position);

        itemBinding.setBean(bean);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the login check, so the popup closes whichever branch runs.
                dismiss();
                // 用户没登录，跳转到登录页面
                String requestKey = LoginPrefs.getRequestKey(activity);
                // An empty request key is treated as logged out: login is opened and the listener
                // is not told of the chapter.
                if (requestKey.equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                if (listener != null) {
                    listener.onChapterSelected(bean);
                }
            }
        });
        // Rows with auth flag 1 or price 0 show the time text; every other row shows the icon
        // instead.
        if ((bean.getAuthFlag() == 1) || (bean.getPrice() == 0)) {
            itemBinding.timeText.setVisibility(View.VISIBLE);
            itemBinding.iconImage.setVisibility(View.GONE);
        } else {
            itemBinding.timeText.setVisibility(View.GONE);
            itemBinding.iconImage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 正序、倒序切换时的回调
     */
    public void setSortListener(NovelOrderChangeListener sortListener) {
        this.sortListener = sortListener;
    }

    public void setListener(CatalogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击倒序switch_layout的监听
            case R.id.switch_layout:
                // Reverses the list passed to showChapters in place, so the caller's list changes
                // order too, then rebinds the adapter.
                Collections.reverse(chapters);
                adapter.setItems(chapters);
                if (ascending) {
                    // Switching to descending order scrolls to the mirrored position. For example,
                    // 10 chapters with currentIndex 2 scroll to 7.
                    binding.recyclerView.scrollToPosition(chapters.size() - currentIndex - 1);
                    binding.subtitleText.setText("倒序");
                    ascending = false;
                    sortListener.onOrderChanged(ascending);
                    CommonUtils.setCompoundDrawable(activity, binding.subtitleText, R.mipmap.ic_sort_reverse, 1);
                } else {
                    // Switching back to ascending order makes the position equal currentIndex
                    // again.
                    binding.recyclerView.scrollToPosition(currentIndex);
                    binding.subtitleText.setText("正序");
                    ascending = true;
                    CommonUtils.setCompoundDrawable(activity, binding.subtitleText, R.mipmap.ic_sort_positive, 1);
                    sortListener.onOrderChanged(ascending);
                }
                break;
        }
    }


}
