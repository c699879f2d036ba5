/*
 * Runs the Alipay result screen without and then with a type extra. It checks the shown text and
 * the stored VIP flag, reusing the WeChat Pay test's login, view_button and server-balance
 * helpers.
 */
package elroro.guangyinghuyu.mm.zhifubao;

import static elroro.guangyinghuyu.mm.wxapi.WXPayEntryActivityTest.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import elroro.guangyinghuyu.mm.wxapi.WXPayEntryActivityTest;

/** Alipay's result screen: type 1 is paid and refreshes the stored user, no type is not paid. */
@RunWith(RobolectricTestRunner.class)
public class ZhiFuBaoActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void showsPaidForTypeOneAndNotPaidOtherwise() {
        WXPayEntryActivityTest.logInVipWithStalePrefs();
        // With no type extra the not-paid text shows, and VIP stays at the 0 just stored, so no
        // refresh ran.
        assertEquals("支付失败", shown(Robolectric.buildActivity(ZhiFuBaoActivity.class).setup().get()));
        assertEquals(0, LoginPrefs.getVip(RuntimeEnvironment.getApplication()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhiFuBaoActivity.class).putExtra("type", 1);
        ZhiFuBaoActivity paid = Robolectric.buildActivity(ZhiFuBaoActivity.class, intent).setup().get();
        assertEquals("支付成功", shown(paid));
        // Waits for VIP to turn 1 before comparing the balance, which starts at the stale 99.
        Host.waitFor(() -> LoginPrefs.getVip(paid) == 1);
        assertEquals(WXPayEntryActivityTest.serverBalance(), LoginPrefs.getBalance(paid));
    }
}
