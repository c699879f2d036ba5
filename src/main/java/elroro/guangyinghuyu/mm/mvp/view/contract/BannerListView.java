/*
 * Extends the base view contract with a second bean type for banners, a banner error callback, and
 * banner count and id getters.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface BannerListView <T extends BaseBean, Banner extends BaseBean>extends BaseView<T> {

    int getBannerCount();

    void showBannerList(Banner bean);

    void showBannerError(String msg);

    Integer getBannerId();



}
