/*
 * Tests the records screen with its two tabs, recharges and purchases. A new user is given 41 paid
 * WeChat orders and one bought chapter through the models before the screen opens on the second
 * tab. The first page holds 40 recharges and one purchase. A page that fails while logged out is
 * asked for again after logging back in, and pages that come back empty add no rows. page and list
 * find a tab's fragment and its RecyclerView.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.*;
import static elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.mvp.model.NovelModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ConsumeRecordFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.RechargeRecordFragment;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import standin.StandInServer;

/** The records screen: recharges (40 a page, more on a pull up) and purchases. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordActivityTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    static <T extends Fragment> T page(MyRecordActivity a, Class<T> tab) {
        // Returns the first fragment of the given class; if that tab was never created, the test
        // fails with an AssertionError.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return tab.cast(f);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    static RecyclerView list(MyRecordActivity a, Class<? extends Fragment> tab) {
        // getView is null until the fragment's view is created, so this only works after setup.
        return page(a, tab).getView().findViewById(R.id.recycleListView);
    }

    @Test
    public void listsRechargesAndPurchasesAPageAtATime() {
        // The phone is kept so that the same user can log in again later.
        String phone = logInNewUser();
        // 41 is one more than a 40-row page, so the second page holds exactly one row.
        for (int i = 0; i < 41; i++) {
            reply((ResultCallback<WechatRechargeBean> c) -> new RechargeModel().payWechat("r1", c));
            // Each order is marked paid right after it is created, so every round adds one
            // recharge record.
            server.markOrderPaid(server.lastOrderId());
        }
        reply((ResultCallback<BaseBean> c) -> new NovelModel().updateReadingRecord("n2-3", 1, c)); // buys a chapter

        // The type extra 1 opens the second tab, as the next assertion checks.
        MyRecordActivity a = Robolectric.buildActivity(MyRecordActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView recharges = list(a, RechargeRecordFragment.class), purchases = list(a, ConsumeRecordFragment.class);
        // Waits for both tabs, since each loads on its own; 40 is the page size, not the 41
        // orders.
        Host.waitFor(() -> recharges.getAdapter().getItemCount() == 40 && purchases.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("购买《青灯夜话》第三夜 归人", "20"), texts(purchases.getChildAt(0)).subList(0, 2));
        List<String> recharge = texts(recharges.getChildAt(0));
        // Only the texts at positions 0, 1 and 3 of the first recharge row are checked.
        assertEquals(Arrays.asList("600书币", "金额：6", "600"), Arrays.asList(recharge.get(0), recharge.get(1), recharge.get(3)));
        // A page that fails while logged out is asked for again on the next pull.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        pullUp(recharges);
        toast("请先登录");
        ConsumeRecordFragment consume = page(a, ConsumeRecordFragment.class);
        pullUp(purchases);
        // The failed purchase page leaves the page index at 0, so the next pull asks for the same
        // page again.
        Host.waitFor(() -> consume.getPageIndex() == 0);
        logIn(phone);
        pullUp(recharges);
        Host.waitFor(() -> recharges.getAdapter().getItemCount() == 41); // the second page is added
        // A later page with no data adds nothing.
        page(a, RechargeRecordFragment.class).showData(new RechargeRecordBean());
        pullUp(purchases);
        // Both tabs are given an empty reply directly, which must leave the row counts unchanged.
        consume.showData(new ConsumeRecordBean());
        // Still 41 and 1: the empty replies added nothing.
        assertEquals(41, recharges.getAdapter().getItemCount());
        assertEquals(1, purchases.getAdapter().getItemCount());
    }
}
