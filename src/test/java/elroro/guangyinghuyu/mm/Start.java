package elroro.guangyinghuyu.mm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import elroro.guangyinghuyu.mm.mvp.view.activity.WelcomeActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host: the stand-in server, the real Application (MyApplication, from the
 * manifest) and the launcher activity under Robolectric. The splash passes, the activity it starts
 * opens, and what each shows is printed. Not named like a test, so only this runs it:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // Starting the server first points the app at it before any activity builds a client.
        System.out.println("Stand-in server: " + Host.server().url());
        // No @Config here, so Robolectric uses the manifest's Application.
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(splash);
        // Advances the main looper three seconds, so delayed work the splash posted runs. If
        // nothing was started by then, next is null.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is passed on, so the next activity gets its extras.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        print(main);
    }

    /** The texts on screen: shown views inside the window's bounds (not the pages swiped away). */
    private static List<String> onScreen(View view, List<String> out) {
        // getGlobalVisibleRect is false for views outside the window, such as pager pages swiped
        // away, so their texts are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        // Unlike Screens.texts, empty texts are dropped here.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            onScreen(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Prints the activity once what it shows has settled (the server's replies are in). */
    private static void print(Activity activity) throws InterruptedException {
        List<String> shown = Screens.texts(activity);
        // Settled means ten rounds in a row, about 200 ms, with the same texts. After 200 rounds,
        // about four seconds, it prints anyway.
        for (int same = 0, round = 0; same < 10 && round < 200; round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            List<String> now = Screens.texts(activity);
            same = now.equals(shown) ? same + 1 : 0;
            shown = now;
        }
        System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("Shows: " + onScreen(activity.getWindow().getDecorView(), new ArrayList<>()));
    }
}
