/*
 * Callbacks from RandomNovelPopup: one asks for more, one reports a tapped novel.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean;

public interface RandomNovelListener {
    void onMore();

    void onItemClick(DataBean currentBean);
}
