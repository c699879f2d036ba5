/*
 * Base view contract plus a separately typed banner bean callback and a plain text message
 * callback.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

/**
 * 轮播图
 */
public interface BannerView<T extends BaseBean, Banner extends BaseBean> extends BaseView<T> {

    void showBanner(Banner bean);

    void showMessage(String title);

}
