// Stand-in for Aliyun push's MessageReceiver (not served): a broadcast receiver that hands each
// delivered push to the matching callback. The intent actions and extras below are this
// stand-in's own: a message carries messageId, title and content; a notification carries title,
// summary and its extras as a Bundle "extraMap"; opened/clicked carry title, summary and the extras
// as a String "extraMap"; removed carries messageId.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    public static final String ACTION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_CLICKED_NO_ACTION = "com.alibaba.sdk.android.push.NOTIFICATION_CLICKED";
    public static final String ACTION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
        } else if (ACTION_NOTIFICATION.equals(action)) {
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getBundleExtra("extraMap");
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    extras.put(key, bundle.getString(key));
                }
            }
            onNotification(context, title, summary, extras);
        } else if (ACTION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, intent.getStringExtra("extraMap"));
        } else if (ACTION_CLICKED_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra("extraMap"));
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

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
