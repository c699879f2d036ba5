/*
 * Base view contract plus a nickname getter and a count.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface SimpleView<T extends BaseBean> extends BaseView<T> {

    String getNickName();

    int getCount();
}
