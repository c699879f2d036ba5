/*
 * Tests the login and register screens under Robolectric by filling fields through type, clicking
 * buttons, and checking toasts, whether the screen finishes, and the request key that LoginPrefs
 * stores. The form checks run before anything is sent. A wrong password keeps the screen open, and
 * a right one stores a key and finishes it. Registering needs the SMS code the server issued. QQ
 * sign-in succeeds only after a test sets a ShareSDK authorize result, which noQq clears after
 * every test.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import standin.StandInServer;

/** Log in with phone and password, register with an SMS code, QQ sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shared by the tests of this class and set once in startServer; the register test reads the
     * issued SMS code from it.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    @After
    public void noQq() {
        // Clears the QQ authorization after each test, so a QQ tap in the next test fails until
        // that test sets a result.
        ShareSDK.setAuthorizeResult(null, null);
    }

    public static String key() {
        // An empty key means logged out and a non-empty one means logged in; the tests check this
        // to see whether a login really happened.
        return LoginPrefs.getRequestKey(RuntimeEnvironment.getApplication());
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void logsInWithPhoneAndPasswordAfterTheFormChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits fails the phone format check, so the first toast is about the number and
        // not the password.
        type(login, R.id.phone_view, "1380000");
        type(login, R.id.password_view, "123456");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("手机号码格式不正确", toast());
        // The padded number passes the phone check, so the empty password is the only thing
        // reported.
        type(login, R.id.phone_view, " 13800000000 ");
        type(login, R.id.password_view, "");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("密码不能为空", toast());
        // One toast per rejected click: two clicks, two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog()); // no loading dialog: nothing was sent

        type(login, R.id.password_view, "654321");
        // This time the form is valid and is sent; the server rejects it and the screen stays
        // open.
        login.findViewById(R.id.login_button).performClick();
        toast("手机号或密码错误");
        assertFalse(login.isFinishing());

        // The key is cleared first, so a non-empty key afterwards proves that this login set it.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        type(login, R.id.password_view, "123456");
        login.findViewById(R.id.login_button).performClick();
        toast("登录成功");
        assertFalse(key().isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registersWithTheSmsCodeThenIsLoggedIn() {
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Builds an 11-digit number from the clock so that repeated runs use different numbers.
        // For example, nanoTime % 1000000000 = 42 gives 1000000042; substring(1) gives
        // "000000042", and the result is "15000000042".
        String phone = "15" + String.valueOf(System.nanoTime() % 1000000000 + 1000000000).substring(1);
        type(register, R.id.edit_login_phone, phone);
        register.findViewById(R.id.btn_send).performClick();
        toast("验证码已发送到您的手机上，请注意查收");

        String code = server.registerCode(phone);
        // Picks a code that differs from the real one: "111111" if the server's code is "000000",
        // otherwise "000000".
        type(register, R.id.edit_auth_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.edit_login_pwd, "abc123");
        register.findViewById(R.id.register_button).performClick();
        toast("验证码错误");
        // A failed registration must not log the user in.
        assertTrue(key().isEmpty());

        type(register, R.id.edit_auth_code, code);
        register.findViewById(R.id.register_button).performClick();
        // A successful registration also finishes the login screen that started it; the test waits
        // because the reply arrives asynchronously.
        Host.waitFor(() -> login.isFinishing());
        assertEquals("登录成功", toast());
        assertTrue(register.isFinishing());
        assertFalse(key().isEmpty());
    }

    @Test
    public void qqSignInLogsInThroughTheServerAndFailsByDefault() {
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No authorize result is set yet, so QQ sign-in fails and the screen stays open.
        login.findViewById(R.id.qq_login_button).performClick();
        toast("登录失败");
        assertFalse(login.isFinishing());

        // The nanoTime suffix gives each run a QQ user id the server has not seen.
        ShareSDK.setAuthorizeResult("qq-token", "qq-user-" + System.nanoTime());
        login.findViewById(R.id.qq_login_button).performClick();
        toast("登录成功");
        assertTrue(login.isFinishing());
        assertFalse(key().isEmpty());
    }
}
