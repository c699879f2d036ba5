/*
 * Tests ClassifyActivity in types 1 to 4: a row of tag tabs from the server, each page a
 * ClassifyChildFragment listing the works of its tag. open builds the screen for a type, and pages
 * collects the tag pages once more than one is attached. The Screens helpers read rows, load more
 * and report the started activity. The tall h2000dp screen lets rows lay out together so they can
 * be read by position, and one test checks that pages rebuilt after recreation keep their own
 * tags.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvenor.adapter.TabPagerAdapter;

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
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.mvp.view.fragment.ClassifyChildFragment;

/** Tag tabs from the server, each page listing the works of its tag by popularity or by date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassifyActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * Going by the tests, type 1 lists boys' novels, 2 girls' novels, 3 comics and 4 the comic
     * home's section.
     */
    static ClassifyActivity open(int type) {
        return Robolectric.buildActivity(ClassifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("type", type)).setup().get();
    }

    /** The tag pages, once the tags have come. */
    static List<Fragment> pages(ClassifyActivity screen) {
        List<Fragment> pages = new ArrayList<>();
        Host.waitFor(() -> {
            // The condition runs again on each poll, so the list is cleared first to avoid
            // duplicates.
            pages.clear();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ClassifyChildFragment) pages.add(f);
            // More than one page means the tags have come, since 全部 alone is there before them.
            return pages.size() > 1;
        });
        return pages;
    }

    @Test
    public void boysNovelsByTagAndOrder() {
        ClassifyActivity screen = open(1);
        List<Fragment> pages = pages(screen);
        String top = Screens.line(screen.findViewById(android.R.id.content));
        // The tab row follows the back button and the 男生 header.
        assertTrue(top, top.startsWith("返回|男生|全部|都市|玄幻|悬疑|言情|古言|"));
        View all = pages.get(0).getView();
        RecyclerView list = Screens.list(all);
        assertEquals("星河旧梦||青灯夜话|", Screens.rows(list, 2));
        Screens.loadMore(list); // the second page is empty, and one with no data adds nothing too
        ((ClassifyChildFragment) pages.get(0)).showData(new ClassifyBean());
        assertEquals("星河旧梦||青灯夜话|", Screens.rows(list, 2));
        // Page 1 is 都市, which lists 星河旧梦 alone.
        assertEquals("星河旧梦|", Screens.rows(Screens.list(pages.get(1).getView()), 1));

        all.findViewById(R.id.tv_classify_child_date).performClick();
        // Date order puts 青灯夜话 first, the reverse of the popularity order.
        Host.waitFor(() -> Screens.line(list).startsWith("青灯夜话|"));
        all.findViewById(R.id.switch_layout).performClick(); // one row a work, with its tags
        // substring(0, 8) keeps just the first work's title and tag: 4 characters, '|', 2
        // characters, '|'.
        assertEquals("青灯夜话|悬疑|", Screens.rows(list, 2).substring(0, 8));
        list.getChildAt(1).performClick();
        // Screens.started reports the started class and the work's id.
        assertEquals("NovelListDetailsActivity n1", Screens.started(screen));

        // Recreated by the system, the pages keep their tags: 都市 lists 星河旧梦 alone.
        ClassifyActivity again = Robolectric.buildActivity(ClassifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("type", 1)).setup().recreate().get();
        Host.waitFor(() -> {
            for (Fragment f : pages(again)) {
                String shown = f.getView() == null ? "" : Screens.line(Screens.list(f.getView()));
                // Any restored page passes if it shows 星河旧梦 without 青灯夜话, that is, the 都市 filter
                // survived; a page with no view yet counts as empty.
                if (shown.startsWith("星河旧梦|") && !shown.contains("青灯夜话")) return true;
            }
            return false;
        });
    }

    @Test
    public void comicsByTag() {
        ClassifyActivity screen = open(3);
        List<Fragment> pages = pages(screen);
        String top = Screens.line(screen.findViewById(android.R.id.content));
        assertTrue(top, top.startsWith("返回|分类|全部|热血|都市|异能|日常|"));
        String rows = Screens.rows(Screens.list(pages.get(3).getView()), 2); // 异能
        assertTrue(rows, rows.startsWith("铁骨少年|") && rows.contains("|夜行都市|"));
        RecyclerView list = Screens.list(pages.get(0).getView());
        // Called only to wait for three rows; its text is not checked.
        Screens.rows(list, 3);
        list.getChildAt(2).performClick();
        assertEquals("CartoonListDetailsActivity c2", Screens.started(screen));
        screen.showData(new TagBean()); // a reply with no tag list leaves 全部 alone
        // An empty TagBean leaves the pager with the single 全部 page.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void comicSectionAndGirlsNovelsByTag() {
        // The comic home's 都市 section opens type 4, which lists comics as type 3 does.
        String comics = Screens.rows(Screens.list(pages(open(4)).get(0).getView()), 3);
        assertTrue(comics, comics.contains("猫咪咖啡馆|"));
        // Type 2 without isHead lists novels, so its tags are the novel tags.
        ClassifyActivity screen = open(2);
        pages(screen);
        String top = Screens.line(screen.findViewById(android.R.id.content));
        assertTrue(top, top.contains("|全部|都市|玄幻|悬疑|言情|古言|"));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        pager.setCurrentItem(4); // 言情
        // A condition that is already true only gives queued work one turn, so the selected page
        // can create its view.
        Host.waitFor(() -> true);
        // The page is taken from the adapter by position, since it may only exist after the pager
        // moves to it.
        String rows = Screens.rows(Screens.list(((TabPagerAdapter) pager.getAdapter()).getItem(4).getView()), 2);
        assertTrue(rows, rows.startsWith("春山可望|") && rows.contains("|长安小食记|"));
    }
}
