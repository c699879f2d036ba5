/*
 * Tests the VIP screen's pay flow. pay opens the screen, taps the button, checks the annual
 * package label in the popup, taps a pay option, and waits until the server's last order id
 * changes, which shows a new order was created. vipFlag reads the user's VIP flag through
 * AccountModel. Orders of both kinds stay unpaid, so the flag stays 0. A logged-out user is sent
 * to log in and the order request fails.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import standin.StandInServer;

/** From the VIP screen: the annual package, a WeChat or Alipay order for it that ends unpaid, or log in first. */
@RunWith(RobolectricTestRunner.class)
public class PayVIPActivityTest {
    /**
     * Shared by the tests and set once in startServer; read for the last order id.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    /** Opens the screen, taps the button, picks a way to pay and waits for the new order. */
    static PayVIPActivity pay(int way) {
        PayVIPActivity screen = Robolectric.buildActivity(PayVIPActivity.class).setup().get();
        screen.findViewById(R.id.button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The label is compared after the | characters that Screens.line returns are removed.
        assertEquals("年费VIP套餐  292元", Screens.line(popup.getContentView().findViewById(R.id.pay_type_label)).replace("|", ""));
        String before = server.lastOrderId();
        popup.getContentView().findViewById(way).performClick();
        // Objects.equals allows a null id when no order exists yet; a different id means a new
        // order.
        Host.waitFor(() -> !Objects.equals(before, server.lastOrderId()));
        return screen;
    }

    static int vipFlag() {
        return Screens.reply((ResultCallback<UserInfoBean> c) -> new AccountModel().getUserInfo(c)).getData().getVipFlag();
    }

    @Test
    public void wechatAndAlipayOrdersEndUnpaid() {
        Screens.logIn("13800000000");
        // pay_type_detail is the option the logged-out test ties to the WeChat failure message.
        PayVIPActivity screen = pay(R.id.pay_type_detail);
        String texts = Screens.line(screen.findViewById(android.R.id.content));
        // The screen still shows the not-yet-VIP status after an unpaid order.
        assertTrue(texts, texts.contains("尚未开通年费VIP|") && texts.contains("|开通VIP|"));
        assertEquals(0, vipFlag());

        pay(R.id.x_back);
        // The other option ends in a toast that starts with the payment-failed text.
        Host.waitFor(() -> Screens.toast() != null && Screens.toast().startsWith("支付失败"));
        assertEquals(0, vipFlag());
    }

    @Test
    public void loggedOutGoesToLogInAndGetsNoOrder() {
        PayVIPActivity screen = Robolectric.buildActivity(PayVIPActivity.class).setup().get();
        // The redirect to log in is awaited, because it happens asynchronously after setup.
        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", Screens.toast());

        screen.findViewById(R.id.button).performClick(); // the order is refused without a log-in
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pay_type_detail).performClick();
        // Without a key, the WeChat order request fails with this message.
        Host.waitFor(() -> "微信充值接口调用失败".equals(Screens.toast()));
    }
}
