package elroro.guangyinghuyu.mm.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** The bookshelf tab: what the user put on the shelf, listed per kind, opened, and removed by a long press. */
@RunWith(RobolectricTestRunner.class)
public class BookFragmentTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void shelfListsNovelsAndComicsAddedAndRemovesThem() {
        String phone = Screens.logInNewUser();
        MainActivity main = Screens.main();
        Screens.tab(main, 2);
        List<Fragment> pages = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getChildFragmentManager().getFragments();
        // Child 0 holds the comic list and child 1 the novel list.
        View comics = pages.get(0).getView(), novels = pages.get(1).getView();

        // The details screens add to the shelf and post "3", on which the shelf reloads.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // The works are added through the API, as the details screens would add them.
        api.addNovelCollection("n1").blockingFirst();
        api.addNovelCollection("n2").blockingFirst();
        api.addComicCollection("c2").blockingFirst();
        EventBus.getDefault().post(new BaseBean("3"));
        Host.waitFor(() -> Screens.withText(novels, "青灯夜话") != null && Screens.withText(comics, "猫咪咖啡馆") != null);
        assertTrue(Screens.texts(novels).contains("星河旧梦"));
        Screens.click(comics, "猫咪咖啡馆");
        assertEquals("CartoonListDetailsActivity c2", Screens.started(main));

        // A page that fails while logged out is asked for again on the next pull.
        BookChildFragment novelPage = (BookChildFragment) pages.get(1);
        RecyclerView novelList = Screens.list(novels);
        // An empty request key logs the user out, so the pull fails.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        Screens.pullUp(novelList);
        // On failure the page index falls back to 0, so the next pull asks for that page again.
        Host.waitFor(() -> novelPage.getPageIndex() == 0);
        // The same phone number is used, so the shelf is still this user's.
        Screens.logIn(phone);
        // After a load-more the shelf's reload starts again from the first page.
        Screens.loadMore(novelList);
        api.addNovelCollection("n3").blockingFirst();
        EventBus.getDefault().post(new BaseBean("3"));
        Host.waitFor(() -> Screens.withText(novels, "春山可望") != null);
        Screens.loadMore(novelList);
        novelPage.showData(new BookBean()); // a later page with no data adds nothing
        assertTrue(Screens.texts(novels).containsAll(Arrays.asList("春山可望", "青灯夜话", "星河旧梦")));

        View item = Screens.withText(novels, "星河旧梦");
        // The title is nested; climb to the ancestor that holds the click listener, which is the
        // row.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        Screens.longPress(item);
        assertNull(Screens.started(main)); // no click follows the long press
        Screens.inDialog("确定").performClick();
        Host.waitFor(() -> "删除成功".equals(Screens.toast()));
        assertFalse(Screens.texts(novels).contains("星河旧梦"));
        // Three novels were added and one removed, so two remain; a page size of 40 covers them.
        assertEquals(2, api.getNovelCollections(0, 40).blockingFirst().getData().size());
    }
}
