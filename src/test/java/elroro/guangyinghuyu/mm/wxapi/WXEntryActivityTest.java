/*
 * Drives WeChat sign-in through its callback screen without WeChat itself. fromWechat builds the
 * launch intent that WeChat's SDK sends to an entry activity, and the test passes a cancelled
 * answer and then a successful one while a login screen stays open. A cancel must show its toast
 * and close only the callback screen. A success must, after the server exchange, store a request
 * key, close the login screen and show its toast.
 */
package elroro.guangyinghuyu.mm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.channel.MMessageActV2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** WeChat sign-in: the callback screen gets WeChat's answer, trades the code at the server and logs in. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** The intent WeChat sends back to the app's entry screen with this answer. */
    static Intent fromWechat(BaseResp resp, Class<?> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // Writes the answer's fields into the bundle that the SDK's send carries to the entry
        // screen.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // With the target package and class set, the SDK starts that activity; Robolectric does
        // not launch it but records the intent, which the next line takes.
        MMessageActV2.send(app, args); // builds the message with its checksum
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
    }

    static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "snsapi_login_lnint";
        return resp;
    }

    @Test
    public void aCodeFromWechatLogsInAndACancelShowsItsMessage() {
        // Clears the stored key first, so the later non-empty check shows that this sign-in stored
        // it.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        // The login screen is kept open so each answer can be checked for whether it closes it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null), WXEntryActivity.class)).setup().get();
        assertEquals("用户取消", Screens.toast());
        // A cancel closes only the callback screen; the login screen must stay open for another
        // try.
        assertTrue(cancelled.isFinishing());
        assertFalse(login.isFinishing());

        // System.nanoTime makes the code different on every run.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(auth(BaseResp.ErrCode.ERR_OK, "wx-" + System.nanoTime()), WXEntryActivity.class)).setup().get();
        // The screen finishes only after the code has been traded, so the test waits on
        // isFinishing before checking the key.
        Host.waitFor(entry::isFinishing);
        assertFalse(LoginPrefs.getRequestKey(entry).isEmpty());
        assertTrue(login.isFinishing());
        assertEquals("登录成功", Screens.toast());
    }
}
