/*
 * Drives the login, record and logout models against the server that Host starts, through a Reply
 * callback that records success or failure and spins the main looper until one arrives. One test
 * checks that record queries pass once the login key is stored, and that after logout and clearing
 * LoginPrefs they fail with 请先登录. The other checks that a reply code other than one reaches
 * onFailure with the server's message.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import io.reactivex.disposables.Disposable;

/** The data layer's rules against the stand-in server, called as the presenters call the models. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @BeforeClass
    public static void startServer() {
        // Host points the app at the server before its clients are first built, so this must run
        // before any model call.
        Host.server();
    }

    /** Records what a model hands its callback, waiting on the main looper for the answer. */
    static class Reply<T extends BaseBean> implements ResultCallback<T> {
        T data;
        String failure;
        /**
         * Set by either callback, so await ends on a failure too; whichever of data and failure
         * was not delivered stays null.
         */
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
            done = true;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        Reply<T> await() {
            Host.waitFor(() -> done);
            return this;
        }
    }

    @Test
    public void requestKeyIsSentAfterLoginAndNotAfterLogout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Reply<LoginBean> login = new Reply<>();
        new LoginModel().login("13800000000", "123456", login);
        LoginPrefs.setRequestKey(context, login.await().data.getData()); // as the login screen stores it

        Reply<RechargeRecordBean> records = new Reply<>();
        new RecordModel().getRechargeRecords(0, 10, records);
        assertNull(records.await().failure);

        Reply<BaseBean> logout = new Reply<>();
        new LogoutRepository().logout(logout);
        assertNull(logout.await().failure);
        // The local key is cleared as well, so the next query goes out without one.
        LoginPrefs.clear(context);

        Reply<RechargeRecordBean> after = new Reply<>();
        new RecordModel().getRechargeRecords(0, 10, after);
        assertEquals("请先登录", after.await().failure);
    }

    @Test
    public void aCodeOtherThanOneReachesOnFailureWithTheServersMessage() throws Exception {
        Reply<LoginBean> login = new Reply<>();
        new LoginModel().login("13800000000", "wrong", login);
        assertEquals("手机号或密码错误", login.await().failure);
        // A failure must not also deliver a bean.
        assertNull(login.data);
    }
}
