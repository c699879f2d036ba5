/*
 * Base view contract plus callbacks for check, history and collection beans and toast text, and
 * getContent to read text from the view.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface CommentView<T extends BaseBean, Check extends BaseBean, History extends BaseBean,Random extends BaseBean,Collect extends BaseBean> extends BaseView<T> {
    void  showToast(String bean);
    void  showCollection(Collect bean);
    void  showHistory(History bean);
    void  showCheck(Check bean);
    String getContent();

}
