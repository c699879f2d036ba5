/*
 * Paged view contract that also exposes a setting count.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface CountableView<T extends BaseBean> extends PageStateView<T> {

    int getSettingCount();

}
