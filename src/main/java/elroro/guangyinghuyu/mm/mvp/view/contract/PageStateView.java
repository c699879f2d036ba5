/*
 * Adds page count and page index getters to the base view contract; the paged contracts here
 * extend it.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface PageStateView<T extends BaseBean> extends BaseView<T> {

    int getPageCount();

    int getPageIndex();

}
