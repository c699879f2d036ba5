/*
 * Base view contract extended with second and extra bean callbacks and a title getter.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface DetailView<T extends BaseBean, Second extends BaseBean, Extra extends BaseBean> extends BaseView<T> {

    void showExtra(Extra bean);

    void showSecond(Second bean);

    String getTitle();

}
