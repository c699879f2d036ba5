/*
 * Paged view contract that also exposes a count and its text form.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface CountView <T extends BaseBean> extends PageStateView<T> {
    int getCount();
    String getCountText();

}
