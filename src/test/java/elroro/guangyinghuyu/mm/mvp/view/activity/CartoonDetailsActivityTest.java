/*
 * Drives CartoonDetailsActivity through Robolectric against the server from Host.server(), reading
 * chapters of comics c1 and c3. open builds the reader from the same extras the details screen
 * passes. pages waits until the page list holds an exact count and the chapter catalog has loaded.
 * scrollToEnd flings to the bottom and waits for the scroll to settle, and reaching the end is
 * what makes the reader load the following chapter, so tests call pages after scrollToEnd with the
 * new total. Each test that logs in calls logInNew for a fresh account, so purchases and reading
 * history never carry over between tests.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.line;
import static elroro.guangyinghuyu.mm.Screens.toast;
import static elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivityTest.logInNew;
import static elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.CartoonImgBean;

/** The comic reader against the stand-in server. A tall screen, so that a whole page fits and paging can start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CartoonDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        // Called so the server is running before the first activity sends a request; its result is
        // not needed here.
        Host.server();
    }

    /**
     * ids is the first two characters of the chapter id, so "c1-3" gives "c1", which works for the
     * one-digit comic ids used here. nodeNum is the chapter's zero-based place in the catalog:
     * c1-1 is 0 and c1-4 is 3. setup() runs create, start and resume, so the returned reader has
     * already sent its first requests.
     */
    static CartoonDetailsActivity open(String chapter, int nodeNum) {
        return Robolectric.buildActivity(CartoonDetailsActivity.class, new Intent().putExtra("titleText", "漫画")
                .putExtra("ids", chapter.substring(0, 2)).putExtra("nodeIds", chapter).putExtra("nodeNum", nodeNum)).setup().get();
    }

    /** Waits for the pages and the catalog; the catalog is what paging follows. */
    static RecyclerView pages(CartoonDetailsActivity a, int count) {
        // The count must match exactly, so after paging into the next chapter the caller passes
        // the old total plus the new pages, for example 3 pages of 第1话 plus 2 of 第2话 gives 5.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Waiting on a.catalogs as well matters because paging uses the catalog to find the
        // following chapter; without it scrollToEnd could run before the next chapter is known.
        Host.waitFor(() -> list.getAdapter().getItemCount() == count && a.catalogs.size() > 0);
        return list;
    }

    /** Scrolls to the last page, as a reader's fling does. */
    static void scrollToEnd(RecyclerView list) {
        // 100000 pixels is far more than any chapter's pages, so one smooth scroll reaches the
        // bottom. The wait for SCROLL_STATE_IDLE lets the smooth scroll finish, so the end-of-list
        // handling has run before the caller checks anything.
        list.smoothScrollBy(0, 100000);
        Host.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void aChapterIsReadIntoTheNextOneAndTheReadingIsRecorded() {
        // A fresh account with no coins is enough here, since 第1话 is marked free in the catalog.
        logInNew(false);
        CartoonListDetailsActivity details = CartoonListDetailsActivityTest.open();
        RecyclerView catalog = CartoonListDetailsActivityTest.catalog(details);
        // The catalog lists chapters newest first, so the last row is the oldest chapter.
        catalog.getChildAt(catalog.getChildCount() - 1).performClick(); // 第1话
        Intent chapter = shadowOf(details).getNextStartedActivity();
        assertEquals("c1-1", chapter.getStringExtra("nodeIds"));
        // The started intent is fed into a new reader, so the test reads with exactly the extras
        // the details screen built.
        ActivityController<CartoonDetailsActivity> reader = Robolectric.buildActivity(CartoonDetailsActivity.class, chapter).setup();
        CartoonDetailsActivity a = reader.get();

        RecyclerView list = pages(a, 3);
        // each page's number stays until its image has been fetched and shown
        Host.waitFor(() -> line(list).isEmpty());
        // Reaching the end of 第1话 appends 第2话's two pages to the same list instead of replacing
        // them, so the count grows from 3 to 5.
        scrollToEnd(list);
        pages(a, 5); // 第2话 follows

        // tapping a page shows the menu; its catalog jumps to another chapter
        list.getChildAt(0).performClick();
        a.findViewById(R.id.catalogButton).performClick();
        // The dialog arrives through a fragment transaction, so its tag is awaited before its
        // window is read.
        Host.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("cartoonCatalogDialogFragment") != null);
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("cartoonCatalogDialogFragment")).getDialog().getWindow().getDecorView();
        // The texts are joined by '|': the close button, the current chapter (第2话, which paging
        // moved into), a chapter-count line, then the rows newest first, with 免费 after each free
        // chapter.
        Host.waitFor(() -> line(dialog).matches("关闭\\|第2话 街区\\|共4话，.*\\|第4话 新生\\|第3话 对决\\|第2话 街区\\|免费\\|第1话 觉醒\\|免费\\|"));
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        // Jumping to a chapter replaces the list rather than appending, so pages waits for 3
        // again, not 8.
        rows.getChildAt(3).performClick(); // 第1话
        pages(a, 3);

        reader.pause().stop().destroy(); // leaving the reader refreshes the details' history
        TextView read = details.findViewById(R.id.activity_button_read_chapter);
        // 续看1话 shows that the chapter recorded last is 第1话, the one jumped back to, not 第2话
        // reached earlier by paging.
        Host.waitFor(() -> read.getText().toString().equals("续看1话"));
        read.performClick(); // goes on where the reader left off
        Intent goOn = shadowOf(details).getNextStartedActivity();
        assertEquals("c1-1", goOn.getStringExtra("nodeIds"));
        // 0 is 第1话's place in the catalog, the same nodeNum that open would pass for c1-1.
        assertEquals(0, goOn.getIntExtra("nodeNum", -1));
    }

    /** The buy prompt that paging into a locked chapter brings up. */
    static View buyPrompt() {
        // The latest popup is required to be showing too, so a popup that exists but is not yet
        // shown does not end the wait.
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aPaidChapterAsksToLogInToBuyOrToRecharge() {
        // Nobody is logged in at this step, so the paid chapter toasts 请先登录 and starts
        // LoginActivity.
        CartoonDetailsActivity out = open("c1-3", 2);
        Host.waitFor(() -> "请先登录".equals(toast()));
        assertEquals("LoginActivity", next(out));

        logInNew(true); // 600 coins, not VIP
        CartoonDetailsActivity a = open("c1-4", 3);
        Host.waitFor(() -> a.findViewById(R.id.overlay).isShown());
        // The overlay's text serves as the failure message, so a failing run shows what the
        // overlay said.
        assertTrue(line(a.findViewById(R.id.overlay)), a.findViewById(R.id.vip_bar).isShown()); // a VIP chapter
        // paging from 第2话 into 第3话 (40 coins): buying it with coins adds its pages
        CartoonDetailsActivity b = open("c1-2", 1);
        scrollToEnd(pages(b, 2));
        buyPrompt().findViewById(R.id.third_text).performClick();
        // After the purchase 第3话's two pages are appended, for 4 in all.
        pages(b, 4);

        logInNew(false); // no coins
        // c1-3 is the 40-coin 第3话; with no coins the overlay shows without the VIP bar, and its
        // recharge button leads to RechargeActivity.
        CartoonDetailsActivity c = open("c1-3", 2);
        Host.waitFor(() -> c.findViewById(R.id.overlay).isShown());
        assertFalse(c.findViewById(R.id.vip_bar).isShown());
        c.findViewById(R.id.rechargeButton).performClick();
        assertEquals("RechargeActivity", next(c));
        CartoonDetailsActivity d = open("c1-2", 1);
        scrollToEnd(pages(d, 2));
        // The same buy option with an empty balance adds no pages; it toasts 余额不足，请充值后购买 and
        // starts RechargeActivity instead.
        buyPrompt().findViewById(R.id.third_text).performClick();
        Host.waitFor(() -> "余额不足，请充值后购买".equals(toast()));
        assertEquals("RechargeActivity", next(d));
    }

    @Test
    public void pagingStopsAtTheLastChapter() {
        // c3 has a single chapter, so paging past its end has nothing to load.
        CartoonDetailsActivity a = open("c3-1", 0);
        RecyclerView list = pages(a, 2); // c3 has one chapter
        scrollToEnd(list);
        Host.waitFor(() -> "已经是最后一章节了".equals(toast()));
        // The toast confirms the end was reached, and no pages were added.
        assertEquals(2, list.getAdapter().getItemCount());
        a.loadType = 1;
        a.showData(new CartoonImgBean()); // a next chapter whose reply has no list adds no pages
        assertEquals(2, list.getAdapter().getItemCount());

        // nodeNum 1 points past c3's one-chapter catalog; the pages still load, and scrolling to
        // the end adds nothing.
        RecyclerView past = pages(open("c3-1", 1), 2); // an index past the catalog's end
        scrollToEnd(past);
        assertEquals(2, past.getAdapter().getItemCount());
    }

    @Test
    public void theCatalogComesBackEmptyAfterARotation() {
        // Built through a controller instead of open so that the test can recreate it later.
        ActivityController<CartoonDetailsActivity> reader = Robolectric.buildActivity(CartoonDetailsActivity.class, new Intent()
                .putExtra("titleText", "漫画").putExtra("ids", "c3").putExtra("nodeIds", "c3-1").putExtra("nodeNum", 0)).setup();
        pages(reader.get(), 2).getChildAt(0).performClick();
        reader.get().findViewById(R.id.catalogButton).performClick();
        Host.waitFor(() -> reader.get().getSupportFragmentManager().findFragmentByTag("cartoonCatalogDialogFragment") != null);
        reader.recreate(); // the system builds the dialog again without its list and listeners
        View dialog = ((DialogFragment) reader.get().getSupportFragmentManager().findFragmentByTag("cartoonCatalogDialogFragment")).getDialog().getWindow().getDecorView();
        // 共0话 shows that the rebuilt dialog has no chapters; the clicks on order_text and close
        // that follow only need to run without throwing, as nothing is asserted after them.
        assertTrue(line(dialog), line(dialog).contains("共0话，连载中"));
        dialog.findViewById(R.id.order_text).performClick();
        dialog.findViewById(R.id.close).performClick();
    }

    @Test
    public void backOffersRandomComicsOnce() throws Exception {
        CartoonDetailsActivity a = open("c1-1", 0);
        // randomCartoons is private, so it is read by reflection; the back press is tried only
        // once it holds two entries.
        java.lang.reflect.Field random = CartoonDetailsActivity.class.getDeclaredField("randomCartoons");
        random.setAccessible(true);
        Host.waitFor(() -> {
            try {
                return ((List<?>) random.get(a)).size() == 2;
            } catch (IllegalAccessException e) {
                // IllegalAccessException is checked, so the lambda must catch it; rethrowing it as
                // an AssertionError fails the test.
                throw new AssertionError(e);
            }
        });
        a.onBackPressed();
        // The first back press shows the random-comics popup and keeps the reader open.
        assertFalse(a.isFinishing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.list_view);
        Host.waitFor(() -> list.getChildCount() == 2);
        // Each of the two rows is one of the three known titles followed by one more text field.
        assertTrue(line(list), line(list).matches("((铁骨少年|猫咪咖啡馆|夜行都市)\\|[^|]*\\|){2}"));
        popup.getContentView().findViewById(R.id.title_view).performClick(); // 换一批
        Host.waitFor(() -> list.getChildCount() == 2);
        // Tapping a row dismisses the popup and starts CartoonListDetailsActivity for that comic,
        // whose id must be c1, c2 or c3.
        list.getChildAt(0).performClick();
        assertFalse(popup.isShowing());
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CartoonListDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("ids").matches("c[123]"));
        // The second back press shows no popup and finishes the reader, which is the "once" in the
        // test's name.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
