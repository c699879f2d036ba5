/*
 * Checks the three novel home pages (selected, male and female) and the comic home on a 400 by
 * 4000 dp screen. page() finds the child fragment of a given class under fl_change and waits for
 * both a known text and a non-empty banner. Each test then checks the banner page count, the texts
 * grouped under section titles, and the screen a click starts. banner() does a depth-first search
 * for the ViewPager inside a BannerView, and bannerPages, clickBanner and section build on it to
 * count, click and read.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.mvp.view.customView.BannerView;

/** The novel home's three pages and the comic home, on a screen tall enough to show every section. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class HomeFragmentTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** The page's view once its banner and themes have come. */
    private static View page(MainActivity main, Class<? extends Fragment> type, String shown) {
        // The fragment in fl_change hosts the home pages as child fragments.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_change);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // The first child fragment of the wanted class is used.
            if (type.isInstance(f)) {
                // Both the text and the banner pages must be present before the test reads the
                // page.
                Host.waitFor(() -> Screens.withText(f.getView(), shown) != null && bannerPages(f.getView()) > 0);
                return f.getView();
            }
        }
        // Fails the test when no child fragment has the class.
        throw new AssertionError("no " + type);
    }

    /** The pager inside the page's BannerView. */
    private static ViewPager banner(View view) {
        if (view instanceof BannerView) {
            // The pager is taken to be the BannerView's first child.
            return (ViewPager) ((ViewGroup) view).getChildAt(0);
        }
        // The instanceof check runs on every pass, so a plain view ends the loop at once and gets
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = banner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int bannerPages(View root) {
        ViewPager pager = banner(root);
        // Gives 0 while there is no pager or no adapter yet, so the wait in page() keeps polling.
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static void clickBanner(View root) {
        // Clicks the pager's first child, or that child's first child when it is a group.
        View item = banner(root).getChildAt(0);
        (item instanceof ViewGroup ? ((ViewGroup) item).getChildAt(0) : item).performClick();
    }

    /** The texts of the section headed by this title. */
    private static List<String> section(View root, String title) {
        // A section is taken to be the title view's parent, so these are all texts beside the
        // title.
        return Screens.texts((View) Screens.withText(root, title).getParent());
    }

    @Test
    public void selectedPageShowsBannersAndThemesThatOpenTheirNovels() {
        MainActivity main = Screens.main();
        View page = page(main, HomeSelectedFragment.class, "悬疑灵异");
        // Each home page is expected to hold two banner pages.
        assertEquals(2, bannerPages(page));
        clickBanner(page);
        assertEquals("NovelListDetailsActivity n1", Screens.started(main));
        assertTrue(section(page, "畅销榜").containsAll(Arrays.asList("青灯夜话", "长安小食记", "星河旧梦")));
        assertTrue(section(page, "精选佳作").containsAll(Arrays.asList("长安小食记", "春山可望", "青灯夜话")));
        // The click is scoped to one section's container because the same title appears in several
        // sections.
        Screens.click((View) Screens.withText(page, "悬疑灵异").getParent(), "春山可望");
        assertEquals("NovelListDetailsActivity n3", Screens.started(main));
        // The whole page is searched here, and the ranking screen is expected with "0".
        Screens.click(page, "排行");
        assertEquals("RankingListActivity 0", Screens.started(main));
    }

    @Test
    public void malePageShowsItsOwnBannersAndThemes() {
        MainActivity main = Screens.main();
        View page = page(main, HomeManFragment.class, "重磅推荐");
        assertEquals(2, bannerPages(page));
        // The header and 高分好文 are the themes whose ids end in "b" (HomeManFragment.bindThemeItems).
        assertTrue(section(page, "重磅推荐").containsAll(Arrays.asList("星河旧梦", "青灯夜话")));
        assertTrue(section(page, "高分好文").containsAll(Arrays.asList("星河旧梦", "春山可望", "青灯夜话")));
        assertTrue(section(page, "热血玄幻").containsAll(Arrays.asList("星河旧梦", "青灯夜话", "春山可望")));
        Screens.click((View) Screens.withText(page, "热血玄幻").getParent(), "春山可望");
        assertEquals("NovelListDetailsActivity n3", Screens.started(main));
        clickBanner(page);
        assertEquals("NovelListDetailsActivity n1", Screens.started(main));
    }

    @Test
    public void femalePageShowsItsOwnBannersAndThemes() {
        MainActivity main = Screens.main();
        View page = page(main, HomeWomanFragment.class, "小编力荐");
        assertEquals(2, bannerPages(page));
        assertTrue(section(page, "小编力荐").containsAll(Arrays.asList("春山可望", "长安小食记")));
        assertTrue(section(page, "浪漫青春").containsAll(Arrays.asList("春山可望", "青灯夜话", "长安小食记")));
        Screens.click((View) Screens.withText(page, "浪漫青春").getParent(), "青灯夜话");
        assertEquals("NovelListDetailsActivity n2", Screens.started(main));
        clickBanner(page);
        assertEquals("NovelListDetailsActivity n3", Screens.started(main));
    }

    @Test
    public void comicHomeShowsBannersThemesAndTheRankingThatOpenTheirComics() {
        MainActivity main = Screens.main();
        Screens.tab(main, 1);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getView();
        RecyclerView list = page.findViewById(R.id.recycleListView);
        // Seven headers, the three comics of the ranking, the footer.
        Host.waitFor(() -> bannerPages(page) > 0 && list.getAdapter().getItemCount() == 11 && Screens.withText(page, "异能") != null);
        assertEquals(2, bannerPages(page));
        clickBanner(page);
        assertEquals("CartoonListDetailsActivity c1", Screens.started(main));
        // The hot section's container sits two levels above its title.
        View hot = (View) Screens.withText(page, "佳片必看").getParent().getParent();
        assertTrue(Screens.texts(hot).containsAll(Arrays.asList("猫咪咖啡馆", "铁骨少年", "夜行都市")));
        Screens.click(hot, "夜行都市");
        assertEquals("CartoonListDetailsActivity c3", Screens.started(main));
        Screens.click(page, "2"); // the second of the ranking
        assertEquals("CartoonListDetailsActivity c3", Screens.started(main));
        // Scoped to the parent of "都市" so the "分类" in that header is clicked, starting
        // ClassifyActivity with "4".
        Screens.click((View) Screens.withText(page, "都市").getParent(), "分类");
        assertEquals("ClassifyActivity 4", Screens.started(main));
    }
}
