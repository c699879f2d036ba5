/*
 * Builds a WeChat PayReq from the prepay data in a WechatRechargeBean.DataBean and sends it
 * through the given IWXAPI when run.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;

class WechatPayRunnable implements Runnable {
	final CartoonReaderPresenter p;
	final  WechatRechargeBean.DataBean bean;
	final IWXAPI api;

	WechatPayRunnable(CartoonReaderPresenter p, WechatRechargeBean.DataBean bean, IWXAPI api) {
		this.p = p;
		this.bean = bean;
		this.api = api;
	}

	@Override
	public void run() {
		PayReq req = new PayReq();
		// Only the app id is fixed here; partner id, prepay id, package, nonce, timestamp and sign
		// all come from the server bean.
		req.appId = "YOUR_WECHAT_APP_ID";
		req. partnerId = bean.getPartnerid();
		req. prepayId = bean.getPrepayid();
		req. packageValue = bean.getPackageX();
		req. nonceStr = bean.getNoncestr();
		req. timeStamp = bean.getTimestamp();
		req. sign = bean.getSign();
		api.sendReq(req);
	}
}
