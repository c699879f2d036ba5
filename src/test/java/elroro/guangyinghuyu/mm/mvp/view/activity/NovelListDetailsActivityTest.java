/*
 * Tests the novel details screen against the server's data. details opens a novel by id and waits
 * until its catalog rows are in. popup returns the content of the latest popup only while it is
 * showing. The tests check the shown texts, that the shelf toggle requires a log-in, and which
 * chapter id and zero-based index are sent to the reader from "continue" or the catalog. Guests
 * are sent to log in, and an unknown id produces a failure toast. The static helpers are shared
 * with the other tests of this package.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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

/** The novel details screen: what it shows, the shelf toggle, and opening a chapter from the catalog or "continue". */
@RunWith(RobolectricTestRunner.class)
public class NovelListDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        // Only starts the server; the tests here never use it directly.
        Host.server();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static int rows(Activity a, int id) {
        // The view must be a RecyclerView with an adapter set.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** The content of the popup window shown last. */
    static ViewGroup popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // null covers both no popup at all and one that was dismissed, so other tests can assert
        // that a popup has closed.
        return p != null && p.isShowing() ? (ViewGroup) p.getContentView() : null;
    }

    static NovelListDetailsActivity details(String novelId) {
        NovelListDetailsActivity a = Robolectric.buildActivity(NovelListDetailsActivity.class, new Intent().putExtra("ids", novelId)).setup().get();
        // Catalog rows appearing is taken as the sign that the novel's data has loaded.
        Host.waitFor(() -> rows(a, R.id.novel_recycler) > 0);
        return a;
    }

    @Test
    public void showsTheNovelFromTheServer() {
        NovelListDetailsActivity a = details("n1");
        Host.waitFor(() -> rows(a, R.id.comment_recycler) > 0);
        // The texts are in on-screen order, so only the first ten are compared by position.
        List<String> shown = texts(a.binding.scrollView);
        assertEquals(Arrays.asList("星河旧梦", "人气：9800万", "都市", "玄幻", "连载中", "开通VIP，百万小说漫画免费看",
                "少年在旧城里捡到一张星图，从此踏上寻梦之路。", "目录", "第四章 星海", "连载·更新至4话"), shown.subList(0, 10));
        assertEquals(1, rows(a, R.id.comment_recycler));
        assertTrue(shown.contains("星图的设定很有意思。"));
        assertEquals(4, rows(a, R.id.novel_recycler)); // 8 asked for, the server has 4
        // With no one logged in, the button offers to add the book.
        assertEquals("加入书架", text(a, R.id.shelf_text));
    }

    @Test
    public void theShelfButtonTogglesAndNeedsALogIn() {
        NovelListDetailsActivity a = details("n2");
        // A guest tapping the shelf button is sent to log in instead.
        a.findViewById(R.id.shelf_text).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A new user's shelf is empty, so the toggle starts from "add".
        logInNewUser();
        a.findViewById(R.id.shelf_text).performClick();
        toast("加入书架成功");
        assertEquals("移出书架", text(a, R.id.shelf_text));
        a.findViewById(R.id.shelf_text).performClick();
        toast("移出书架成功");
        assertEquals("加入书架", text(a, R.id.shelf_text));
    }

    @Test
    public void opensAChapterFromTheCatalogOrContinues() {
        logInNewUser();
        NovelListDetailsActivity a = details("n1");
        // A one-element array, because a lambda can only assign through an effectively final
        // variable.
        Intent[] started = new Intent[1];
        Host.waitFor(() -> { // until the catalog is in, it asks to wait; with no history it opens the first chapter
            a.findViewById(R.id.continue_text).performClick();
            // The assignment records the started intent, and the wait ends once there is one.
            return (started[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        Intent read = started[0];
        assertEquals("n1-1", read.getStringExtra("nodeIds"));
        assertEquals(0, read.getIntExtra("nodeNum", -1));

        a.findViewById(R.id.catalog_button).performClick();
        // The catalog opens in a popup, not a dialog.
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        // Newest first, so with four chapters child 1 is the third chapter, index 2.
        list.getChildAt(1).performClick(); // newest first: the third chapter
        read = shadowOf(a).getNextStartedActivity();
        assertEquals(NovelDetailsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("n1-3", read.getStringExtra("nodeIds"));
        assertEquals("第三章 渡口", read.getStringExtra("titleText"));
        // 30 is the third chapter's price, the same one the reader test deducts from 600 coins.
        assertEquals(30, read.getIntExtra("balanceNotEnoughHint", 0));
        assertEquals(2, read.getIntExtra("nodeNum", -1));
        a.findViewById(R.id.continue_text).performClick(); // still no history: the first chapter, with its own index
        read = shadowOf(a).getNextStartedActivity();
        assertEquals("n1-1", read.getStringExtra("nodeIds"));
        assertEquals(0, read.getIntExtra("nodeNum", -1));
    }

    @Test
    public void aGuestIsSentToLogInAndAnUnknownNovelFails() {
        NovelListDetailsActivity a = details("n1");
        a.findViewById(R.id.continue_text).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.catalog_button).performClick();
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.cover).getVisibility()); // not bought: locked
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.cover).getVisibility()); // free
        // Even a free chapter needs a log-in.
        list.getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // n9 is not on the server, so loading fails with a toast.
        Robolectric.buildActivity(NovelListDetailsActivity.class, new Intent().putExtra("ids", "n9")).setup();
        toast("获取数据失败");
    }
}
