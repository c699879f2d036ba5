/*
 * Base view contract plus an emptiness flag and a state code.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface StateView<T extends BaseBean> extends BaseView<T> {

    boolean isEmpty();

    int getStateCode();

}
