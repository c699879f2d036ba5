package com.selvenor.progress.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selvenor.progress.listener.ProgressDispatcher;

import java.lang.ref.WeakReference;

/**
 * 支持进度的消息处理
 */
public abstract class ProgressHandler extends Handler {
    /**
     * A weak reference keeps queued messages from holding the dispatcher, and whatever it
     * captures, alive.
     */
    private final WeakReference<ProgressDispatcher> listenerRef;

    public ProgressHandler(ProgressDispatcher bind) {
        // Bound to the main looper, so every dispatch runs on the UI thread whichever thread
        // called update().
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference<>(bind);
    }

    public abstract void dispatchStart(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);

    public abstract void dispatchProgress(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);

    public abstract void dispatchFinish(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);


    @Override
    public void handleMessage(Message msg) {
        // The codes must match ProgressDispatcher: 1 is progress, 2 is start, 3 is finish. Any
        // other code goes to the base Handler.
        switch (msg.what) {
            // 进度
            case 1:
                ProgressDispatcher listener2 = listenerRef.get();
                if (listener2 != null) {
                    // msg.obj is always a ProgressInfo for codes 1 to 3, since ProgressDispatcher
                    // only sends those.
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchProgress(listener2, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            // 开始
            case 2:
                ProgressDispatcher listener1 = listenerRef.get();
                if (listener1 != null) {
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchStart(listener1, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            // 完成
            case 3:
                ProgressDispatcher listener3 = listenerRef.get();
                if (listener3 != null) {
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchFinish(listener3, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
