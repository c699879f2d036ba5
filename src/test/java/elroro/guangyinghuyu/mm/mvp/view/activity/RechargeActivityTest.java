/*
 * Drives the recharge screen against the local server from Host.server() and shows that ordering
 * never pays. A freshly logged-in user waits for three package rows, and their texts are checked
 * on the first layout and again after a rebind. The first row then orders through pay_type_detail
 * and the second through x_back, and server.lastOrderId shows that each click made a new order.
 * The second order starts ZhiFuBaoActivity without a "type" extra, the title-bar menu and a named
 * tab open record screens, and the balance read back stays 0.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.*;
import static elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Objects;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.zhifubao.ZhiFuBaoActivity;
import standin.StandInServer;

/** Recharge: the packages from the server, an order by WeChat or Alipay, and a payment that ends unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /**
     * Set once before any test so the test method can read the server's latest order id.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    @Test
    public void ordersByWechatOrAlipayAndTheBalanceStays() {
        logInNewUser();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The rows arrive asynchronously, so the texts are read only once the list holds three
        // items.
        Host.waitFor(() -> rows(a, R.id.recycler_view) == 3);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // A fixed measure and layout makes the RecyclerView create its child views, and getChildAt
        // depends on them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Twelve window texts from index 3: a leading "0", then three texts for each of the three
        // packages, then two more.
        assertEquals(Arrays.asList("0", "600书币", "赠送0书币", "6元", "3000书币", "赠送300书币", "30元", "5000书币", "赠送800书币", "50元",
                "开通VIP", "292元"), texts(a.getWindow().getDecorView()).subList(3, 15));
        list.getAdapter().notifyDataSetChanged(); // the cells are bound again: the amounts stay
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Runs the posted rebinding work so child 0 shows rebound texts when it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("600书币", "赠送0书币", "6元"), texts(list.getChildAt(0)));

        // Kept so the wait below can tell when a new order id appears; Objects.equals also copes
        // with a null here.
        String before = server.lastOrderId();
        list.getChildAt(0).performClick();
        assertEquals("600书币  6元", text(popup().findViewById(R.id.pay_type_label)));
        popup().findViewById(R.id.pay_type_detail).performClick(); // WeChat: it isn't installed here, sendReq answers false
        Host.waitFor(() -> !Objects.equals(before, server.lastOrderId()));

        // The WeChat order's id, compared later to show that the Alipay click made a different
        // order.
        String wechat = server.lastOrderId();
        list.getChildAt(1).performClick();
        popup().findViewById(R.id.x_back).performClick(); // Alipay: payV2 answers at once, unpaid
        // peekNextStartedActivity leaves the intent queued, so the next line still consumes it.
        Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity(); // the result screen, not in its paid state
        assertEquals(ZhiFuBaoActivity.class.getName(), result.getComponent().getClassName());
        // Getting the default -1 means the intent carries no "type" extra or carries -1.
        assertEquals(-1, result.getIntExtra("type", -1));
        assertNotEquals(wechat, server.lastOrderId());
        a.findViewById(com.selvenor.R.id.titlebar_menuTv).performClick(); // 明细
        assertEquals(MyRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.getWindow().getDecorView(), "消费记录");
        assertEquals("MyRecordActivity 1", started(a));
        // reply adapts AccountModel's callback call into a return value; a balance of 0 shows
        // neither order was paid.
        assertEquals(0, reply((ResultCallback<UserInfoBean> c) -> new AccountModel().getUserInfo(c)).getData().getBalance());
    }
}
