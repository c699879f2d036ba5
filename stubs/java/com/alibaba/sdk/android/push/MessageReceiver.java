// Stand-in for Aliyun push's MessageReceiver (not served): a broadcast receiver that hands each
// delivered push to the matching callback. It listens for the actions the app's manifest registers:
// RECEIVE carries a message (messageId, title, content) or, without content, a notification (title,
// summary and its extras as a Bundle "extraMap"); NOTIFICATION_OPENED carries title, summary and the
// extras as a String "extraMap" (with "noAction" true when the notification had no action);
// NOTIFICATION_REMOVED carries messageId.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        if (ACTION_RECEIVE.equals(action) && intent.hasExtra("content")) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
        } else if (ACTION_RECEIVE.equals(action)) {
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getBundleExtra("extraMap");
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    extras.put(key, bundle.getString(key));
                }
            }
            onNotification(context, title, summary, extras);
        } else if (ACTION_OPENED.equals(action) && intent.getBooleanExtra("noAction", false)) {
            onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra("extraMap"));
        } else if (ACTION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, intent.getStringExtra("extraMap"));
        } else if (ACTION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    /**
     * onReceive never calls this, whereas Aliyun's receiver calls it for notifications held back
     * while the app is in front.
     */
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
