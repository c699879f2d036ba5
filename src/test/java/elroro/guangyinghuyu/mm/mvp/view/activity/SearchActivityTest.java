/*
 * Opens SearchActivity with a "type" extra of 1 or 2, types a word into the title bar and presses
 * search. It then checks the first row, the screen a row click starts, the paging behaviour, and
 * the toasts for a blank word and for no matches. open and search are shared by both tests, and
 * Screens supplies the list lookup and the row texts.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.selvenor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.SearchBean;

/** Searching novels (type 1) or comics (type 2) by a word typed into the title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to lay out every row
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * setup() takes the activity through resume, so the search bar is ready for input.
     */
    static SearchActivity open(int type) {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type)).setup().get();
    }

    /**
     * The text is set before the click because the search button reads the field when pressed.
     */
    static void search(SearchActivity screen, String word) {
        ((EditText) screen.findViewById(R.id.titlebar_searchEt)).setText(word);
        screen.findViewById(R.id.titlebar_searchTv).performClick();
    }

    @Test
    public void findsNovelsByWordAndOpensOne() {
        SearchActivity screen = open(1);
        search(screen, "春山");
        RecyclerView list = Screens.list(screen.findViewById(android.R.id.content));
        assertTrue(Screens.rows(list, 1).startsWith("春山可望|"));
        list.getChildAt(0).performClick();
        assertEquals("NovelListDetailsActivity n3", Screens.started(screen));

        // Moves the list on to a later page, so the empty SearchBean below counts as a later page
        // rather than the first.
        Screens.loadMore(list);
        screen.showData(new SearchBean()); // a later page whose reply has no list adds nothing
        assertTrue(Screens.rows(list, 1).startsWith("春山可望|"));
        // a new word then starts from the first page
        search(screen, "青灯");
        // Waits on the row text because the old rows stay until the reply arrives, and asserting
        // at once would see the previous word.
        Host.waitFor(() -> Screens.line(list).contains("青灯夜话")); // the old word's row shows until the reply
        assertTrue(Screens.rows(list, 1).startsWith("青灯夜话|"));
    }

    @Test
    public void comicsEmptyWordAndNoMatch() {
        SearchActivity screen = open(2);
        // A word made only of spaces gives a toast.
        search(screen, "  ");
        assertEquals("请输入搜索内容", Screens.toast());

        search(screen, "都市");
        RecyclerView list = Screens.list(screen.findViewById(android.R.id.content));
        assertTrue(Screens.rows(list, 1).startsWith("夜行都市|"));
        list.getChildAt(0).performClick();
        assertEquals("CartoonListDetailsActivity c3", Screens.started(screen));

        search(screen, "星河");
        // A reply with no matches empties the adapter; the wait ends when its count reaches 0.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("没有搜索到数据", Screens.toast());
    }
}
