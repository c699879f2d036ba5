package elroro.guangyinghuyu.mm.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;

/** The book city tab: the categories of each kind and the works each one filters to. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Shows the category at this index and returns its page once its list has come. */
    private static View category(ViewPager pager, int index, String shown) {
        // The pager is switched first so the page at that index is created and starts to load.
        pager.setCurrentItem(index);
        Host.waitFor(() -> true);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
        Host.waitFor(() -> Screens.withText(page, shown) != null);
        return page;
    }

    @Test
    public void comicAndNovelCategoriesFilterTheirWorks() {
        MainActivity main = Screens.main();
        Screens.tab(main, 3);
        View city = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getView();
        ViewPager pager = city.findViewById(R.id.viewPager);
        // The adapter may be unset or empty until the categories arrive.
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);

        // Comics first: "全部" and the comic tags.
        assertEquals(Arrays.asList("全部", "热血", "都市", "异能", "日常"), titles(pager));
        List<String> all = Screens.texts(category(pager, 0, "夜行都市"));
        assertTrue(all.containsAll(Arrays.asList("铁骨少年", "猫咪咖啡馆")));
        // Index 4 is "日常" in the comic titles above.
        View daily = category(pager, 4, "猫咪咖啡馆");
        assertFalse(Screens.texts(daily).contains("铁骨少年"));
        ClassifyChildFragment2 dailyPage = (ClassifyChildFragment2) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(4);
        Screens.loadMore(Screens.list(daily)); // the second page is empty, and one with no data adds nothing too
        dailyPage.showData(new ClassifyBean());
        // showError is called directly to check that a failure resets the page index to 0.
        dailyPage.showError("网络错误，请稍后再试..."); // had it failed, the next pull asks for it again
        assertEquals(0, dailyPage.getPageIndex());
        Screens.click(daily, "猫咪咖啡馆");
        assertEquals("CartoonListDetailsActivity c2", Screens.started(main));

        // The first title tab: the novel tags, and men's novels.
        city.findViewById(R.id.comic_tab).performClick();
        // The novel tabs replace the comic ones: six titles instead of five.
        Host.waitFor(() -> pager.getAdapter().getCount() == 6);
        assertEquals(Arrays.asList("全部", "都市", "玄幻", "悬疑", "言情", "古言"), titles(pager));
        View novels = category(pager, 0, "青灯夜话");
        assertTrue(Screens.texts(novels).contains("星河旧梦"));
        // 春山可望 is not one of the men's novels, so "全部" here is filtered by the tab.
        assertFalse(Screens.texts(novels).contains("春山可望"));
        Screens.click(novels, "青灯夜话");
        assertEquals("NovelListDetailsActivity n2", Screens.started(main));
    }

    private static List<String> titles(ViewPager pager) {
        String[] out = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < out.length; i++) {
            // getPageTitle may return null; String.valueOf turns that into "null" rather than
            // throwing.
            out[i] = String.valueOf(pager.getAdapter().getPageTitle(i));
        }
        return Arrays.asList(out);
    }
}
