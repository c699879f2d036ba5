/*
 * Runs an Alipay payV2 call with the given order string and posts the result map to the Handler as
 * a message with what set to 1.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayRunnable implements Runnable {
		final CartoonReaderPresenter p;
		final Activity activity;
		final String orderInfo;
		final Handler handler;

	AlipayRunnable(CartoonReaderPresenter p, Activity activity, String orderInfo, Handler handler) {
		this.p = p;
		this.activity = activity;
		this.orderInfo = orderInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		PayTask alipay = new PayTask(activity);
		Map<String, String> result = alipay.payV2(orderInfo, true);
		Message msg = new Message();
		msg.what = 1;
		// The result map travels in msg.obj, so the handler side has to match what == 1 and cast
		// obj back to Map<String, String>.
		msg.obj = result;
		handler.sendMessage(msg);
	}
}
