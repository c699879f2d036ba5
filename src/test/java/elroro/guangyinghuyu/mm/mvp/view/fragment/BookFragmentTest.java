package elroro.guangyinghuyu.mm.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;

/** The bookshelf tab (J26): what the user put on the shelf, listed per kind, opened, and removed by a long press. */
@RunWith(RobolectricTestRunner.class)
public class BookFragmentTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void shelfListsNovelsAndComicsAddedAndRemovesThem() {
        Screens.logInNewUser();
        MainActivity main = Screens.main();
        Screens.tab(main, 2);
        List<Fragment> pages = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getChildFragmentManager().getFragments();
        View comics = pages.get(0).getView(), novels = pages.get(1).getView();

        // The details screens add to the shelf and post "3", on which the shelf reloads.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        api.addNovelCollection("n1").blockingFirst();
        api.addNovelCollection("n2").blockingFirst();
        api.addComicCollection("c2").blockingFirst();
        EventBus.getDefault().post(new BaseBean("3"));
        Host.waitFor(() -> Screens.withText(novels, "青灯夜话") != null && Screens.withText(comics, "猫咪咖啡馆") != null);
        assertTrue(Screens.texts(novels).contains("星河旧梦"));
        Screens.click(comics, "猫咪咖啡馆");
        assertEquals("CartoonListDetailsActivity c2", Screens.started(main));

        View item = Screens.withText(novels, "星河旧梦");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performLongClick();
        Screens.inDialog("确定").performClick();
        Host.waitFor(() -> "删除成功".equals(Screens.toast()));
        assertFalse(Screens.texts(novels).contains("星河旧梦"));
        assertEquals(1, api.getNovelCollections(0, 40).blockingFirst().getData().size());
    }
}
