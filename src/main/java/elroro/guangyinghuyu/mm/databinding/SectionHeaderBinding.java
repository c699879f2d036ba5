/*
 * Holds typed references for a titled block of three novel items, each a clickable layout with a
 * cover, an id text, a name and a tag. The protected constructor asks the inherited views helper
 * for sixteen ids in a fixed order, and the private constructor casts each slot to its field.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * A titled row of three novels; each idText holds the novel id its item opens.
 */
public abstract class SectionHeaderBinding extends ViewsOnlyBinding {
    // views
    public final TextView title;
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

    /**
     * The ids match NovelThirdViews without the content texts, so item 2 starts at slot 7 here
     * rather than 8. The two id lists are not interchangeable.
     */
    protected SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text, R.id.novel_id_1, R.id.cover_image_1, R.id.id_text_1,
                R.id.name_text_1, R.id.tag_text_1, R.id.novel_id_2, R.id.cover_image_2,
                R.id.id_text_2, R.id.name_text_2, R.id.tag_text_2, R.id.novel_id_3,
                R.id.cover_image_3, R.id.id_text_3, R.id.name_text_3, R.id.tag_text_3));
    }

    /**
     * Slot 0 is skipped, and slot k is the k-th id: R.id.novel_id_3, the twelfth id, becomes
     * itemLayout3 from views[12].
     */
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        title = (TextView) views[1];
        itemLayout1 = (LinearLayout) views[2];
        coverImage1 = (ImageView) views[3];
        idText1 = (TextView) views[4];
        nameText1 = (TextView) views[5];
        tagText1 = (TextView) views[6];
        itemLayout2 = (LinearLayout) views[7];
        coverImage2 = (ImageView) views[8];
        idText2 = (TextView) views[9];
        nameText2 = (TextView) views[10];
        tagText2 = (TextView) views[11];
        itemLayout3 = (LinearLayout) views[12];
        coverImage3 = (ImageView) views[13];
        idText3 = (TextView) views[14];
        nameText3 = (TextView) views[15];
        tagText3 = (TextView) views[16];
    }
}
