/*
 * Checks settings in both login states. With an empty request key, MainActivity opens on its fifth
 * tab and a logged-out SetActivity's logout button starts LoginActivity and finishes. After
 * logging in through that LoginActivity, a new SetActivity's logout button shows a dialog whose
 * positive button logs out. That clears the stored key and makes MainActivity start LoginActivity.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.toast;
import static elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivityTest.key;
import static elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** Settings: log in from there when logged out, log out (after a confirmation) when logged in. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void logsInFromSettingsThenLogsOut() {
        // An empty request key puts the app in the logged-out state.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.bottom_bar);
        // Opening the fifth tab creates the Mine tab, and the final key check depends on that tab
        // receiving the logged-out event.
        tabs.getChildAt(4).performClick(); // 我的

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("立即登录", ((TextView) set.findViewById(com.selvenor.R.id.select_leftTv)).getText().toString());
        set.findViewById(R.id.logout_button).performClick();
        // The captured intent is used to build LoginActivity, so it gets whatever extras settings
        // passed.
        Intent next = shadowOf(set).getNextStartedActivity();
        assertTrue(set.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.phone_view, "13800000000");
        type(login, R.id.password_view, "123456");
        login.findViewById(R.id.login_button).performClick();
        // Login replies asynchronously; the activity finishing marks success, after which the
        // stored key is non-empty.
        Host.waitFor(login::isFinishing);
        String loggedIn = key();
        assertFalse(loggedIn.isEmpty());

        // The first SetActivity has finished, so a new one is built for the logged-in case.
        set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.logout_button).performClick();
        // btn_pos on the latest dialog confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(com.selvenor.R.id.btn_pos).performClick();
        toast("注销成功");
        assertTrue(set.isFinishing());
        assertEquals("", key()); // cleared by the Mine tab on the logged-out event
        // The login start is expected on main, not on the settings screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
