/*
 * Paged view contract that also exposes a total as a string.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface ListCountView<T extends BaseBean> extends PageStateView<T> {

    String getTotal();
}
