package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.model.LoginModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import io.reactivex.disposables.Disposable;

/** What the list screens' tests share: finding a list, reading what it shows, pulling it, logging in. */
final class Lists {
    private Lists() {
    }

    /** The first list under v. */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The shown texts under v, each followed by "|". */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView && v.isShown()) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Waits for a list to show n rows and returns the text of each row, "||" between rows. */
    static String rows(RecyclerView list, int n) {
        try {
            Host.waitFor(() -> list.getAdapter().getItemCount() == n && list.getChildCount() == n);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + list.getAdapter().getItemCount() + ", shown: " + list.getChildCount() + " " + texts(list));
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(i == 0 ? "" : "|").append(texts(list.getChildAt(i)));
        return s.toString();
    }

    /** Pulls the list up past its end, as a person asks for more, and waits until the list is set again. */
    static void loadMore(RecyclerView list) {
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changes[0]++; }
        });
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 300}, {MotionEvent.ACTION_MOVE, y - 600}, {MotionEvent.ACTION_UP, y - 600}}) {
            MotionEvent event = MotionEvent.obtain(t, t, (int) e[0], x, e[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.waitFor(() -> changes[0] > 0);
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(com.selvenor.R.id.tv)).getText().toString();
    }

    /** Logs in through the model and stores the key as the log-in screen does. */
    static void logIn(String phone) {
        LoginBean[] reply = new LoginBean[1];
        new LoginModel().login(phone, "123456", new ResultCallback<LoginBean>() {
            public void onSuccess(LoginBean data) { reply[0] = data; }
            public void onFailure(String msg) { }
            public void onSubscribe(Disposable d) { }
        });
        Host.waitFor(() -> reply[0] != null);
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), reply[0].getData());
    }
}
