/*
 * Runs the reader screen's requests: each load method reads its arguments from the OrderView,
 * calls one of five model objects and passes a callback built with this presenter, which reports
 * to the view. The two payment methods instead start a new thread that runs a payment Runnable
 * built from the given activity, handler, order or WeChat API. loadCartoonImages, queryOrders,
 * addSeeRecord and loadCatalog return early once detachView has cleared view. loadPayInfo,
 * loadMemberInfo and checkPayResult use view without a check, so they need an attached view.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import android.app.Activity;
import android.os.Handler;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.model.CartoonModel;
import elroro.guangyinghuyu.mm.mvp.model.CatalogModel;
import elroro.guangyinghuyu.mm.mvp.model.CommentModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.OrderView;

/**
 * Presenter for the comic reader; each load call hands the view to a callback that reads
 * presenter.view, so detachView only stops later calls, not replies already in flight.
 */
public class CartoonReaderPresenter extends BasePresenter {

    OrderView view;
    private CartoonModel orderModel;
    private AccountModel payModel;
    private CatalogModel userModel;
    private RechargeModel configModel;
    private CommentModel channelModel;
    private boolean refreshing;

    public CartoonReaderPresenter(OrderView view) {
        this.view = view;
        orderModel = new CartoonModel();
        userModel = new CatalogModel();
        payModel = new AccountModel();
        configModel = new RechargeModel();
        channelModel = new CommentModel();
    }


    public void loadPayInfo() {
        view.hideLoading();
        configModel.loadVip(new VipCallback(this));
    }


    /**
     * Each call starts its own thread and returns at once; nothing here keeps, joins or limits
     * these threads.
     */
    public void payWithAlipay(Activity context, Handler mHandler, String order) {
        AlipayRunnable payRunnable = new AlipayRunnable(this, context, order, mHandler);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public void payWithWechat(IWXAPI api, WechatRechargeBean.DataBean wechatOrder) {
        WechatPayRunnable payRunnable = new WechatPayRunnable(this, wechatOrder, api);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * The flag is stored in refreshing and handed to CartoonImgCallback. Only a non-refresh load
     * calls hideLoading first: loadCartoonImages(false) calls it, and loadCartoonImages(true) does
     * not.
     */
    public void loadCartoonImages(boolean reFresh) {
        if (view == null) {
            return;
        }
        refreshing = reFresh;
        if (!reFresh) {
            view.hideLoading();
        }
        // The content id, page index and page count all come from the view at call time, so the
        // view must already hold the page wanted.
        orderModel.loadCartoonsByPage(view.getContent(), view.getPageIndex(), view.getPageCount(), new CartoonImgCallback(this, reFresh));
    }


    /**
     * The request is rechargeByWechat on the AccountModel with the view's URL, and
     * WechatRechargeCallback handles the reply.
     */
    public void loadMemberInfo() {
        view.hideLoading();
        payModel.rechargeByWechat(view.getUrl(), new WechatRechargeCallback(this));
    }


    public void queryOrders(boolean isRefresh) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // The autoPay argument is always 0 here.
        orderModel.payComicNode(view.getContent(), 0, new ActionCallback(this, isRefresh));
    }


    /**
     * Like loadMemberInfo, but goes through rechargeByAlipay, and ZhifubaoRechargeCallback handles
     * the reply.
     */
    public void checkPayResult() {
        view.hideLoading();
        payModel.rechargeByAlipay(view.getUrl(), new ZhifubaoRechargeCallback(this));
    }


    public void loadRandomCartoons() {
        channelModel.loadRandomCartoon(2, new RandomCartoonCallback(this));
    }


    public void addSeeRecord() {
        if (view == null) {
            return;
        }
        orderModel.addComicSeeRecord(view.getContent(), new EmptyCallback(this));
    }


    public void loadCatalog() {
        if (view == null) {
            return;
        }
        userModel.loadCatalog(view.getIds(), 1, new CatalogCallback(this));
    }


    public void detachView() {
        view = null;
    }
}
