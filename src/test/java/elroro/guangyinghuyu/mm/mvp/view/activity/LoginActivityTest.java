package elroro.guangyinghuyu.mm.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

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
import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.model.LoginModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import standin.StandInServer;

/** Log in with phone and password, register with an SMS code, QQ sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    @After
    public void noQq() {
        ShareSDK.setAuthorizeResult(null, null);
    }

    public static String key() {
        return LoginPrefs.getRequestKey(RuntimeEnvironment.getApplication());
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs a new account in through the real LoginModel (its QQ path) and stores the key, as the app does. */
    public static void logInFresh() {
        logIn(null);
    }

    /** Logs a test user in (a new account if phone is null) through the real LoginModel and stores the key. */
    public static void logIn(String phone) {
        String[] issued = new String[1];
        ResultCallback<LoginBean> reply = new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                issued[0] = data.getData();
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
        if (phone == null) {
            new LoginModel().loginWithSign("qq-token", "qq-user-" + System.nanoTime(), "YOUR_QQ_APP_ID", reply);
        } else {
            new LoginModel().login(phone, "123456", reply);
        }
        Host.waitFor(() -> issued[0] != null);
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), issued[0]);
    }

    /** The app's toasts show their text in a view of their own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.selvenor.R.id.tv)).getText().toString();
    }

    public static void toast(String text) {
        Host.waitFor(() -> text.equals(toast()));
    }

    @Test
    public void logsInWithPhoneAndPasswordAfterTheFormChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_view, "1380000");
        type(login, R.id.password_view, "123456");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("手机号码格式不正确", toast());
        type(login, R.id.phone_view, " 13800000000 ");
        type(login, R.id.password_view, "");
        login.findViewById(R.id.login_button).performClick();
        assertEquals("密码不能为空", toast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog()); // no loading dialog: nothing was sent

        type(login, R.id.password_view, "654321");
        login.findViewById(R.id.login_button).performClick();
        toast("手机号或密码错误");
        assertFalse(login.isFinishing());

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
        String phone = "15" + String.valueOf(System.nanoTime() % 1000000000 + 1000000000).substring(1);
        type(register, R.id.edit_login_phone, phone);
        register.findViewById(R.id.btn_send).performClick();
        toast("验证码已发送到您的手机上，请注意查收");

        String code = server.registerCode(phone);
        type(register, R.id.edit_auth_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.edit_login_pwd, "abc123");
        register.findViewById(R.id.register_button).performClick();
        toast("验证码错误");
        assertTrue(key().isEmpty());

        type(register, R.id.edit_auth_code, code);
        register.findViewById(R.id.register_button).performClick();
        Host.waitFor(() -> login.isFinishing());
        assertEquals("登录成功", toast());
        assertTrue(register.isFinishing());
        assertFalse(key().isEmpty());
    }

    @Test
    public void qqSignInLogsInThroughTheServerAndFailsByDefault() {
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.qq_login_button).performClick();
        toast("登录失败");
        assertFalse(login.isFinishing());

        ShareSDK.setAuthorizeResult("qq-token", "qq-user-" + System.nanoTime());
        login.findViewById(R.id.qq_login_button).performClick();
        toast("登录成功");
        assertTrue(login.isFinishing());
        assertFalse(key().isEmpty());
    }
}
