/*
 * Paged view contract that also exposes tab index, tab count and tab title.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface TabView<T extends BaseBean> extends PageStateView<T> {

    int getTabIndex();

    int getTabCount();

    String getTabTitle();
}
