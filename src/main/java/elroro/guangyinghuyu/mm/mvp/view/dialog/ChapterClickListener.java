/*
 * Receives a tapped chapter and its forward-order index from CartoonCatalogDialog.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import elroro.guangyinghuyu.mm.bean.CatalogBean;

public interface ChapterClickListener {
    void onChapterClick(CatalogBean.DataBean catalogBean, int position);
}
