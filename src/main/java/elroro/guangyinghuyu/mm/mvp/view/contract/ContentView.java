/*
 * Base view contract plus getters for content text and an author.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface ContentView<T extends BaseBean> extends BaseView<T> {

    String getContentText();
    String getAuthor();

}
