/*
 * Binding for a titled section with four header text views and six item cards. The public
 * constructor passes every id to views in one call; the private constructor then stores each array
 * slot in a typed final field. Slots 1 to 4 hold the header, and each card n uses five slots
 * starting at 5n, in the order layout, image, id text, title, summary.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * A titled grid of six comics; each comicIdText holds the comic id its item opens.
 */
public abstract class AbstractGridItemsBinding extends ViewsOnlyBinding {
    // views
    public final TextView titleText;
    /**
     * Header text views; with titleText they fill slots 1 to 4.
     */
    public final TextView moreView;
    public final TextView tagView;
    public final TextView actionView;
    /**
     * Card 1: its five views come from slots 5 to 9.
     */
    public final LinearLayout itemLayout1;
    public final ImageView bannerImage1;
    public final TextView comicIdText1;
    public final TextView titleText1;
    public final TextView summaryText1;
    /**
     * Card 2, slots 10 to 14; every card repeats the same five view types.
     */
    public final LinearLayout itemLayout2;
    public final ImageView bannerImage2;
    public final TextView comicIdText2;
    public final TextView titleText2;
    public final TextView summaryText2;
    public final LinearLayout itemLayout3;
    public final ImageView bannerImage3;
    public final TextView comicIdText3;
    public final TextView titleText3;
    public final TextView summaryText3;
    public final LinearLayout itemLayout4;
    public final ImageView bannerImage4;
    public final TextView comicIdText4;
    public final TextView titleText4;
    public final TextView summaryText4;
    public final LinearLayout itemLayout5;
    public final ImageView bannerImage5;
    public final TextView comicIdText5;
    public final TextView titleText5;
    public final TextView summaryText5;
    /**
     * Card 6, the last, uses slots 30 to 34, so the array needs at least 35 entries or the reads
     * fail with ArrayIndexOutOfBoundsException.
     */
    public final LinearLayout itemLayout6;
    public final ImageView bannerImage6;
    public final TextView comicIdText6;
    public final TextView titleText6;
    public final TextView summaryText6;

    protected AbstractGridItemsBinding(DataBindingComponent bindingComponent, View root) {
        // All 34 ids go in one varargs call; because the private constructor reads by index,
        // adding, removing or reordering ids means rechecking every index there.
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text, R.id.more_view, R.id.tag_view, R.id.action_view,
                R.id.content_id_1, R.id.banner_image_1, R.id.item1, R.id.title_text_1,
                R.id.summary_text_1, R.id.content_id_2, R.id.banner_image_2,
                R.id.item2, R.id.title_text_2, R.id.summary_text_2, R.id.content_id_3,
                R.id.banner_image_3, R.id.item3, R.id.title_text_3,
                R.id.summary_text_3, R.id.content_id_4, R.id.banner_image_4,
                R.id.item4, R.id.title_text_4, R.id.summary_text_4, R.id.content_id_5,
                R.id.banner_image_5, R.id.item5, R.id.title_text_5,
                R.id.summary_text_5, R.id.content_id_6, R.id.banner_image_6,
                R.id.item6, R.id.title_text_6, R.id.summary_text_6));
    }

    /**
     * Reached only through the public constructor, so the array is built once per binding.
     */
    private AbstractGridItemsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the stored view has another type, so a layout
        // change that swaps a widget type fails here at construction.
        titleText = (TextView) views[1];
        moreView = (TextView) views[2];
        tagView = (TextView) views[3];
        actionView = (TextView) views[4];
        // Card 1 begins here at 5 × 1 = 5.
        itemLayout1 = (LinearLayout) views[5];
        bannerImage1 = (ImageView) views[6];
        comicIdText1 = (TextView) views[7];
        titleText1 = (TextView) views[8];
        summaryText1 = (TextView) views[9];
        itemLayout2 = (LinearLayout) views[10];
        bannerImage2 = (ImageView) views[11];
        comicIdText2 = (TextView) views[12];
        titleText2 = (TextView) views[13];
        summaryText2 = (TextView) views[14];
        // Card 3 starts at 5 × 3 = 15 and ends at 19.
        itemLayout3 = (LinearLayout) views[15];
        bannerImage3 = (ImageView) views[16];
        comicIdText3 = (TextView) views[17];
        titleText3 = (TextView) views[18];
        summaryText3 = (TextView) views[19];
        itemLayout4 = (LinearLayout) views[20];
        bannerImage4 = (ImageView) views[21];
        comicIdText4 = (TextView) views[22];
        titleText4 = (TextView) views[23];
        summaryText4 = (TextView) views[24];
        itemLayout5 = (LinearLayout) views[25];
        bannerImage5 = (ImageView) views[26];
        comicIdText5 = (TextView) views[27];
        titleText5 = (TextView) views[28];
        summaryText5 = (TextView) views[29];
        // Card 6 starts at 30; summaryText6 reads 34, the highest index.
        itemLayout6 = (LinearLayout) views[30];
        bannerImage6 = (ImageView) views[31];
        comicIdText6 = (TextView) views[32];
        titleText6 = (TextView) views[33];
        summaryText6 = (TextView) views[34];
    }
}
