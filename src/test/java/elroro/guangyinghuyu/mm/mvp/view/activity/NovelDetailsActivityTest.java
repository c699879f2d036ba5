/*
 * Tests the chapter reader on novels n1 (four chapters) and n3 (two chapters). read opens the
 * reader with the extras the details screen sends, then waits until the reader's private chapter
 * list, read by reflection through field, reaches the expected size. shows waits for a chapter's
 * exact text and checks that the content is visible. catalog lays out the catalog dialog's list so
 * that its rows can be clicked. The tests cover the first and last chapter limits, night mode,
 * catalog order, a guest redirect, buying with coins or going to recharge, a dialog rebuilt after
 * recreation, and the recommendations shown on the first back press.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.*;
import static elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import standin.StandInServer;

/** The novel reader: reading and moving between chapters, night mode, buying a chapter, the recommendations on back. */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailsActivityTest {
    /**
     * Shared by the tests and set once in startServer; used to mark an order paid.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    /** Opens the reader as the details screen does, once the chapter list is in. */
    static NovelDetailsActivity read(String novel, String chapter, int index, int chapters) {
        // nodeNum is the zero-based chapter index, so n1-1 is 0 and n1-3 is 2.
        Intent intent = new Intent().putExtra("ids", novel).putExtra("nodeIds", chapter).putExtra("nodeNum", index);
        NovelDetailsActivity a = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        // Waiting for the full chapter list matters because the chapter buttons do nothing until
        // it is loaded, as the second test shows.
        Host.waitFor(() -> ((List<?>) field(a, "chapters")).size() == chapters);
        return a;
    }

    static void shows(NovelDetailsActivity a, String text) {
        Host.waitFor(() -> text.equals(text(a, R.id.tv_content)));
        // content_layout is GONE while a paid chapter shows its buy layout, so this also checks
        // the chapter is readable.
        assertEquals(View.VISIBLE, a.findViewById(R.id.content_layout).getVisibility());
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so the field must be declared
            // there; any failure becomes an AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of the catalog dialog shown last, laid out. */
    static RecyclerView catalog() {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt
        // returns null; 1000 by 2000 leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static int background(NovelDetailsActivity a) {
        View reader = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The reader's root view must have a ColorDrawable background, or the cast throws.
        return ((ColorDrawable) reader.getBackground()).getColor();
    }

    @Test
    public void readsMovesBetweenChaptersAndRecordsTheRead() {
        logInNewUser();
        NovelDetailsActivity a = read("n1", "n1-1", 0, 4);
        shows(a, "雨夜，旧城的巷子里亮起一点微光。\n他弯腰拾起那张泛黄的纸，上面画满了陌生的星辰。");
        a.findViewById(R.id.tv_previous_chapter).performClick();
        // On the first chapter, "previous" only shows a toast and stays put.
        toast("已经是第一章了");
        a.findViewById(R.id.tv_next_chapter).performClick();
        shows(a, "天亮时，他背起行囊走出城门。\n星图在怀里微微发热，像在指路。");
        assertEquals("第二章 出城", text(a, R.id.tv_title));

        // The day color is kept so the second toggle can be checked against it.
        int day = background(a);
        a.findViewById(R.id.tv_night_mode).performClick();
        assertEquals("日间", text(a, R.id.tv_night_mode));
        assertEquals(a.getColor(R.color.read_night_bg), background(a));
        a.findViewById(R.id.tv_night_mode).performClick();
        assertEquals("夜间", text(a, R.id.tv_night_mode));
        assertEquals(day, background(a));

        a.findViewById(R.id.tv_catalog).performClick(); // the catalog, newest first: choose the first chapter
        RecyclerView chapters = catalog();
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.count_text)).startsWith("共4话"));
        // The catalog is newest first, so with four chapters child 3 is the first chapter.
        chapters.getChildAt(3).performClick();
        shows(a, "雨夜，旧城的巷子里亮起一点微光。\n他弯腰拾起那张泛黄的纸，上面画满了陌生的星辰。");
        a.findViewById(R.id.tv_catalog).performClick();
        catalog();
        View order = ShadowDialog.getLatestDialog().findViewById(R.id.order_text);
        order.performClick(); // oldest first now, and next still moves on by one
        assertEquals("正序", text(order));
        // The dialog is dismissed before "next" is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.tv_next_chapter).performClick();
        shows(a, "天亮时，他背起行囊走出城门。\n星图在怀里微微发热，像在指路。");

        // the read reached the server: the details screen offers to continue at chapter 2
        NovelListDetailsActivity details = details("n1");
        Host.waitFor(() -> text(details, R.id.continue_text).equals("续看第2张"));

        // Opens the last of n3's two chapters, index 1, so "next" hits the end.
        NovelDetailsActivity last = read("n3", "n3-2", 1, 2);
        last.findViewById(R.id.tv_next_chapter).performClick();
        toast("已经是最后一章了");
    }

    @Test
    public void theChapterButtonsWaitForTheCatalogAndItsDialogSurvivesARotation() {
        // The controller is kept so that recreate can be called on it later.
        ActivityController<NovelDetailsActivity> reader = Robolectric.buildActivity(NovelDetailsActivity.class,
                new Intent().putExtra("ids", "n1").putExtra("nodeIds", "n1-2").putExtra("nodeNum", 1)).setup();
        NovelDetailsActivity a = reader.get();
        // An empty catalog leaves the chapter list empty, so neither button changes nodeIds from
        // n1-2.
        a.showCatalog(new Gson().fromJson("{\"data\":[]}", CatalogNovelBean.class)); // no chapters yet
        a.findViewById(R.id.tv_next_chapter).performClick();
        a.findViewById(R.id.tv_previous_chapter).performClick();
        assertEquals("n1-2", field(a, "nodeIds"));

        a.findViewById(R.id.tv_catalog).performClick();
        catalog();
        reader.recreate(); // the system builds the dialog again without its list and listeners
        catalog();
        // The rebuilt dialog still reports a count, 0 here because the catalog was empty.
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.count_text)).startsWith("共0话"));
        // Tapping the order toggle on the rebuilt dialog must not throw.
        ShadowDialog.getLatestDialog().findViewById(R.id.order_text).performClick();
    }

    static String next(android.app.Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen only.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPaidChapterIsBoughtWithCoinsOrLeadsToRecharge() {
        // A guest opening the paid third chapter is told to log in and sent to LoginActivity.
        NovelDetailsActivity guest = read("n1", "n1-3", 2, 4);
        toast("请先登录");
        assertEquals(LoginActivity.class.getName(), next(guest));

        logInNewUser(); // no coins
        NovelDetailsActivity opened = read("n1", "n1-3", 2, 4);
        // With no coins, the buy layout replaces the chapter content.
        Host.waitFor(() -> opened.findViewById(R.id.buy_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, opened.findViewById(R.id.content_layout).getVisibility());
        opened.findViewById(R.id.btn_recharge).performClick();
        assertEquals(RechargeActivity.class.getName(), next(opened));

        NovelDetailsActivity a = read("n1", "n1-2", 1, 4);
        shows(a, "天亮时，他背起行囊走出城门。\n星图在怀里微微发热，像在指路。");
        a.findViewById(R.id.tv_next_chapter).performClick(); // moved on in the reader: the buy prompt pops up
        Host.waitFor(() -> popup() != null);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The buy option is kept before the prompt is dismissed so it can be clicked afterwards.
        View buy = popup().findViewById(R.id.third_text);
        prompt.dismiss(); // to see it come back
        buy.performClick();
        Host.waitFor(prompt::isShowing); // too few coins: asked again
        // The other option in the prompt leads to recharge.
        popup().findViewById(R.id.fourth_text).performClick();
        assertEquals(RechargeActivity.class.getName(), next(a));

        reply((ResultCallback<WechatRechargeBean> c) -> new RechargeModel().payWechat("r1", c));
        server.markOrderPaid(server.lastOrderId()); // 600 coins
        buy.performClick();
        shows(a, "渡口的老人看了星图一眼，便不再收他的船钱。");
        // 600 coins minus the chapter's price of 30 leaves 570; the details test checks that price
        // as balanceNotEnoughHint.
        assertEquals(570, reply((ResultCallback<UserInfoBean> c) -> new AccountModel().getUserInfo(c)).getData().getBalance());
    }

    @Test
    public void backShowsRecommendationsOnce() {
        NovelDetailsActivity a = read("n3", "n3-1", 0, 2);
        // The two recommendations must be loaded before back is pressed, or the popup would have
        // nothing to show.
        Host.waitFor(() -> ((List<?>) field(a, "randomNovels")).size() == 2);
        // The first back press shows the recommendations instead of finishing.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        RecyclerView list = popup().findViewById(R.id.list_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(NovelListDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("ids").matches("n[1-4]"));
        // Picking a recommendation closes the popup.
        assertNull(popup());
        // The second back press finishes, so the popup appears only once.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
