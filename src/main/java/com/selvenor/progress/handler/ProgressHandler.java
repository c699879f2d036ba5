/*
 * Main-thread Handler that turns progress messages into callbacks on a ProgressDispatcher: what 1
 * is progress, 2 is start and 3 is finish. Each message carries a ProgressInfo whose bytes read,
 * content length and done flag go to the matching abstract dispatch method. The dispatcher is held
 * weakly, so once it has been collected, pending messages are dropped silently.
 */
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
    private final WeakReference<ProgressDispatcher> listenerRef;

    public ProgressHandler(ProgressDispatcher dispatcher) {
        // Binding to the main looper makes every dispatch run on the UI thread, whichever thread
        // sent the message.
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference<>(dispatcher);
    }

    public abstract void dispatchStart(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);

    public abstract void dispatchProgress(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);

    public abstract void dispatchFinish(ProgressDispatcher listener, long bytesRead, long contentLength, boolean done);


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 进度
            case 1:
                ProgressDispatcher progressListener = listenerRef.get();
                if (progressListener != null) {
                    // The cast expects senders to put a ProgressInfo in obj for codes 1 to 3, as
                    // ProgressDispatcher.update does.
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchProgress(progressListener, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            // 开始
            case 2:
                ProgressDispatcher startListener = listenerRef.get();
                if (startListener != null) {
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchStart(startListener, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            // 完成
            case 3:
                ProgressDispatcher finishListener = listenerRef.get();
                if (finishListener != null) {
                    ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                    dispatchFinish(finishListener, progressInfo.getBytesRead(), progressInfo.getContentLength(), progressInfo.isDone());
                }
                break;
            default:
                // Any other code falls through to the default Handler behaviour.
                super.handleMessage(msg);
                break;
        }
    }
}
