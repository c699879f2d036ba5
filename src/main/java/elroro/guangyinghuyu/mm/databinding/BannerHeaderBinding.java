/*
 * Gives typed access to the views at the top of a home page. These are a title, a banner, four
 * entry labels, a content text and five novel items of five views each. The public constructor
 * lists 32 view ids for the inherited views helper and chains to the private constructor, which
 * casts slots 1 to 32 into final fields. Subclasses such as AdDetailBinding only pass the
 * component and the root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.mvp.view.customView.BannerView;

/**
 * Top of a home page: banner, four entries and five novels; each idText holds the novel id its item opens.
 */
public abstract class BannerHeaderBinding extends ViewsOnlyBinding {
    // views
    public final TextView title;
    public final BannerView banner;
    /**
     * The four entry labels take slots 3 to 6, just after the title and the banner.
     */
    public final TextView firstEntry;
    public final TextView secondEntry;
    public final TextView thirdEntry;
    public final TextView fourthEntry;
    /**
     * contentText1 is a single text at slot 7, before the first item; it is not one of the
     * per-item fields.
     */
    public final TextView contentText1;
    /**
     * Each novel item has five fields in this order, layout, cover, id text, name and tag,
     * matching the order in which its slots are read.
     */
    public final LinearLayout itemLayout1;
    public final ImageView coverImage1;
    public final TextView idText1;
    public final TextView nameText1;
    public final TextView tagText1;
    public final LinearLayout itemLayout2;
    public final ImageView coverImage2;
    public final TextView idText2;
    public final TextView nameText2;
    public final TextView tagText2;
    public final LinearLayout itemLayout3;
    public final ImageView coverImage3;
    public final TextView idText3;
    public final TextView nameText3;
    public final TextView tagText3;
    public final LinearLayout itemLayout4;
    public final ImageView coverImage4;
    public final TextView idText4;
    public final TextView nameText4;
    public final TextView tagText4;
    public final LinearLayout itemLayout5;
    public final ImageView coverImage5;
    public final TextView idText5;
    public final TextView nameText5;
    public final TextView tagText5;

    /**
     * Passes 32 ids, one for each slot the private constructor reads, so adding or removing an id
     * means shifting every later index there.
     */
    protected BannerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text, R.id.banner, R.id.first_entry, R.id.second_entry,
                R.id.third_entry, R.id.fourth_entry, R.id.content_text_1,
                R.id.novel_id_1, R.id.cover_image_1, R.id.id_text_1, R.id.name_text_1,
                R.id.tag_text_1, R.id.novel_id_2, R.id.cover_image_2, R.id.id_text_2,
                R.id.name_text_2, R.id.tag_text_2, R.id.novel_id_3, R.id.cover_image_3,
                R.id.id_text_3, R.id.name_text_3, R.id.tag_text_3, R.id.novel_id_4,
                R.id.cover_image_4, R.id.id_text_4, R.id.name_text_4, R.id.tag_text_4,
                R.id.novel_id_5, R.id.cover_image_5, R.id.id_text_5, R.id.name_text_5,
                R.id.tag_text_5));
    }

    /**
     * Slot 0 is never read. Item k starts at slot 8 + 5(k-1): item 3 starts at 18 and item 5
     * covers 28 to 32. banner must be a BannerView and the item layouts LinearLayouts, or the
     * casts throw ClassCastException during construction.
     */
    private BannerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        title = (TextView) views[1];
        banner = (BannerView) views[2];
        firstEntry = (TextView) views[3];
        secondEntry = (TextView) views[4];
        thirdEntry = (TextView) views[5];
        fourthEntry = (TextView) views[6];
        contentText1 = (TextView) views[7];
        itemLayout1 = (LinearLayout) views[8];
        coverImage1 = (ImageView) views[9];
        idText1 = (TextView) views[10];
        nameText1 = (TextView) views[11];
        tagText1 = (TextView) views[12];
        itemLayout2 = (LinearLayout) views[13];
        coverImage2 = (ImageView) views[14];
        idText2 = (TextView) views[15];
        nameText2 = (TextView) views[16];
        tagText2 = (TextView) views[17];
        itemLayout3 = (LinearLayout) views[18];
        coverImage3 = (ImageView) views[19];
        idText3 = (TextView) views[20];
        nameText3 = (TextView) views[21];
        tagText3 = (TextView) views[22];
        itemLayout4 = (LinearLayout) views[23];
        coverImage4 = (ImageView) views[24];
        idText4 = (TextView) views[25];
        nameText4 = (TextView) views[26];
        tagText4 = (TextView) views[27];
        itemLayout5 = (LinearLayout) views[28];
        coverImage5 = (ImageView) views[29];
        idText5 = (TextView) views[30];
        nameText5 = (TextView) views[31];
        tagText5 = (TextView) views[32];
    }
}
