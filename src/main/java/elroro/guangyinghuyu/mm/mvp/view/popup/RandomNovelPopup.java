/*
 * Centred popup that shows novels in a two-column card grid, sized to 85% of the screen width. The
 * constructor works out the cover width, and bindItem gives each cover a 3:4 frame based on it.
 * setNovels supplies the list that both the adapter and bindItem use, so it must be called before
 * rows are bound. The close icon only dismisses the popup. The title calls the listener's onMore
 * and keeps the popup shown, and a card tap closes it, then hands that novel to onItemClick.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.popup.BasePopupWindow;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.ItemCardBaseBinding;
import elroro.guangyinghuyu.mm.databinding.RandomNovelCardBinding;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean;

/**
 * 发现小说弹窗列表
 */
public class RandomNovelPopup extends BasePopupWindow implements View.OnClickListener, ItemDelegate {

    private ItemCardBaseBinding binding;
    private HeaderFooterAdapter adapter;
    /**
     * Set in setNovels; bindItem looks rows up here by adapter position.
     */
    private List<DataBean> novels;
    private Activity activity;
    private int itemSize;


    /**
     * Package-private listener that may be null; each use checks for null first.
     */
    RandomNovelListener listener;

    public RandomNovelPopup(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.popupwindow_random, R.style.dialog_window_anim, listener, (int) (TitleUtils.getScreenWidth(activity) * 0.85));
        // Subtracts 45dp, three times the 15dp spacing, from the popup width and halves the rest.
        // For example, a 1080px screen at density 3 gives (918 - 135) / 2 = 391 px.
        itemSize = ((int) (TitleUtils.getScreenWidth(activity) * 0.85) - TitleUtils.dp2px(activity, 45)) / 2;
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
        return R.layout.item_pop_novel_random;
    }

    @Override
    protected View createContentView(Activity activity, int layoutId, View.OnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two-column grid decoration with 15dp spacing, matching the width sum in the constructor.
        binding.listView.addItemDecoration(new GridItemDecoration(2, TitleUtils.dp2px(activity, 15), true));
        adapter = new HeaderFooterAdapter(activity, this);
        binding.listView.setAdapter(adapter);
        binding.iconView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_view:
                dismiss();
                break;
            case R.id.title_view:
                if (listener != null) {
                    // Reports the request for more without closing the popup.
                    listener.onMore();
                }
                break;
        }
    }


    public void showAtCenter(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        CommonUtils.setWindowAlpha(0.5f, activity.getWindow());
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        RandomNovelCardBinding itemBinding = (RandomNovelCardBinding) holder.getBinding();

        // Integer division runs first, so a width of 391 gives a height of 130 * 4 = 520.
        itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize / 3 * 4));

        final DataBean bean = novels.get(position);
        itemBinding.setBean(bean);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before the listener receives the tapped novel.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    public void setNovels(List<DataBean> novels) {
        this.novels = novels;
        // The adapter and bindItem share this one list, so the two stay in step.
        adapter.setItems(novels);
    }

    public void setListener(RandomNovelListener listener) {
        this.listener = listener;
    }
}
