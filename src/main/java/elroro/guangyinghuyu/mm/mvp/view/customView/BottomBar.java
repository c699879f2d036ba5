/*
 * addItem fills five parallel lists together, so index i in classes, titles, selectedIcons, icons
 * and fragments describes the same tab. build() makes one vertical icon-and-title cell per item,
 * all with equal weight, then calls select(0). select recolours every cell. Unless the position is
 * already current, it then creates the tab's fragment by reflection on first use, caches it, and
 * replaces the container's content through the support FragmentManager. Call setContainer before
 * build, because select uses containerId. The context must be a FragmentActivity.
 */
package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen. Items are added with a fluent builder; build() lays them
 * out and selects the first. Tapping an item puts its fragment (created once, then reused) into
 * the container view, replacing the one shown before.
 */
public class BottomBar extends LinearLayout {

    /**
     * The id of the view that receives the fragments. It stays 0 until setContainer is called.
     */
    private int containerId;
    private int titleColor = Color.GRAY;
    private int titleSelectedColor = Color.BLACK;
    /**
     * The title size in sp.
     */
    private int titleSize = 12;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> selectedIcons = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();
    /**
     * The fragment cache: a slot holds null until its tab is first selected, and the instance is
     * reused after that.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    /**
     * -1 means no tab is shown yet, so the first select always commits a fragment.
     */
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /** Colours as "#rrggbb": the first for unselected titles, the second for the selected one. */
    public BottomBar setTitleColors(String color, String selectedColor) {
        // Color.parseColor throws IllegalArgumentException if a string cannot be parsed.
        this.titleColor = Color.parseColor(color);
        this.titleSelectedColor = Color.parseColor(selectedColor);
        return this;
    }

    /** Title size in sp. */
    public BottomBar setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int selectedIcon, int icon) {
        classes.add(fragmentClass);
        titles.add(title);
        selectedIcons.add(selectedIcon);
        icons.add(icon);
        // The null placeholder keeps fragments the same length as classes, so select can index it.
        fragments.add(null);
        return this;
    }

    public BottomBar build() {
        // build may run again, so old cells and view lists are cleared to avoid duplicates.
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        // 24dp in pixels, for example 48px at density 2.0.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < classes.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView iconView = new ImageView(getContext());
            item.addView(iconView, new LayoutParams(iconSize, iconSize));
            TextView titleView = new TextView(getContext());
            titleView.setText(titles.get(i));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            item.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A final copy of the index for the click listener to capture.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 makes the cells share the bar equally. For example, four items
            // each take a quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(iconView);
            titleViews.add(titleView);
        }
        // Resetting current makes select(0) commit even if tab 0 was current before the rebuild.
        current = -1;
        if (!classes.isEmpty()) {
            select(0);
        }
        return this;
    }

    private void select(int position) {
        // Recolouring comes before the early return, so tapping the current tab still refreshes
        // its icon and colour.
        for (int i = 0; i < iconViews.size(); i++) {
            boolean selected = i == position;
            iconViews.get(i).setImageResource(selected ? selectedIcons.get(i) : icons.get(i));
            titleViews.get(i).setTextColor(selected ? titleSelectedColor : titleColor);
        }
        // Tapping the shown tab again starts no new transaction.
        if (position == current) {
            return;
        }
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            try {
                // Class.newInstance needs an accessible no-argument constructor. Any failure is
                // rethrown as an IllegalStateException that names the class.
                fragment = classes.get(position).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + classes.get(position), e);
            }
            fragments.set(position, fragment);
        }
        // current is updated before commitAllowingStateLoss. That call does not throw when the
        // activity has already saved its state.
        current = position;
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment).commitAllowingStateLoss();
    }
}
