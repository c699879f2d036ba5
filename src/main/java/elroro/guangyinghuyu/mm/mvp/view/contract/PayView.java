/*
 * Payment view contract with Alipay, WeChat and vip bean callbacks, message and title text, and
 * getters for a status, a code and a token.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface PayView<T extends BaseBean, Vip extends BaseBean, WeChat extends BaseBean, AliPay extends BaseBean , UserInfo extends BaseBean> extends BaseView<T> {

    void  showPayment(AliPay bean);
    void  showWechat(WeChat bean);
    void  showVip(Vip bean);
    void  showMessage(String bean);
    void  showTitle(String bean);
    int getStatus();
    int getCode();
    String getToken();

}
