/*
 * Tests CommentActivity's lists for novel n1 and comic c1, and posting a comment from
 * NovelListDetailsActivity and CartoonListDetailsActivity. comments opens the list and waits for a
 * given first row, shows searches a view tree for a TextView with exactly some text, and post
 * drives a details screen's comment dialog from a refused empty attempt to a sent one. After a
 * post, the new text must head the comment list. Each post test logs in a new user and posts a
 * unique text, so it cannot match an older comment.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.CommentBean;

/** Comments on a novel and on a comic: the full list, and a comment posted from the details screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Opens the comment list and waits until its first row shows the text. */
    static RecyclerView comments(int type, String id, String first) {
        // Type 1 lists a novel's comments and type 2 a comic's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("type", type).putExtra("ids", id);
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Only the first child is checked, so the expected text must be the first comment listed.
        Host.waitFor(() -> list.getChildCount() > 0 && shows(list.getChildAt(0), first));
        return list;
    }

    static boolean shows(View view, String text) {
        // The match is exact, so "书友" does not match "年费书友".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The loop condition ends at once for a view that is not a ViewGroup, so a leaf checks
        // only its own text; the search is depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Writes a comment in the details screen's dialog (works without seeded comments, so other tests' counts stay). */
    static void post(Activity details, int type, String id) {
        // The button sits in a tab fragment that may not have its view yet.
        Host.waitFor(() -> details.findViewById(R.id.btn_post_comment) != null);
        details.findViewById(R.id.btn_post_comment).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the keyboard comes up, the person types
        dialog.findViewById(R.id.first_text).performClick();
        // The empty attempt must be refused with a toast before anything is sent.
        assertEquals("内容不能为空", toast());
        // nanoTime makes the text unique, so the list check cannot match an earlier comment.
        String text = "好看 " + System.nanoTime();
        ((TextView) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.findViewById(R.id.first_text).performClick();
        toast("评论成功");
        // The new comment must now be the first row of the comment list.
        comments(type, id, text);
    }

    @Test
    public void listsTheCommentsOfANovelAndOfAComic() {
        RecyclerView novel = comments(1, "n1", "星图的设定很有意思。");
        assertTrue(shows(novel, "书友"));
        Screens.loadMore(novel);
        ((CommentActivity) novel.getContext()).showData(new CommentBean()); // a later page whose reply has no list adds nothing
        // Loading more and then an empty CommentBean must leave only the single n1 comment.
        assertEquals(1, novel.getAdapter().getItemCount());
        assertTrue(shows(comments(2, "c1", "打斗画面很燃！"), "年费书友"));
    }

    @Test
    public void postsACommentOnANovel() {
        Screens.logInNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelListDetailsActivity.class).putExtra("ids", "n2");
        post(Robolectric.buildActivity(NovelListDetailsActivity.class, intent).setup().get(), 1, "n2");

        ActivityController<NovelListDetailsActivity> details = Robolectric.buildActivity(NovelListDetailsActivity.class, intent).setup();
        Host.waitFor(() -> details.get().findViewById(R.id.btn_post_comment) != null);
        details.get().findViewById(R.id.btn_post_comment).performClick();
        // The tag shows the dialog fragment was added before the recreation.
        Host.waitFor(() -> details.get().getSupportFragmentManager().findFragmentByTag("addCommentFragmentDialog") != null);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the keyboard comes up
        details.recreate(); // the system builds the dialog again without its listener
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_text)).setText("好看");
        dialog.findViewById(R.id.first_text).performClick();
        // The rebuilt dialog has no listener, so submitting leaves it open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void postsACommentOnAComic() {
        Screens.logInNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonListDetailsActivity.class).putExtra("ids", "c2");
        post(Robolectric.buildActivity(CartoonListDetailsActivity.class, intent).setup().get(), 2, "c2");
    }
}
