package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import org.robolectric.shadows.ShadowToast;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.model.LoginModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargePresenter;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.fragment.CartoonListCatalogFragment;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import io.reactivex.disposables.Disposable;

import java.util.function.Consumer;

/** The comic details screen: its header, tabs and bookshelf button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartoonListDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Makes a model call and waits for its successful reply. */
    @SuppressWarnings("unchecked")
    static <T extends BaseBean> T reply(Consumer<ResultCallback<T>> call) {
        Object[] reply = new Object[1];
        call.accept(new ResultCallback<T>() {
            public void onSuccess(T data) { reply[0] = data; }
            public void onFailure(String msg) { reply[0] = new AssertionError(msg); }
            public void onSubscribe(Disposable d) { }
        });
        Host.waitFor(() -> reply[0] != null);
        if (reply[0] instanceof AssertionError) throw (AssertionError) reply[0];
        return (T) reply[0];
    }

    /**
     * Logs in a reader of its own, so that no test depends on another's purchases, shelf or history: a QQ
     * sign-in makes the account, and a 600-coin order that the payment provider marks paid gives it coins.
     * The key is stored as the log-in screen does.
     */
    static void logInNew(boolean coins) {
        LoginBean key = reply(cb -> new LoginModel().loginWithSign("token", "qq" + System.nanoTime(), "app", cb));
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), key.getData());
        if (coins) {
            CartoonListDetailsActivityTest.<BaseBean>reply(cb -> new RechargePresenter().payWechat("r1", cb));
            Host.server().markOrderPaid(Host.server().lastOrderId());
        }
    }

    /** The texts of the shown text views under v, each followed by "|". */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView && v.isShown()) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.selvenor.R.id.tv)).getText().toString();
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Opens comic c1's details and waits for the details, comments, recommendations and catalog. */
    static CartoonListDetailsActivity open() {
        CartoonListDetailsActivity a = Robolectric.buildActivity(CartoonListDetailsActivity.class, new Intent().putExtra("ids", "c1")).setup().get();
        Host.waitFor(() -> texts(a.getWindow().getDecorView()).matches("(?s)铁骨少年\\|.*打斗画面很燃！.*\\|(夜行都市|猫咪咖啡馆|铁骨少年)\\|.*全部章节（4）.*"));
        return a;
    }

    static RecyclerView catalog(CartoonListDetailsActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartoonListCatalogFragment) return f.getView().findViewById(R.id.recycleListView);
        }
        throw new AssertionError("no catalog tab");
    }

    @Test
    public void showsTheComicWithCommentsRecommendationsAndItsCatalogInEitherOrder() {
        CartoonListDetailsActivity a = open();
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("铁骨少年|热血,异能|详情|目录|拳馆少年觉醒异能，守护街区。|"));
        assertTrue(shown, shown.contains("|年费书友|打斗画面很燃！|"));
        for (String name : new String[]{"铁骨少年", "猫咪咖啡馆", "夜行都市"}) {
            assertTrue(shown, shown.matches("(?s).*更多评论\\|.*" + name + ".*全部章节.*"));
        }
        // newest first, as the server sends it; free chapters marked, paid ones not
        String time = "|2024-05-03 18:00:00|";
        assertEquals("第4话 新生" + time + "第3话 对决" + time + "第2话 街区" + time + "免费|第1话 觉醒" + time + "免费|", texts(catalog(a)));
        a.findViewById(R.id.third_text).performClick(); // 正序
        Host.waitFor(() -> texts(catalog(a)).startsWith("第1话 觉醒" + time + "免费|第2话 街区"));
        // a chapter needs a logged-in reader
        catalog(a).getChildAt(0).performClick();
        assertEquals("LoginActivity", next(a));

        Robolectric.buildActivity(CartoonListDetailsActivity.class, new Intent().putExtra("ids", "c9")).setup();
        Host.waitFor(() -> "作品不存在".equals(toast()));
    }

    @Test
    public void theShelfButtonPutsTheComicOnTheShelfAndTakesItOff() {
        CartoonListDetailsActivity a = open();
        a.findViewById(R.id.activity_button_collect).performClick();
        assertEquals("LoginActivity", next(a));

        logInNew(false);
        a = open();
        TextView shelf = a.findViewById(R.id.activity_button_collect);
        shelf.performClick();
        Host.waitFor(() -> toast() != null);
        assertEquals("加入书架成功", toast());
        assertEquals("移出书架", shelf.getText().toString());

        CartoonListDetailsActivity again = open();
        TextView shelf2 = again.findViewById(R.id.activity_button_collect);
        Host.waitFor(() -> shelf2.getText().toString().equals("移出书架"));
        ShadowToast.reset();
        shelf2.performClick();
        Host.waitFor(() -> toast() != null);
        assertEquals("移出书架成功", toast());
        assertEquals("加入书架", shelf2.getText().toString());
    }
}
