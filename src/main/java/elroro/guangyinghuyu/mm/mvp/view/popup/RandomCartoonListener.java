/*
 * Callbacks from RandomCartoonPopup: one asks for more, one reports a tapped cartoon.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import elroro.guangyinghuyu.mm.bean.RandomCartoonBean.DataBean;

public interface RandomCartoonListener {
    void onMore();

    void onItemClick(DataBean currentBean);
}
