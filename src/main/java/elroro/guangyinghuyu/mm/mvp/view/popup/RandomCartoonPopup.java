/*
 * Centred popup that shows cartoons in a two-column grid of cards, 85% of the screen wide. The
 * constructor works out a square-based cover width that bindItem uses to size each card's cover at
 * a 3:4 ratio. setCartoons stores the list and hands it to the adapter, and it must be called
 * before any row is bound. The close icon only dismisses the popup. The title calls onMore and
 * leaves the popup open, and tapping a card dismisses it, then reports that cartoon to the
 * listener.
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
import elroro.guangyinghuyu.mm.databinding.CartoonItemBinding;
import elroro.guangyinghuyu.mm.databinding.ItemCardBaseBinding;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean.DataBean;

/**
 * 发现漫画弹窗列表
 */
public class RandomCartoonPopup extends BasePopupWindow implements View.OnClickListener, ItemDelegate {

    private ItemCardBaseBinding binding;
    private HeaderFooterAdapter adapter;
    /**
     * The list the adapter was given in setCartoons; bindItem reads it by position.
     */
    private List<DataBean> cartoons;
    private Activity activity;
    private int itemSize;


    /**
     * Package-private and may be null; every call on it is null-checked.
     */
    RandomCartoonListener listener;

    public RandomCartoonPopup(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.popupwindow_random, R.style.dialog_window_anim, listener, (int) (TitleUtils.getScreenWidth(activity) * 0.85));
        // Card width is (popup width - 45dp) / 2, and 45dp is three times the 15dp grid spacing.
        // For example, on a 1080px screen at density 3, the result is (918 - 135) / 2 = 391.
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
        return R.layout.item_cartoon_random;
    }

    @Override
    protected View createContentView(Activity activity, int layoutId, View.OnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two columns with 15dp spacing, which the 45dp subtracted in the constructor accounts
        // for.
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
                    // Asks the listener for more without dismissing, so the popup stays open.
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
        final CartoonItemBinding itemBinding = (CartoonItemBinding) holder.getBinding();

        // Height is width / 3 * 4, with integer division first. For example, a width of 391 gives
        // 130 * 4 = 520, slightly under an exact 3:4 ratio.
        itemBinding.coverView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize / 3 * 4));

        final DataBean bean = cartoons.get(position);
        itemBinding.setCartoonBean(bean);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the popup already closed.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    public void setCartoons(List<DataBean> cartoons) {
        this.cartoons = cartoons;
        // The adapter is given the same list that bindItem reads.
        adapter.setItems(cartoons);
    }

    public void setListener(RandomCartoonListener listener) {
        this.listener = listener;
    }
}
