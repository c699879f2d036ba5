/*
 * Tests HistoryActivity's two HistoryFragment tabs, comics then novels, for one fixed phone
 * number. read records reads through the same model calls as the readers, so the lists have known
 * entries. The test then checks order, opening a work, paging after the login is lost, removal by
 * long press, and the comic tab after recreation. Counts are read from the adapters and compared
 * with >=, not fixed, since this account, unlike a new user, can keep reads made earlier.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.mvp.model.CartoonModel;
import elroro.guangyinghuyu.mm.mvp.model.NovelModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.fragment.HistoryFragment;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** What a user read is listed under 漫画 and 小说, latest first, and a long press removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HistoryActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Records a read of a chapter as the comic reader (true) or the novel reader does. */
    static void read(boolean comic, String chapter) {
        // The typed lambda parameter fixes the reply type to BaseBean for both branches.
        Screens.reply((ResultCallback<BaseBean> callback) -> {
            if (comic) new CartoonModel().addComicSeeRecord(chapter, callback);
            else new NovelModel().addNovelSeeRecord(chapter, callback);
        });
    }

    @Test
    public void listsReadWorksAndRemovesOneOnLongPress() {
        Screens.logIn("13800000000");
        read(true, "c1-1");
        read(true, "c2-1");
        // c2-1 is read after c1-1, so it must come first among the comics.
        read(false, "n2-1");
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof HistoryFragment) pages.add(f);
        RecyclerView comics = Screens.list(pages.get(0).getView()), novels = Screens.list(pages.get(1).getView());
        Host.waitFor(() -> comics.getAdapter().getItemCount() >= 2 && novels.getAdapter().getItemCount() >= 1);
        int count = comics.getAdapter().getItemCount();
        String rows = Screens.rows(comics, count);
        // 猫咪咖啡馆 heads the list because its read came last.
        assertTrue(rows, rows.startsWith("猫咪咖啡馆|") && rows.contains("铁骨少年|"));
        int read = novels.getAdapter().getItemCount();
        assertTrue(Screens.rows(novels, read).startsWith("青灯夜话|"));

        novels.getChildAt(0).performClick();
        assertEquals("NovelListDetailsActivity n2", Screens.started(screen));

        // A page that fails while logged out is asked for again; a later page with no data adds nothing.
        HistoryFragment comicPage = (HistoryFragment) pages.get(0);
        // An empty request key makes the next page fail as logged out.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        Screens.pullUp(comics);
        Screens.toast("请先登录");
        // The page index stays 0, so that page will be asked for again.
        assertEquals(0, comicPage.getPageIndex());
        Screens.logIn("13800000000");
        Screens.loadMore(comics);
        comicPage.showData(new HistoryBean());
        // After logging in again, loading more and then an empty HistoryBean leave the rows
        // exactly as before.
        assertEquals(rows, Screens.rows(comics, count));

        Screens.longPress(comics.getChildAt(0));
        assertNull(Screens.started(screen)); // no click follows the long press
        // btn_pos confirms the removal in the dialog the long press opened.
        ShadowDialog.getLatestDialog().findViewById(com.selvenor.R.id.btn_pos).performClick();
        // rows waits for one row fewer, and the removed title must be gone.
        rows = Screens.rows(comics, count - 1);
        assertFalse(rows, rows.contains("猫咪咖啡馆"));
        assertEquals("删除成功", Screens.toast());
        novels.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.selvenor.R.id.btn_pos).performClick();
        assertFalse(Screens.rows(novels, read - 1).contains("青灯夜话"));

        // Recreated by the system, the comic tab still lists comics.
        HistoryActivity again = Robolectric.buildActivity(HistoryActivity.class).setup().recreate().get();
        Host.waitFor(() -> Screens.line(again.getWindow().getDecorView()).contains("铁骨少年|"));
    }
}
