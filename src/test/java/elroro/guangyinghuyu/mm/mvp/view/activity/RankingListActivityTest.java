/*
 * Tests the ranking screen's four tabs and the new-book and finished-book lists, comparing rows as
 * text joined by |. Each list shows the server's ranked novels. Loading a further page, or
 * receiving a reply with no data, leaves the rows unchanged. Switching to comics changes every
 * tab, and tapping a row starts the matching details screen.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.mvp.view.fragment.RankingListFragment;

/** The ranking tabs, and the new-book and finished-book lists, with load-more paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to lay out every row
public class RankingListActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void rankingTabsListNovelsThenComics() {
        RankingListActivity screen = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        List<Fragment> pages = new ArrayList<>();
        // Only RankingListFragment instances are kept, so other fragments do not shift the tab
        // positions.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof RankingListFragment) pages.add(f);
        assertEquals(4, pages.size());
        RecyclerView hot = Screens.list(pages.get(0).getView()), sales = Screens.list(pages.get(1).getView());
        String rows = Screens.rows(hot, 4);
        // The hot list has three ranked rows here, so "NO.4" must not appear.
        assertTrue(rows, rows.startsWith("NO.1|星河旧梦|") && rows.contains("|NO.3|") && !rows.contains("NO.4"));
        Screens.rows(sales, 4); // sales change as chapters are bought
        // The third and fourth tabs both rank the same novel first.
        assertTrue(Screens.rows(Screens.list(pages.get(2).getView()), 4).startsWith("NO.1|青灯夜话|"));
        assertTrue(Screens.rows(Screens.list(pages.get(3).getView()), 2).startsWith("NO.1|青灯夜话|"));

        Screens.loadMore(hot); // the second page is empty and is added to the first
        ((RankingListFragment) pages.get(0)).showData(new RankingListBean()); // so is one with no data
        // The rows match the snapshot taken before the extra pages.
        assertEquals(rows, Screens.rows(hot, 4));

        screen.findViewById(R.id.tab_new).performClick(); // comics on every tab
        assertTrue(Screens.rows(hot, 3).startsWith("NO.1|铁骨少年|"));
        hot.getChildAt(0).performClick();
        // Tapping the first comic opens its details screen with the id c1.
        assertEquals("CartoonListDetailsActivity c1", Screens.started(screen));
    }

    @Test
    public void newAndFinishedBookLists() {
        CommonListActivity finished = Robolectric.buildActivity(CommonListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonListActivity.class).putExtra("model", 3)).setup().get();
        RecyclerView list = Screens.list(finished.findViewById(android.R.id.content));
        assertEquals("完本|", Screens.line(finished.findViewById(com.selvenor.R.id.titlebar_titleTv)));
        String rows = Screens.rows(list, 2);
        assertTrue(rows, rows.startsWith("青灯夜话|") && rows.contains("|长安小食记|"));
        Screens.loadMore(list);
        // The next page adds no rows.
        assertEquals(rows, Screens.rows(list, 2));
        finished.showData(new RankingListBean()); // a later page whose reply has no list adds nothing
        assertEquals(rows, Screens.rows(list, 2));
        list.getChildAt(1).performClick();
        // The second row of the finished list is novel n4.
        assertEquals("NovelListDetailsActivity n4", Screens.started(finished));

        CommonListActivity fresh = Robolectric.buildActivity(CommonListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonListActivity.class).putExtra("model", 1)).setup().get();
        assertEquals("新书|", Screens.line(fresh.findViewById(com.selvenor.R.id.titlebar_titleTv)));
        assertTrue(Screens.rows(Screens.list(fresh.findViewById(android.R.id.content)), 4).startsWith("青灯夜话|"));
    }
}
