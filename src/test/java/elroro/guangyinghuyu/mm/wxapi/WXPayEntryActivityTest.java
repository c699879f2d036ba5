/*
 * Feeds WeChat Pay answers to the pay result screen through WXEntryActivityTest.fromWechat and
 * checks its view_button text and the stored user. A cancelled answer must show the not-paid text.
 * An OK answer must show the paid text, turn the stored VIP flag to 1, and leave a stored balance
 * equal to what getUserInfo returns from the server. The helpers are public and static so
 * ZhiFuBaoActivityTest can reuse them for Alipay.
 */
package elroro.guangyinghuyu.mm.wxapi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** WeChat Pay's result screen: paid refreshes the stored coins and VIP flag from the server, anything else shows not paid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        return resp;
    }

    /** Logs in the VIP test user with stale stored flags, as before a payment. */
    public static void logInVipWithStalePrefs() {
        Screens.logIn("13800000001");
        // Stores VIP 0 for a VIP user and a balance of 99, so the later checks pass only if the
        // screen rewrites both.
        LoginPrefs.setVip(RuntimeEnvironment.getApplication(), 0);
        LoginPrefs.setBalance(RuntimeEnvironment.getApplication(), 99);
    }

    public static int serverBalance() {
        // blockingFirst holds the test thread until the first response arrives, giving the
        // server's balance rather than the stored copy.
        return RetrofitClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getBalance();
    }

    public static String shown(Activity screen) {
        // Both pay result screens show their paid or not-paid text on view_button.
        return ((TextView) screen.findViewById(R.id.view_button)).getText().toString();
    }

    @Test
    public void showsPaidAndRefreshesTheUserOrNotPaid() {
        logInVipWithStalePrefs();
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class,
                WXEntryActivityTest.fromWechat(pay(BaseResp.ErrCode.ERR_USER_CANCEL), WXPayEntryActivity.class)).setup().get();
        assertEquals("支付失败", shown(failed));

        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class,
                WXEntryActivityTest.fromWechat(pay(BaseResp.ErrCode.ERR_OK), WXPayEntryActivity.class)).setup().get();
        assertEquals("支付成功", shown(paid));
        // The refresh completes after the paid text shows, so the balance is compared only once
        // the VIP flag has changed.
        Host.waitFor(() -> LoginPrefs.getVip(paid) == 1);
        assertEquals(serverBalance(), LoginPrefs.getBalance(paid));
        // Tapping x_back must close the screen.
        paid.findViewById(R.id.x_back).performClick();
        assertEquals(true, paid.isFinishing());
    }
}
