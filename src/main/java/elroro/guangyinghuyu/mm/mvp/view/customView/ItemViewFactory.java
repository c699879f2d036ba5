package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the page view that BannerView shows for one item of its list.
 */
public interface ItemViewFactory<T> {

    /**
     * Return a view that has no parent yet, because BannerView adds it to parent itself.
     */
    View createView(T data, int position, ViewGroup parent);
}
