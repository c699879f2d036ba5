/*
 * Rebuilds its labels in code on each setTags call, using fixed text size, colour, background and
 * spacing.
 */
package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import elroro.guangyinghuyu.mm.R;

/**
 * A row of tag labels, one small framed TextView per tag.
 */
public class LabelsView extends LinearLayout {

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Replaces the labels with one per tag; null clears them. */
    public void setTags(List<String> tags) {
        // Old labels are always removed first, so each call replaces them. An empty list leaves
        // none.
        removeAllViews();
        if (tags == null) {
            return;
        }
        // 4dp in pixels, computed once per call. It serves as each label's side padding and as the
        // gap after it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(getResources().getColor(R.color.label_text));
            label.setBackgroundResource(R.drawable.label_background);
            label.setPadding(padding, 0, padding, 0);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The gap goes on the right of every label, the last one included.
            params.rightMargin = padding;
            addView(label, params);
        }
    }
}
