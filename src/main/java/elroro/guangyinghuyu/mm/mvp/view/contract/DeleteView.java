/*
 * Paged view contract that reports a deletion by position with its result bean, plus text
 * messages.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface DeleteView<T extends BaseBean, Delete extends BaseBean> extends PageStateView<T>  {

    void showDeleted(int pos, Delete bean);

    void showMessage(String bean);
}
