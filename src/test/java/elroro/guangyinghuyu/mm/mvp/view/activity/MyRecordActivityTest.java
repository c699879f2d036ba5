package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.*;
import static elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.mvp.model.NovelModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargePresenter;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ConsumeRecordFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.RechargeRecordFragment;
import standin.StandInServer;

/** The records screen: recharges (40 a page, more on a pull up) and purchases. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordActivityTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    static RecyclerView list(MyRecordActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycleListView);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Scrolls to the end and pulls the list up past it, as a person asks for more. */
    static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor(() -> !list.canScrollVertically(1));
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        int y = layout.getHeight() - 1;
        int[][] moves = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 150}, {MotionEvent.ACTION_MOVE, y - 300}, {MotionEvent.ACTION_UP, y - 300}};
        for (int[] m : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, m[0], 10, m[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void listsRechargesAndPurchasesAPageAtATime() {
        logInNewUser();
        for (int i = 0; i < 41; i++) {
            reply((ResultCallback<WechatRechargeBean> c) -> new RechargePresenter().payWechat("r1", c));
            server.markOrderPaid(server.lastOrderId());
        }
        reply((ResultCallback<BaseBean> c) -> new NovelModel().updateReadingRecord("n2-3", 1, c)); // buys a chapter

        MyRecordActivity a = Robolectric.buildActivity(MyRecordActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView recharges = list(a, RechargeRecordFragment.class), purchases = list(a, ConsumeRecordFragment.class);
        Host.waitFor(() -> recharges.getAdapter().getItemCount() == 40 && purchases.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("购买《青灯夜话》第三夜 归人", "20"), texts(purchases.getChildAt(0)).subList(0, 2));
        List<String> recharge = texts(recharges.getChildAt(0));
        assertEquals(Arrays.asList("600书币", "金额：6", "600"), Arrays.asList(recharge.get(0), recharge.get(1), recharge.get(3)));
        pullUp(recharges);
        Host.waitFor(() -> recharges.getAdapter().getItemCount() == 41); // the second page is added
    }
}
