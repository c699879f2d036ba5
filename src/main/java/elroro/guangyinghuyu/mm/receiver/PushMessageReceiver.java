/*
 * Turns Alibaba push messages and notifications into local notifications that open a details
 * screen or the main screen, and only logs the other push callbacks. onMessage and onNotification
 * both end in showNotification, which picks the target activity from a type string, stores dataId
 * under the "ids" extra and hands a PendingIntent to NotificationUtils.
 */
package elroro.guangyinghuyu.mm.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.selvenor.util.DebugLog;
import com.ycbjie.notificationlib.NotificationUtils;

import java.util.Map;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;

public class PushMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Custom messages carry no routing extras, so type "0" falls through to MainActivity and
        // the "ids" extra is an empty string.
        showNotification(context,cPushMessage.getTitle(),cPushMessage.getContent(),"0","");
        DebugLog.log("MyMessageReceiver-onMessage, messageId: " + cPushMessage.getMessageId() +
                ", title: " + cPushMessage.getTitle() +
                ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        DebugLog.log("MyMessageReceiver-Receive notification, type: " + extraMap.get("type")
                + ", id: " + extraMap.get("id")
                + ", dataId: " + extraMap.get("dataId")
                + ", comicId : " + extraMap );
        // A missing type or dataId key gives null; "1".equals(null) is false, so a null type opens
        // MainActivity with a null "ids" extra.
        showNotification(context,title,summary,extraMap.get("type"),extraMap.get("dataId"));

    }
    private void showNotification(Context context, String title, String summary,String type,String dataId) {
        Intent intent;
        // Read as a standard Android pattern: wait 0 ms, vibrate 500 ms, pause 1000 ms, vibrate
        // 1500 ms.
        long[] pattern = new long[]{0,500,1000,1500};
            //震动效果，off,delay,on,off,on....
        if ("1".equals(type)) {
            intent = new Intent(context, CartoonListDetailsActivity.class);
        } else if ("2".equals(type)) {
            intent = new Intent(context, NovelListDetailsActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        // The id goes under "ids" whichever activity is chosen, so MainActivity receives it too.
        intent.putExtra("ids", dataId);
        // The receiver's context is not an Activity, so the launched screen needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 3 is fixed, so a later notification for the same activity matches the
        // earlier PendingIntent and FLAG_UPDATE_CURRENT overwrites its "ids" extra; tapping an
        // older one then opens the newest id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils notification = new NotificationUtils(context);
        notification.setOngoing(true)//点击是否关闭通知
                .setContentIntent(pendingIntent)        //跳转到的Activity
                .setTicker("示例书屋来通知啦")     //提示文字
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)//通知声音
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)          //浮动悬浮的等级
                .setVibrate(pattern)                           //设置震动,系统马达会开启
                .sendNotification(3,
                         title,
                         summary,
                         R.mipmap.ic_logo);

    }

    /**
     * 应用处于前台时
     *
     * 通知到达的回调
     **/
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs; no notification is built for arrivals while the app is in the foreground.
        DebugLog.log("MyMessageReceiver-onNotificationReceivedInApp"
                + ", title: " + title
                + ", summary: "+ summary
                + ", extraMap:" + extraMap
                + ", openType:" + openType
                + ", openActivity:" + openActivity
                + ", openUrl:"+ openUrl);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        DebugLog.log("MyMessageReceiver-onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Like the opened and removed callbacks, this only logs and starts nothing.
        DebugLog.log("MyMessageReceiver-onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        DebugLog.log("MyMessageReceiver-onNotificationRemoved");
    }

}
