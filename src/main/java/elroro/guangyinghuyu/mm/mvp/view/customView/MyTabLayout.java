package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab strip above a ViewPager; its tabs are the pager adapter's page titles.
 */
public class MyTabLayout extends TabLayout {

    /**
     * Adds nothing to TabLayout. The constructors only pass their arguments on.
     */
    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
