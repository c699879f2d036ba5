/*
 * Base view contract plus getters for a share type and share URL.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface ShareView<T extends BaseBean> extends BaseView<T> {

    int getShareType();

    String getShareUrl();

}
