/*
 * Keeps typed references to the views of a titled block that lists four comic items. The public
 * constructor hands the root and 22 view ids to the inherited views helper and chains to the
 * private constructor. That constructor casts the returned array slots into final fields. Each
 * item uses five slots in a row, so a subclass only supplies the binding component and the root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * A titled block of four comics; each comicIdText holds the comic id its item opens.
 */
public abstract class AbstractInfoItemsBinding extends ViewsOnlyBinding {
    // views
    public final TextView titleText;
    public final TextView moreView;
    /**
     * Each item has five fields in the same order, layout, banner, id text, title and summary,
     * which is also the order its slots are read in the private constructor.
     */
    public final LinearLayout itemLayout1;
    public final ImageView bannerImage1;
    public final TextView comicIdText1;
    public final TextView titleText1;
    public final TextView summaryText1;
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

    /**
     * The private constructor reads slots 1 to 22, one for each of the 22 ids listed here, so this
     * list and those indexes have to change together.
     */
    protected AbstractInfoItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text, R.id.more_view, R.id.content_id_1,
                R.id.banner_image_1, R.id.item1, R.id.title_text_1,
                R.id.summary_text_1, R.id.content_id_2, R.id.banner_image_2,
                R.id.item2, R.id.title_text_2, R.id.summary_text_2, R.id.content_id_3,
                R.id.banner_image_3, R.id.item3, R.id.title_text_3,
                R.id.summary_text_3, R.id.content_id_4, R.id.banner_image_4,
                R.id.item4, R.id.title_text_4, R.id.summary_text_4));
    }

    /**
     * Slot 0 is never read here. Item k starts at slot 3 + 5(k-1): item 2 covers slots 8 to 12 and
     * item 4 covers 18 to 22. A view whose class does not match its cast throws ClassCastException
     * while the binding is built.
     */
    private AbstractInfoItemsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        titleText = (TextView) views[1];
        moreView = (TextView) views[2];
        itemLayout1 = (LinearLayout) views[3];
        bannerImage1 = (ImageView) views[4];
        comicIdText1 = (TextView) views[5];
        titleText1 = (TextView) views[6];
        summaryText1 = (TextView) views[7];
        itemLayout2 = (LinearLayout) views[8];
        bannerImage2 = (ImageView) views[9];
        comicIdText2 = (TextView) views[10];
        titleText2 = (TextView) views[11];
        summaryText2 = (TextView) views[12];
        itemLayout3 = (LinearLayout) views[13];
        bannerImage3 = (ImageView) views[14];
        comicIdText3 = (TextView) views[15];
        titleText3 = (TextView) views[16];
        summaryText3 = (TextView) views[17];
        itemLayout4 = (LinearLayout) views[18];
        bannerImage4 = (ImageView) views[19];
        comicIdText4 = (TextView) views[20];
        titleText4 = (TextView) views[21];
        summaryText4 = (TextView) views[22];
    }
}
