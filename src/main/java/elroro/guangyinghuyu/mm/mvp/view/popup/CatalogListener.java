/*
 * Callback through which CatalogPopup reports the chapter the user tapped.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean;

public interface CatalogListener {
    void onChapterSelected(DataBean chapter);
}
