/*
 * Runs presenters against proxy views that record every void call as name and arguments, so each
 * test compares the ordered calls a presenter makes. The first test feeds malformed phones and
 * empty fields and expects only showError calls. The second reads locked novel and comic chapters
 * while logged out, then as two users, and checks the call each reply code leads to.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.view.contract.ChapterView;
import elroro.guangyinghuyu.mm.mvp.view.contract.ContentView;
import elroro.guangyinghuyu.mm.mvp.view.contract.LoginView;
import elroro.guangyinghuyu.mm.mvp.view.contract.OrderView;

/** The presenters' own form checks and the reply codes they route, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PresenterBranchesTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** A view of the contract that answers the named getters and records the other calls as "name(args)". */
    static <V> V view(Class<V> contract, List<String> calls, Object... answers) {
        // answers come in name and value pairs, e.g. ("getAuthor", "n1-3") makes getAuthor()
        // return "n1-3".
        Map<Object, Object> answer = new HashMap<>();
        for (int i = 0; i < answers.length; i += 2) {
            answer.put(answers[i], answers[i + 1]);
        }
        return contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            if (answer.containsKey(method.getName())) {
                return answer.get(method.getName());
            }
            // addDisposable is left out so that subscriptions do not appear among the recorded
            // calls.
            if (method.getReturnType() == void.class && !method.getName().equals("addDisposable")) {
                StringBuilder call = new StringBuilder();
                for (Object arg : args == null ? new Object[0] : args) {
                    // Beans are recorded by their simple class name, so comparisons do not depend
                    // on their contents.
                    call.append(call.length() == 0 ? "" : ",").append(arg instanceof BaseBean ? arg.getClass().getSimpleName() : arg);
                }
                calls.add(method.getName() + "(" + call + ")");
            }
            // Unanswered getters return 0 or false for int and boolean, because a null there would
            // throw when the proxy result is unboxed.
            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** Runs the main looper until the view has had n calls. */
    static List<String> await(List<String> calls, int n) throws InterruptedException {
        // At least n, not exactly n, so calls arriving before the check do not make the wait time
        // out; callers see every call made so far.
        Host.waitFor(() -> calls.size() >= n);
        return calls;
    }

    static String last(List<String> calls) {
        return calls.get(calls.size() - 1);
    }

    static List<String> readNovel(String chapter) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        new NovelReaderPresenter(view(ChapterView.class, calls, "getAuthor", chapter)).loadNovelText();
        return await(calls, 3);
    }

    static List<String> readComic(String chapter) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        new CartoonReaderPresenter(view(OrderView.class, calls, "getContent", chapter, "getPageCount", 10)).loadCartoonImages(false);
        return await(calls, 3);
    }

    @Test
    public void theLoginFormsAreCheckedBeforeAnythingIsSent() {
        // One list is shared by every presenter below, so the expected list follows call order.
        List<String> calls = new ArrayList<>();
        // For LoginPresenter's view, getContentText gives the phone and getAuthor the password; a
        // 7-digit phone fails the format check.
        new LoginPresenter(view(ContentView.class, calls, "getContentText", "1380000", "getAuthor", "123456")).login();
        new LoginPresenter(view(ContentView.class, calls, "getContentText", "13800000000", "getAuthor", "")).login();
        // Going by the expected errors, getName carries the phone, getPassword the code and
        // getPhone the password. An empty getPassword gives 验证码不能为空, and an empty getPhone gives
        // 密码不能为空.
        RegisterPresenter badPhone = new RegisterPresenter(view(LoginView.class, calls, "getName", "1380000", "getPassword", "1234", "getPhone", "123456"));
        badPhone.register();
        badPhone.loginWithPassword();
        new RegisterPresenter(view(LoginView.class, calls, "getName", "13800000000", "getPassword", "", "getPhone", "123456")).register();
        RegisterPresenter noPassword = new RegisterPresenter(view(LoginView.class, calls, "getName", "13800000000", "getPassword", "1234", "getPhone", ""));
        noPassword.register();
        noPassword.loginWithPassword();
        // no hideLoading among them: no request went out
        assertEquals(Arrays.asList("showError(手机号码格式不正确)", "showError(密码不能为空)",
                "showError(手机号码格式不正确)", "showError(手机号码格式不正确)", "showError(验证码不能为空)",
                "showError(密码不能为空)", "showError(密码不能为空)"), calls);
    }

    @Test
    public void aLockedChapterLeadsToLogInBuyingOrRecharge() throws Exception {
        // "-5", not logged in: both readers go to log in
        assertEquals(Arrays.asList("hideLoading()", "showEmpty()", "retry()"), readNovel("n1-3"));
        // When logged out, the novel path ends in retry() while the comic view is sent to
        // toLogin() directly.
        assertEquals(Arrays.asList("hideLoading()", "showEmpty()", "toLogin()"), readComic("c1-3"));

        Screens.logIn("13800000000"); // no VIP: "-7" not bought, "-6" VIP chapter
        // Only the last call is compared, because it is the one the reply code decides.
        assertEquals("refresh3()", last(readNovel("n1-3")));
        assertEquals("loadMore()", last(readNovel("n1-4")));
        assertEquals("setLoading(false)", last(readComic("c1-3")));
        assertEquals("showBuyLayout()", last(readComic("c1-4")));

        Screens.logIn("13800000001"); // balance 0: buying is refused with "-7", which leads to recharge
        List<String> calls = new ArrayList<>();
        // Here getPageCount is not answered, so the proxy returns 0 for it. Four calls are awaited
        // before the last is checked.
        new CartoonReaderPresenter(view(OrderView.class, calls, "getContent", "c1-3")).queryOrders(true);
        assertEquals("setLoading(true)", last(await(calls, 4)));
    }
}
