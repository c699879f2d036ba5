/*
 * Paged order and payment view contract: item detail, order, vip, random and two payment result
 * beans, separate error callbacks for buying, WeChat Pay and Alipay, a loading toggle, a buy
 * layout trigger, a login redirect, and getters for ids, content and url.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface OrderView<T extends BaseBean, Item extends BaseBean, Order extends BaseBean,Random extends BaseBean,WeChat extends BaseBean,AliPay extends BaseBean, Vip extends BaseBean> extends PageStateView<T> {
    void  showDetail(Item bean);
    void  showRandom(Random bean);
    String getIds();
    String getContent();
    String getUrl();
    void showOrder(Order bean);
    void showVip(Vip bean);
    void  showPayment(AliPay bean);
    void  showWechatPay(WeChat bean);
    void  showToast(String bean);
    void setLoading(boolean bean);
    void showBuyLayout();
    void showBuyError(String msg);
    void showWechatPayError(String msg);
    void showAlipayError(String msg);
    void toLogin();
}
