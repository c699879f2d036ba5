/*
 * Shows a cartoon's chapter list in a panel docked to the right of the screen, 75% of the screen
 * wide and full height. show() stores the title, list, current chapter index and order flag.
 * createView builds the RecyclerView and scrolls to the current chapter, initData fills the header
 * and hands the list to the adapter, and bindItem draws each row. The order toggle reverses the
 * shared list in place and flips ascending, so every conversion between startIndex and a row
 * position depends on that flag. Taps go out through ChapterClickListener and OrderChangeListener.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.dialog.BaseDialog;
import com.selvenor.dialog.DialogParams;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.CatalogItemBinding;
import elroro.guangyinghuyu.mm.bean.CatalogBean;

public class CartoonCatalogDialog extends BaseDialog implements ItemDelegate {
    private RecyclerView recyclerView;
    private HeaderFooterAdapter adapter;
    private View rootView;
    private String title = "";
    private TextView orderText;
    /**
     * When false, rows run in reverse, so the current chapter sits at row size - startIndex - 1
     * instead of row startIndex.
     */
    boolean ascending = false;
    /**
     * Counts in forward order and is never changed after show(); the order toggle changes only how
     * it maps to a row.
     */
    private int startIndex = 0;
    /**
     * Tells the menu button which end to jump to next; only that button changes it, and it starts
     * true so the first tap goes to the bottom.
     */
    private boolean atTop = true;

    /**
     * The list passed to show(), not a copy, so the order toggle's in-place reverse also reorders
     * the caller's list.
     */
    List<CatalogBean.DataBean> chapters;
    ChapterClickListener listener;
    private OrderChangeListener orderListener;

    /**
     * With this constructor both listeners stay null, which is why each listener call below is
     * guarded.
     */
    public CartoonCatalogDialog() {

    }

    @SuppressLint("ValidFragment")
    public CartoonCatalogDialog(ChapterClickListener listener, OrderChangeListener orderListener) {
        this.listener = listener;
        this.orderListener = orderListener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * The fields are assigned after show() is called and must be in place before createView and
     * initData read them. Example: 20 chapters, chapterIndex 4 and isAscending false put the
     * highlight on row 20 - 4 - 1 = 15.
     */
    public void show(FragmentManager fragmentManager, String title, List<CatalogBean.DataBean> list, int chapterIndex, boolean isAscending) {
        show(fragmentManager, "cartoonCatalogDialogFragment");
        this.title = title;
        this.chapters = list;
        this.startIndex = chapterIndex;
        this.ascending = isAscending;
    }


    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        CatalogItemBinding itemBinding = (CatalogItemBinding) holder.getBinding();
        boolean isSelected = false;
        // Turns the forward-order startIndex into a row: with 10 chapters and startIndex 2, row 2
        // is marked when ascending and row 10 - 2 - 1 = 7 when not.
        if (ascending) {
            if (startIndex == position) {
                isSelected = true;
            }
        } else {
            if ((chapters.size() - startIndex - 1) == position) {
                isSelected = true;
            }
        }
        if (isSelected) {
            itemBinding.titleView.setTextColor(CommonUtils.getColor(getContext(), R.color.red));
            itemBinding.iconView.setVisibility(View.VISIBLE);
        } else {
            itemBinding.titleView.setTextColor(CommonUtils.getColor(getContext(), R.color.black));
            itemBinding.iconView.setVisibility(View.GONE);
        }

        CatalogBean.DataBean bean = chapters.get(position);
        itemBinding.setCatalogBean(bean);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ascending) {
                    if (listener == null) return;
                    listener.onChapterClick(bean, position);
                } else {
                    if (listener == null) return;
                    // The list is shown reversed, so report the index in the original order
                    listener.onChapterClick(bean, chapters.size() - position - 1);
                }
            }
        });
        // A chapter with price 0 shows the badge and hides the arrow; any other chapter hides the
        // badge and shows the arrow, with the icon drawable when authFlag is 1 and the pay
        // drawable otherwise.
        if (bean.getPrice() == 0) {
            itemBinding.badgeView.setVisibility(View.VISIBLE);
            itemBinding.arrowView.setVisibility(View.GONE);
        } else {
            if (bean.getAuthFlag() == 1) {
                itemBinding.badgeView.setVisibility(View.GONE);
                itemBinding.arrowView.setBackgroundResource(R.drawable.icon);
            } else {
                itemBinding.badgeView.setVisibility(View.GONE);
                itemBinding.arrowView.setBackgroundResource(R.drawable.pay);
            }
            itemBinding.arrowView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_cartoon_catalog;
    }

    @Override
    protected void initListener() {

        // Refresh and load-more are both disabled, so the refresh layout only hosts the list.
        final SmartRefreshLayout smartMaterialRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_material_refresh_layout);
        smartMaterialRefreshLayout.setEnableRefresh(false);
        smartMaterialRefreshLayout.setEnableLoadMore(false);

        // All four header controls go to onClick below, which dispatches on the view id.
        rootView.findViewById(R.id.close).setOnClickListener(this);
        rootView.findViewById(R.id.order_text).setOnClickListener(this);
        rootView.findViewById(R.id.start_text).setOnClickListener(this);
        rootView.findViewById(R.id.menu_image).setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // status stays 连载中 unless the last item of the list, in its current order, has authFlag 1,
        // which gives 已完结; an empty list keeps 连载中.
        String status = "连载中";
        if (chapters != null && chapters.size() > 0) {
            if (chapters.get(chapters.size() - 1).getAuthFlag() == 1) {
                status = "已完结";
            } else {
                status = "连载中";
            }
        }
        TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
        titleText.setText(title);
        // orderText is first looked up here, and the order toggle in onClick writes to it.
        orderText = (TextView) rootView.findViewById(R.id.order_text);
        TextView countText = (TextView) rootView.findViewById(R.id.count_text);
        // With 12 chapters and authFlag 1 on the last one, this reads 共12话，已完结.
        countText.setText("共" + chapters.size() + "话，" + status);
        adapter.setItems(chapters);


    }

    @Override
    protected DialogInterface.OnDismissListener getDismissListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        };
    }

    @Override
    protected DialogParams getWindowParams() {
        // Width is 75% of the screen, truncated to int, so 1080 px gives 810; the height is the
        // full screen.
        return new DialogParams(this, (int) (TitleUtils.getScreenWidth(getActivity()) * 0.75), TitleUtils.getScreenHeight(getActivity()));
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.dialog_window_anim;
    }

    @Override
    protected int getThemeStyle() {
        return R.style.right_inimation_dialog;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected View createView(Bundle bundle) {
        rootView = CommonUtils.inflateView(getActivity(), R.layout.dialog_fragment_cartoon_catalog);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The dialog itself is the ItemDelegate, so bindItem and getLayoutIdForPosition supply
        // every row.
        adapter = new HeaderFooterAdapter<>(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // A dialog the system recreates through the no-argument constructor has no list; it gets
        // an empty one before the first read, here and in initData.
        if (chapters == null) {
            chapters = new ArrayList<>();

        }

        if (ascending) {
            // scrollToPosition takes a row position; it is converted from startIndex with the same rule
            // bindItem uses.
            recyclerView.scrollToPosition(startIndex);
        } else {
            recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.order_text:
                // The list is reversed and re-set first, then the scroll uses the conversion for
                // the new order before ascending flips: going to descending with 10 chapters and
                // startIndex 2 scrolls to row 7.
                Collections.reverse(chapters);
                adapter.setItems(chapters);
                if (ascending) {
                    recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
                    orderText.setText("倒序");
                    ascending = false;
                    // A recreated dialog has no orderListener, and only its own list turns.
                    if (orderListener != null)
                        orderListener.onOrderChanged(ascending);
                    CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.reverse, 1);
                } else {
                    recyclerView.scrollToPosition(startIndex);
                    orderText.setText("正序");
                    ascending = true;
                    if (orderListener != null)
                        orderListener.onOrderChanged(ascending);
                    CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.positive, 1);
                }
                break;
            case R.id.start_text:

                // Brings the current chapter back into view; startIndex is untouched by the
                // toggle, so only the conversion differs between the two branches.
                if (ascending) {
                    recyclerView.scrollToPosition(startIndex);
                } else {
                    recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
                }
                break;
            case R.id.menu_image:
                // Alternates between the two ends: the first tap goes to the last row, the next
                // one back to row 0.
                if (atTop) {
                    recyclerView.scrollToPosition(chapters.size() - 1);
                    atTop = false;
                } else {
                    recyclerView.scrollToPosition(0);
                    atTop = true;
                }
                break;
        }
    }
}
