/*
 * Covers the splash, the main screen's back handling and the update check. The splash saves the
 * server's welcome image URL into shared prefs, then starts MainActivity and finishes once 3000 ms
 * of main-looper time pass. A back press before then means nothing starts. MainActivity finishes
 * only on the second back, and an update offered by the server downloads to the external cache dir
 * before its signature check fails with a toast.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.selvenor.util.SharedPrefsUtils;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.Screens;

/** Opening the app and its update check. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * Calls onKeyDown directly with a key-down event.
     */
    private static void back(android.app.Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void splashShowsTheWelcomeImageThenTheMainScreenWhichBackTwiceQuits() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String url = Host.server().url() + "files/welcome.png";
        // Prefs file "welcome", key "imgPath", defaults to "" until the splash stores the server
        // URL plus files/welcome.png.
        Host.waitFor(() -> url.equals(SharedPrefsUtils.getString(splash, "welcome", "imgPath", "")));
        // Nothing may start before the delay has run.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the main looper by 3000 ms so the delayed start comes due.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("小说", "漫画", "书架", "书城", "我的")));
        back(main);
        // The first back only toasts; the activity stays open.
        assertEquals("再按一次退出程序", Screens.toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheSplashCancelsTheMainScreen() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        back(splash);
        // The same 3000 ms that starts MainActivity in the other test starts nothing after a back
        // press.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOfferedUpdateDownloadsAndIsRefusedForItsSignature() {
        // Offered before the main screen is built, so its startup check finds the update.
        Host.server().offerUpdate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE); // no camera: the download needs none
        MainActivity main = Screens.main();
        Host.waitFor(() -> Screens.inDialog("发现新版本") != null);
        Screens.inDialog("立即更新").performClick();

        // The check runs 500 ms after the download ends.
        Host.waitFor(() -> {
            // Each poll moves the looper clock 100 ms, so the 500 ms delayed check comes due after
            // some polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "安装包校验失败".equals(Screens.toast());
        });
        // The download lands in the external cache dir as the package name plus ".apk" and must be
        // non-empty.
        assertTrue(new File(main.getExternalCacheDir(), main.getPackageName() + ".apk").length() > 0);
    }
}
