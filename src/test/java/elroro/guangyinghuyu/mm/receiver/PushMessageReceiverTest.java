/*
 * Checks that a push broadcast to the app's own package makes its receiver post notification id 3,
 * titled with the push title, whose tap intent opens a screen chosen by the push's type extra.
 * Each case is folded into one string (title, target short class name, then the "ids" extra), so
 * one assertEquals covers all three parts.
 */
package elroro.guangyinghuyu.mm.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A push delivered to the app's receiver posts a notification that opens what its type says. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /** Delivers a notification push with these extras and returns where its notification leads. */
    private static String opens(String type, String dataId) {
        Bundle extras = new Bundle();
        // With no type, nothing is put, so extraMap arrives as an empty Bundle and the receiver
        // gets an empty extras map.
        if (type != null) {
            extras.putString("type", type);
            extras.putString("dataId", dataId);
        }
        // There is no content extra, so MessageReceiver routes this to onNotification rather than
        // onMessage.
        return deliver(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("title", "新章节").putExtra("summary", "更新了")
                .putExtra("extraMap", extras));
    }

    private static String deliver(Intent push) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's registered receivers.
        app.sendBroadcast(push.setPackage(app.getPackageName()));
        // sendBroadcast only queues delivery on the main looper; idling it runs onReceive before
        // the notification is read.
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        // For type "1" and dataId "c1" this gives "新章节
        // .mvp.view.activity.CartoonListDetailsActivity c1"; getShortClassName drops the package
        // prefix but keeps the leading dot.
        return n.extras.getString(Notification.EXTRA_TITLE) + " " + target.getComponent().getShortClassName() + " " + target.getStringExtra("ids");
    }

    @Test
    public void notificationOpensTheComicTheNovelOrTheMainScreen() {
        assertEquals("新章节 .mvp.view.activity.CartoonListDetailsActivity c1", opens("1", "c1"));
        assertEquals("新章节 .mvp.view.activity.NovelListDetailsActivity n3", opens("2", "n3"));
        assertEquals("新章节 .mvp.view.activity.MainActivity null", opens(null, null));
        // A message carries content, so it takes the onMessage path; its notification must open
        // the main screen with an empty ids string, whereas a notification push with no type
        // leaves ids null.
        assertEquals("公告 .mvp.view.activity.MainActivity ", deliver(new Intent(MessageReceiver.ACTION_RECEIVE)
                .putExtra("messageId", "m1").putExtra("title", "公告").putExtra("content", "新书上架")));
    }
}
