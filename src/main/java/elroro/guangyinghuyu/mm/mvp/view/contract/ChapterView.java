/*
 * Chapter view contract with five bean types (main data, content, purchase order, catalog and
 * random results), paging actions loadMore, retry and refresh3, and getters for the novel ids and
 * author.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface ChapterView<T extends BaseBean, Content extends BaseBean, Buy extends BaseBean,Catalog extends BaseBean,Random extends BaseBean> extends BaseView<T> {

    void    loadMore();
    void    retry();
    void    refresh3();
    String  getNovelIds();
    String  getAuthor();
    void  showToast(String bean);
    void  showRandom(Random bean);
    void  showCatalog(Catalog bean);
    void  showContent(Content bean);
    void  showOrder(Buy bean);

}
