/*
 * Turns raw update calls, possibly made from a network thread, into ordered main-thread callbacks
 * by posting messages to its own ProgressRouter. It sends onStart once, onProgress for every
 * update, and onFinish when done is true.
 */
package com.selvenor.progress.listener;

import android.os.Handler;
import android.os.Message;

import com.selvenor.progress.handler.ProgressInfo;

/**
 * 进度分发者
 * 分发各种状态
 */
public abstract class ProgressDispatcher implements ProgressListener {

    private boolean started = false;
    private final Handler handler;

    public ProgressDispatcher() {
        handler = new ProgressRouter(this);
    }

    @Override
    public void update(long bytesWrite, long contentLength, boolean done) {
        // started is never reset, so a dispatcher reports start only once; a second transfer
        // through the same instance gets no onStart.
        if (!started) {
            started = true;
            Message message = Message.obtain();
            message.obj = new ProgressInfo(bytesWrite, contentLength, done);
            // 2：开始
            message.what = 2;
            handler.sendMessage(message);
        }
        Message message = Message.obtain();
        message.obj = new ProgressInfo(bytesWrite, contentLength, done);
        // 1：进度
        message.what = 1;
        handler.sendMessage(message);
        // For update(100, 100, true) the queue gets progress and then finish, after any start, so
        // onFinish follows the final onProgress.
        if (done) {
            Message finishMessage = Message.obtain();
            finishMessage.obj = new ProgressInfo(bytesWrite, contentLength, done);
            // 3：完成
            finishMessage.what = 3;
            handler.sendMessage(finishMessage);
        }
    }

    public abstract void onProgress(long bytesWrite, long contentLength, boolean done);

    public void onStart(long bytesWrite, long contentLength, boolean done) {
    }

    public void onFinish(long bytesWrite, long contentLength, boolean done) {
    }
}
