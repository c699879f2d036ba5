/*
 * Base view contract plus a single name getter.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface NameView<T extends BaseBean> extends BaseView<T>  {

    String getName();

}
