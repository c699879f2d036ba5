/*
 * Seeds a fresh user's nickname and sex into LoginPrefs and checks that UserInfoActivity shows
 * them. It submits a padded nickname with the switch off, then reads the user back through
 * ApiService to confirm the trimmed name and sex 0. A second screen submitted unchanged, with sex
 * 0 in prefs, leaves the server's sex at 0.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.toast;
import static elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** Profile: nickname and sex, sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void editsNicknameAndSex() {
        Screens.logInNewUser();
        // Prefs are written before the activity is built, and the assertions show the screen takes
        // its initial values from them.
        LoginPrefs.setNickName(RuntimeEnvironment.getApplication(), "旧名");
        LoginPrefs.setSex(RuntimeEnvironment.getApplication(), 1);
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("旧名", LoginActivityTest.text(screen, R.id.edit_text));
        CompoundButton sex = screen.findViewById(R.id.switch_button);
        // A stored sex of 1 shows as a checked switch.
        assertTrue(sex.isChecked());

        // The surrounding spaces are trimmed away before sending, as the later name check expects
        // "新昵称".
        type(screen, R.id.edit_text, " 新昵称 ");
        sex.setChecked(false);
        screen.findViewById(R.id.submit).performClick();
        toast("修改成功");
        assertTrue(screen.isFinishing());
        // blockingFirst waits for the first emission, so the server's current values are read
        // synchronously.
        UserInfoBean.DataBean user = RetrofitClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals("新昵称", user.getName());
        assertEquals(0, user.getSex());

        LoginPrefs.setSex(RuntimeEnvironment.getApplication(), 0); // sent again untouched: the sex stays 0
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        again.findViewById(R.id.submit).performClick();
        // This submit is only awaited by the screen finishing, before the server is read.
        Host.waitFor(again::isFinishing);
        assertEquals(0, RetrofitClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getSex());
    }
}
