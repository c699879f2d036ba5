/*
 * Paged view contract that updates a single item by position and shows messages.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface PageView<T extends BaseBean, Item extends BaseBean> extends PageStateView<T> {
    void showMessage(String bean);

    void showItem(int pos, Item bean);
}
