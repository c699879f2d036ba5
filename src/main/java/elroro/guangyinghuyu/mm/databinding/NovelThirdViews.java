/*
 * Holds typed references to the views of a titled block of three novel items, each with a
 * clickable layout, a cover, an id text, a name, a tag and a content summary. The protected
 * constructor asks the inherited views helper for the views matching a fixed list of ids. The
 * private constructor then casts each array slot to its field, so the id order and the slot
 * indices must stay in step. Subclasses such as StatsBinding add nothing and only pass the
 * component and root through.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * A titled column of three novels with their summaries; each idText holds the novel id its item opens.
 */
public abstract class NovelThirdViews extends ViewsOnlyBinding {
    // views
    public final TextView title;
    public final LinearLayout itemLayout1;
    public final ImageView coverImage1;
    public final TextView idText1;
    public final TextView nameText1;
    public final TextView tagText1;
    public final TextView contentText1;
    public final LinearLayout itemLayout2;
    public final ImageView coverImage2;
    public final TextView idText2;
    public final TextView nameText2;
    public final TextView tagText2;
    public final TextView contentText2;
    public final LinearLayout itemLayout3;
    public final ImageView coverImage3;
    public final TextView idText3;
    public final TextView nameText3;
    public final TextView tagText3;
    public final TextView contentText3;

    /**
     * Nineteen ids are passed in the order the fields are read, so adding, removing or reordering
     * an id here shifts every later slot in the private constructor and breaks its casts.
     */
    protected NovelThirdViews(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text, R.id.novel_id_1, R.id.cover_image_1, R.id.id_text_1,
                R.id.name_text_1, R.id.tag_text_1, R.id.content_text_1,
                R.id.novel_id_2, R.id.cover_image_2, R.id.id_text_2, R.id.name_text_2,
                R.id.tag_text_2, R.id.content_text_2, R.id.novel_id_3,
                R.id.cover_image_3, R.id.id_text_3, R.id.name_text_3, R.id.tag_text_3,
                R.id.content_text_3));
    }

    /**
     * Slot 0 is never read, and slot k holds the view for the k-th id: R.id.novel_id_2 is the
     * eighth id, so it lands in views[8] and becomes itemLayout2. A view of another class in any
     * slot throws ClassCastException here.
     */
    private NovelThirdViews(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        title = (TextView) views[1];
        itemLayout1 = (LinearLayout) views[2];
        coverImage1 = (ImageView) views[3];
        idText1 = (TextView) views[4];
        nameText1 = (TextView) views[5];
        tagText1 = (TextView) views[6];
        contentText1 = (TextView) views[7];
        itemLayout2 = (LinearLayout) views[8];
        coverImage2 = (ImageView) views[9];
        idText2 = (TextView) views[10];
        nameText2 = (TextView) views[11];
        tagText2 = (TextView) views[12];
        contentText2 = (TextView) views[13];
        itemLayout3 = (LinearLayout) views[14];
        coverImage3 = (ImageView) views[15];
        idText3 = (TextView) views[16];
        nameText3 = (TextView) views[17];
        tagText3 = (TextView) views[18];
        contentText3 = (TextView) views[19];
    }
}
