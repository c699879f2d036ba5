/*
 * Loads a catalog using the share URL and share type that the ShareView reports, and
 * CatalogItemCallback delivers the reply. loadCatalog reads view with no check, so it must run
 * before detachView.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.CatalogModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.ShareView;

public class CatalogPresenter extends BasePresenter {

    ShareView view;
    private CatalogModel model;

    public CatalogPresenter(ShareView view) {
        this.view = view;
        model = new CatalogModel();
    }


    public void loadCatalog() {
        model.loadCatalog(view.getShareUrl(), view.getShareType(), new CatalogItemCallback(this));
    }


    public void detachView() {
        this.view = null;
    }
}
