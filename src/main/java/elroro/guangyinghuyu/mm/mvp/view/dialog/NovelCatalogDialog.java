/*
 * Shows a novel's chapter list in a bottom sheet that covers the full width and two thirds of the
 * screen height. show() stores the order flag, the list and the current chapter index. createView
 * builds the RecyclerView, and initData sets the order label, scrolls to the current chapter,
 * fills the count header and hands the list to the adapter. Rows are highlighted by converting
 * startIndex to a row according to ascending, and the order toggle reverses the shared list in
 * place and flips that flag. Tapping a row closes the sheet, then either reports the chapter or,
 * with an empty request key, opens the login screen.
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
import com.selvenor.util.DebugLog;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.CatalogNovelItemBindingBase;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class NovelCatalogDialog extends BaseDialog implements ItemDelegate {
    private RecyclerView recyclerView;
    private HeaderFooterAdapter adapter;
    private View rootView;
    private TextView orderText;
    /**
     * When false, rows run in reverse, so the current chapter sits at row size - startIndex - 1.
     */
    private boolean ascending = false;
    /**
     * Counts in forward order and is never changed after show(); only its row conversion follows
     * ascending.
     */
    private int startIndex = 0;
    private boolean atTop = true;
    /**
     * The caller's list itself, so the order toggle's reverse is seen by the caller as well.
     */
    private List<CatalogNovelBean.DataBean> chapters;
    NovelChapterClickListener listener;
    private NovelOrderChangeListener orderListener;

    public NovelCatalogDialog() {

    }

    @SuppressLint("ValidFragment")
    public NovelCatalogDialog(NovelChapterClickListener listener, NovelOrderChangeListener orderListener) {
        this.listener = listener;
        this.orderListener = orderListener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * The fields are assigned after show() is called and must be in place before initData reads
     * them; the log records the start index.
     */
    public void show(FragmentManager fragmentManager, boolean isAscending, List<CatalogNovelBean.DataBean> dataBeanList, int startChapterIndex) {
        show(fragmentManager, "cartoonCatalogDialogFragment");
        this.ascending = isAscending;
        this.chapters = dataBeanList;
        this.startIndex = startChapterIndex;
        DebugLog.log("showCartoonCatalogDialogFragment:" + startChapterIndex);
    }


    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        CatalogNovelItemBindingBase itemBinding = (CatalogNovelItemBindingBase) holder.getBinding();
        boolean isSelected = false;
        // Example: 8 chapters and startIndex 3 mark row 3 when ascending and row 8 - 3 - 1 = 4
        // when not.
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
            itemBinding.titleText.setTextColor(CommonUtils.getColor(getContext(), R.color.red));
            itemBinding.coverImage.setVisibility(View.VISIBLE);
        } else {
            itemBinding.titleText.setTextColor(CommonUtils.getColor(getContext(), R.color.black));
            itemBinding.coverImage.setVisibility(View.GONE);
        }

        CatalogNovelBean.DataBean bean = chapters.get(position);
        itemBinding.setBean(bean);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the login check, so both branches leave it dismissed;
                // only the bean is reported, so no row-to-index conversion is needed.
                dismiss();
                // Not logged in: open the login screen instead of the chapter
                if (!LoginPrefs.getRequestKey(getActivity()).equals("")) {
                    if (listener != null)
                        listener.onChapterClick(bean);
                } else {
                    CommonUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }
        });
        // timeText shows when authFlag is 1 or price is 0; every other row shows iconImage
        // instead.
        if (bean.getAuthFlag() == 1 || bean.getPrice() == 0) {
            itemBinding.timeText.setVisibility(View.VISIBLE);
            itemBinding.iconImage.setVisibility(View.GONE);
        } else {
            itemBinding.timeText.setVisibility(View.GONE);
            itemBinding.iconImage.setVisibility(View.VISIBLE);
        }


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
    protected void initListener() {

        // Refresh and load-more are disabled, so the layout only wraps the list. With no close
        // control wired, a row tap or an outside touch closes the sheet.
        final SmartRefreshLayout smartMaterialRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_material_refresh_layout);
        smartMaterialRefreshLayout.setEnableRefresh(false);
        smartMaterialRefreshLayout.setEnableLoadMore(false);

        rootView.findViewById(R.id.order_text).setOnClickListener(this);
        rootView.findViewById(R.id.start_text).setOnClickListener(this);
        rootView.findViewById(R.id.menu_image).setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // A dialog the system recreates through the no-argument constructor has no list; it gets
        // an empty one before the first read.
        if (chapters == null) {
            chapters = new ArrayList<>();

        }
        // status stays 连载中 unless the last item of the list, in its current order, has authFlag 1,
        // which gives 已完结.
        String status = "连载中";
        if (chapters != null && chapters.size() > 0) {
            if (chapters.get(chapters.size() - 1).getAuthFlag() == 1) {
                status = "已完结";
            } else {
                status = "连载中";
            }
        }
        orderText = (TextView) rootView.findViewById(R.id.order_text);
        // The label and scroll position follow the flag passed to show(); the list is only
        // scrolled here, never reordered.
        if (ascending) {
            orderText.setText("正序");
            CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.positive, 1);
            recyclerView.scrollToPosition(startIndex);
        } else {
            orderText.setText("倒序");
            CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.reverse, 1);
            recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
        }
        TextView countText = (TextView) rootView.findViewById(R.id.count_text);
        // With 30 chapters and no authFlag 1 on the last one, this reads 共30话，连载中.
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
        // The height is divided before it is multiplied, in int: 1920 px gives 1920 / 3 * 2 =
        // 1280, and 1000 px gives 333 * 2 = 666.
        return new DialogParams(this, TitleUtils.getScreenWidth(getActivity()), TitleUtils.getScreenHeight(getActivity()) / 3 * 2);
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.dialog_window_anim;
    }

    @Override
    protected int getThemeStyle() {
        return R.style.bottom_in_dialog;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected View createView(Bundle bundle) {
        rootView = CommonUtils.inflateView(getActivity(), R.layout.dialog_fragment_novel_catalog);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The dialog itself is the ItemDelegate, so bindItem and getLayoutIdForPosition supply
        // every row.
        adapter = new HeaderFooterAdapter<>(getActivity(), this);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_text:
                // The caller's list is reversed in place; the new order is sent to orderListener,
                // which a recreated dialog does not have.
                Collections.reverse(chapters);
                adapter.setItems(chapters);
                // The scroll uses the conversion for the new order before ascending flips: going
                // to descending with 8 chapters and startIndex 3 scrolls to row 4.
                if (ascending) {
                    recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
                    orderText.setText("倒序");
                    ascending = false;
                    if (orderListener != null)
                        orderListener.onOrderChanged(ascending);
                    CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.reverse, 1);
                } else {
                    recyclerView.scrollToPosition(startIndex);
                    orderText.setText("正序");
                    ascending = true;
                    CommonUtils.setCompoundDrawable(getActivity(), orderText, R.drawable.positive, 1);
                    if (orderListener != null)
                        orderListener.onOrderChanged(ascending);
                }
                break;
            case R.id.start_text:

                // Returns to the current chapter's row with the same conversion bindItem uses.
                if (ascending) {
                    recyclerView.scrollToPosition(startIndex);
                } else {
                    recyclerView.scrollToPosition(chapters.size() - startIndex - 1);
                }
                break;
            case R.id.menu_image:
                // Alternates between the last row and row 0, starting with the last.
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
