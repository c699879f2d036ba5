/*
 * Tests CartoonListDetailsActivity for comic c1 (and the missing c9): the header, the details tab
 * with comments and recommendations, the catalog tab and its order toggle, a comment posted early,
 * and the shelf button. It also provides helpers that the reader tests reuse: logInNew for a fresh
 * account with or without coins, next for the short name of the last started activity, open for a
 * fully loaded details screen, and catalog for the catalog tab's list. Screens are read as the
 * '|'-joined text that Screens.line returns.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.line;
import static elroro.guangyinghuyu.mm.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonListCatalogFragment;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonListDetailsFragment;

/** The comic details screen: its header, tabs and bookshelf button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartoonListDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * Logs in a reader of its own, so that no test depends on another's purchases, shelf or history; a 600-coin
     * order that the payment provider marks paid gives it coins.
     */
    static void logInNew(boolean coins) {
        Screens.logInNewUser();
        if (coins) {
            // lastOrderId is read right after the recharge call, so it is taken to be the order
            // this call made; the 600 coins come from marking that order paid.
            Screens.<BaseBean>reply(cb -> new RechargeModel().payWechat("r1", cb));
            Host.server().markOrderPaid(Host.server().lastOrderId());
        }
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started. Otherwise the regex strips everything up to the
        // last dot, so ".mvp.view.activity.LoginActivity" gives "LoginActivity".
        // getNextStartedActivity removes the intent it returns, so a second call sees the one
        // after it.
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Opens comic c1's details and waits for the details, comments, recommendations and catalog. */
    static CartoonListDetailsActivity open() {
        CartoonListDetailsActivity a = Robolectric.buildActivity(CartoonListDetailsActivity.class, new Intent().putExtra("ids", "c1")).setup().get();
        // (?s) lets .* cross line breaks. The pattern requires, in order, the title, a comment, a
        // recommended title and the catalog header with 4 chapters, so all four requests have
        // finished in whatever order they came back.
        Host.waitFor(() -> line(a.getWindow().getDecorView()).matches("(?s)铁骨少年\\|.*打斗画面很燃！.*\\|(夜行都市|猫咪咖啡馆|铁骨少年)\\|.*全部章节（4）.*"));
        return a;
    }

    static RecyclerView catalog(CartoonListDetailsActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The tab is found by its type among the activity's fragments; if none is attached,
            // the AssertionError names the problem instead of a NullPointerException.
            if (f instanceof CartoonListCatalogFragment) return f.getView().findViewById(R.id.recycleListView);
        }
        throw new AssertionError("no catalog tab");
    }

    @Test
    public void showsTheComicWithCommentsRecommendationsAndItsCatalogInEitherOrder() {
        CartoonListDetailsActivity a = open();
        String shown = line(a.getWindow().getDecorView());
        // The header and the details tab come first in the joined text, before the comment block.
        assertTrue(shown, shown.startsWith("铁骨少年|热血,异能|详情|目录|拳馆少年觉醒异能，守护街区。|"));
        assertTrue(shown, shown.contains("|年费书友|打斗画面很燃！|"));
        for (String name : new String[]{"铁骨少年", "猫咪咖啡馆", "夜行都市"}) {
            // Each recommended title must lie between 更多评论 and 全部章节, that is, in the
            // recommendation block; the loop checks all three.
            assertTrue(shown, shown.matches("(?s).*更多评论\\|.*" + name + ".*全部章节.*"));
        }
        // newest first, as the server sends it; free chapters marked, paid ones not
        String time = "|2024-05-03 18:00:00|";
        // Each row is title, time and, for free chapters only, 免费, so 第3话 and 第4话 have no third
        // field.
        assertEquals("第4话 新生" + time + "第3话 对决" + time + "第2话 街区" + time + "免费|第1话 觉醒" + time + "免费|", line(catalog(a)));
        a.findViewById(R.id.third_text).performClick(); // 正序
        // third_text switches to ascending order, and the rows are awaited because they change
        // after the click rather than during it.
        Host.waitFor(() -> line(catalog(a)).startsWith("第1话 觉醒" + time + "免费|第2话 街区"));
        // a chapter needs a logged-in reader
        catalog(a).getChildAt(0).performClick();
        assertEquals("LoginActivity", next(a));

        Robolectric.buildActivity(CartoonListDetailsActivity.class, new Intent().putExtra("ids", "c9")).setup();
        // An unknown id gives the 作品不存在 toast; nothing is checked about the activity after it.
        Host.waitFor(() -> "作品不存在".equals(toast()));
    }

    @Test
    public void aCommentPostedBeforeTheCommentsHaveComeReloadsThem() {
        logInNew(false);
        CartoonListDetailsActivity a;
        synchronized (Host.server()) { // the server answers nothing until the post's reply has come
            // Building the activity inside the lock holds back its own first requests, including
            // the comments, so the post's reply is handled while the comments are still
            // outstanding.
            a = Robolectric.buildActivity(CartoonListDetailsActivity.class, new Intent().putExtra("ids", "c1")).setup().get();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof CartoonListDetailsFragment) {
                    f.getView().findViewById(R.id.btn_post_comment).performClick();
                    // This attaches the comment dialog's fragment at once, before the reply is
                    // delivered to the details fragment.
                    f.getChildFragmentManager().executePendingTransactions();
                    ((CartoonListDetailsFragment) f).showData(new BaseBean("1")); // the post's reply
                }
            }
        }
        assertEquals("评论成功", toast());
        // Once the lock is released the comments arrive, and the reload that the post started must
        // still show the existing comment.
        Host.waitFor(() -> line(a.getWindow().getDecorView()).contains("打斗画面很燃！"));
    }

    @Test
    public void theShelfButtonPutsTheComicOnTheShelfAndTakesItOff() {
        CartoonListDetailsActivity a = open();
        a.findViewById(R.id.activity_button_collect).performClick();
        // Without a login, the shelf button starts LoginActivity instead.
        assertEquals("LoginActivity", next(a));

        logInNew(false);
        a = open();
        TextView shelf = a.findViewById(R.id.activity_button_collect);
        shelf.performClick();
        Host.waitFor(() -> toast() != null);
        assertEquals("加入书架成功", toast());
        // The button's text flips to 移出书架 along with the success toast.
        assertEquals("移出书架", shelf.getText().toString());

        CartoonListDetailsActivity again = open();
        TextView shelf2 = again.findViewById(R.id.activity_button_collect);
        // A new details screen reads the shelf state from the server, so the button reads 移出书架
        // once loaded.
        Host.waitFor(() -> shelf2.getText().toString().equals("移出书架"));
        // The earlier toast is cleared so that the wait that follows sees only the removal's
        // toast.
        ShadowToast.reset();
        shelf2.performClick();
        Host.waitFor(() -> toast() != null);
        assertEquals("移出书架成功", toast());
        assertEquals("加入书架", shelf2.getText().toString());
    }
}
