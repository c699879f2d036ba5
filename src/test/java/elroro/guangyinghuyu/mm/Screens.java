package elroro.guangyinghuyu.mm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** What the screen tests and the start share: the main screen, its tabs, a logged-in user and the texts shown. */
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
        Host.waitFor(() -> true);
    }

    /** Registers a new account through the server's API and stores its key as the app does after login. */
    public static String logInNewUser() {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        String phone = "139" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        String token = api.getRegisterCode(phone).blockingFirst().getData();
        api.register(phone, Host.server().registerCode(phone), "123456", token, "").blockingFirst();
        return logIn(phone);
    }

    /** Logs in through the server's API and stores the key as LoginActivity does. */
    public static String logIn(String phone) {
        String key = RetrofitClient.getInstance().create(ApiService.class).login(phone, "123456").blockingFirst().getData();
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), key);
        return phone;
    }

    /** Taps the shown view with this text, or its nearest ancestor that takes taps. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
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
        Object extra = intent.hasExtra("ids") ? intent.getExtras().get("ids") : intent.getExtras() != null ? intent.getExtras().get("type") : null;
        return name.substring(name.lastIndexOf('.') + 1) + (extra != null ? " " + extra : "");
    }

    /** The shown view with this text in the dialogs shown so far, or null. */
    public static View inDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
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
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(com.selvenor.R.id.tv)).getText().toString();
    }

    /** The texts of the views shown under this one. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
