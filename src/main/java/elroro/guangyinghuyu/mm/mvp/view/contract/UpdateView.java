/*
 * Update and payment view contract: update, vip, Alipay and WeChat bean callbacks, message and
 * title text, an onRefresh hook and an update URL getter.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface UpdateView<T extends BaseBean, Update extends BaseBean, WeChat extends BaseBean,AliPay extends BaseBean, Vip extends BaseBean> extends BaseView<T> {

  void showMessage(String bean);
    void  onRefresh();
    String getUpdateUrl();

    void  showVip(Vip bean);
    void  showUpdate(Update bean);
    void  showTitle(String bean);
    void  showPayment(AliPay bean);
    void  showWechat(WeChat bean);

}
