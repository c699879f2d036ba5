package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class CartoonDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    static CartoonDetailsActivity open(String chapter, int nodeNum) {
        return Robolectric.buildActivity(CartoonDetailsActivity.class, new Intent().putExtra("titleText", "铁骨少年")
                .putExtra("ids", "c1").putExtra("nodeIds", chapter).putExtra("nodeNum", nodeNum)).setup().get();
    }

    @Test
    public void read() throws Exception {
        CartoonListDetailsActivityTest.logIn("13800000000");
        CartoonDetailsActivity a = open("c1-1", 0);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        System.out.println("H " + list.getHeight() + " " + list.getChildCount());
        Thread.sleep(2000);
        Host.waitFor(() -> true);
        System.out.println(CartoonListDetailsActivityTest.texts(list));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() { public void onScrollStateChanged(RecyclerView r, int st) { System.out.println("state " + st + " last " + ((android.support.v7.widget.LinearLayoutManager) r.getLayoutManager()).findLastCompletelyVisibleItemPosition()); } });
        list.smoothScrollBy(0, 5000);
        for (int i = 0; i < 50; i++) { Host.waitFor(() -> true); org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);}
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5);
        System.out.println("count " + list.getAdapter().getItemCount() + " " + list.getScrollState());
    }
}
