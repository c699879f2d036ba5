/*
 * Contract for a view that receives comment, comment list, collection, history, check, catalog and
 * random beans, each typed separately with its own show callback, and exposes a name plus collect
 * and comment counts.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface CollectView<T extends BaseBean, Comment extends BaseBean, CommentList extends BaseBean,Random extends BaseBean,Check extends BaseBean,Collect extends BaseBean,History extends BaseBean, Catalog extends BaseBean> extends BaseView<T> {

    void  showToast(String bean);
    void  showRandom(Random bean);
    void  showMessage(String bean);
    void  showCheck(Check bean);
    void  showCatalog(Catalog bean);
    void  showComment(Comment bean);
    void  showHistory(History bean);
    void  showCollect(Collect bean);
    void  showCommentList(CommentList bean);
    String getName();
    int getCollectCount();
    int getCommentCount();

}
