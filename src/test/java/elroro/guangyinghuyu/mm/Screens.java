package elroro.guangyinghuyu.mm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import io.reactivex.disposables.Disposable;

/** What the screen tests and the start share: the main screen, its tabs, a logged-in user, model replies and the texts shown. */
public final class Screens {

    private Screens() {
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom bar's tab (0 小说, 1 漫画, 2 书架, 3 书城, 4 我的). */
    public static void tab(MainActivity main, int index) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(index).performClick();
        // A condition that is already true idles the main looper exactly once.
        Host.waitFor(() -> true);
    }

    /** Registers a new account through the server's API and stores its key as the app does after login. */
    public static String logInNewUser() {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // "139" plus eight digits from the nanosecond clock makes an eleven-digit phone number,
        // e.g. ...12345678 gives 13912345678.
        String phone = "139" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        // The reply's data is a token that register needs. The code itself comes from the server,
        // not from a message.
        String token = api.getRegisterCode(phone).blockingFirst().getData();
        api.register(phone, Host.server().registerCode(phone), "123456", token, "").blockingFirst();
        return logIn(phone);
    }

    /** Logs in through the server's API and stores the key as LoginActivity does. */
    public static String logIn(String phone) {
        String key = RetrofitClient.getInstance().create(ApiService.class).login(phone, "123456").blockingFirst().getData();
        // Later requests send the key stored here; without it, the server treats the user as
        // logged out.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), key);
        return phone;
    }

    /** Makes a model call and waits for its successful reply. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseBean> T reply(Consumer<ResultCallback<T>> call) {
        // A one-slot array so the callback can write the reply. A failure is kept as an
        // AssertionError, so the wait ends either way and the error is thrown on the test's
        // thread. A success with null data never ends the wait and times out.
        Object[] reply = new Object[1];
        call.accept(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                reply[0] = data;
            }

            @Override
            public void onFailure(String msg) {
                reply[0] = new AssertionError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        Host.waitFor(() -> reply[0] != null);
        if (reply[0] instanceof AssertionError) {
            throw (AssertionError) reply[0];
        }
        return (T) reply[0];
    }

    /** Taps the shown view with this text, or its nearest ancestor that takes taps. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        // The text is often inside a row whose parent takes the tap, so this climbs to the nearest
        // ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next activity the app started, as "ClassName ids/type" for compact checks. */
    public static String started(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        String name = intent.getComponent().getShortClassName();
        // "ids" wins over "type". getExtras is checked for null only on the "type" branch, since
        // hasExtra is false when there are no extras.
        Object extra = intent.hasExtra("ids") ? intent.getExtras().get("ids") : intent.getExtras() != null ? intent.getExtras().get("type") : null;
        // Keeps only the simple class name, e.g. ".mvp.view.activity.LoginActivity" with type 3
        // gives "LoginActivity 3".
        return name.substring(name.lastIndexOf('.') + 1) + (extra != null ? " " + extra : "");
    }

    /** The shown view with this text in the dialogs shown so far, or null. */
    public static View inDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog lists every dialog shown so far, dismissed ones too, so only those
            // still showing are searched.
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, the app's own toast view included. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Without a custom view, Robolectric's recorded text is used. Otherwise the text is read
        // from the view's tv.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(com.selvenor.R.id.tv)).getText().toString();
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        Host.waitFor(() -> text.equals(toast()));
    }

    /** The texts of the text views shown under this one, empty ones included. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the views shown under this one, each followed by "|", for compact checks. */
    public static String line(View view) {
        StringBuilder out = new StringBuilder();
        for (String text : texts(view)) {
            out.append(text).append('|');
        }
        return out.toString();
    }

    /** The first list under this view. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // Depth first in child order, so the first list in layout order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls to the end and pulls the list up past it, as a person asks for more. */
    public static void pullUp(RecyclerView list) {
        // Scrolls to the last row and waits until no further downward scroll is possible, so the
        // pull starts at the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor(() -> !list.canScrollVertically(1));
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The gesture goes to the list's parent, starting one pixel above its bottom and moving up
        // 300 px in two steps of 150.
        int y = layout.getHeight() - 1;
        int[][] moves = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 150}, {MotionEvent.ACTION_MOVE, y - 300}, {MotionEvent.ACTION_UP, y - 300}};
        for (int[] m : moves) {
            // Every event keeps the same time, at x = 10.
            MotionEvent event = MotionEvent.obtain(t, t, m[0], 10, m[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Pulls the list up past its end and waits until the reply has set the list again. */
    public static void loadMore(RecyclerView list) {
        int[] changes = {0};
        // Counts only onChanged, so the wait ends only when the reply notifies a whole-list
        // change, not range changes.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changes[0]++; }
        });
        pullUp(list);
        Host.waitFor(() -> changes[0] > 0);
    }

    /** Holds a finger on the view past the long-press timeout, then lifts it, as a person does. */
    public static void longPress(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        // Twice the long-press timeout of main-looper time lets the long press fire before the
        // finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
        down.recycle();
        up.recycle();
    }

    /** Waits for a list to show n rows and returns the text of each row, "||" between rows. */
    public static String rows(RecyclerView list, int n) {
        try {
            // Both the adapter count and the laid-out children must be n, so all n rows must fit
            // on screen. On timeout the message shows both counts and the texts.
            Host.waitFor(() -> list.getAdapter().getItemCount() == n && list.getChildCount() == n);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + list.getAdapter().getItemCount() + ", shown: " + list.getChildCount() + " " + line(list));
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Each row's text already ends in "|", so the extra "|" between rows gives "||".
            out.append(i == 0 ? "" : "|").append(line(list.getChildAt(i)));
        }
        return out.toString();
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return null;
        }
        // Only a full, exact match counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are kept so positions in the list stay the same between checks.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
