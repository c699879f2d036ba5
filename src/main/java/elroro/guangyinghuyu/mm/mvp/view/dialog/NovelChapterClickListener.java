/*
 * Receives a chapter tapped in NovelCatalogDialog, but only while a request key exists.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;

public interface NovelChapterClickListener {
    void onChapterClick(CatalogNovelBean.DataBean catalogBean);
}
