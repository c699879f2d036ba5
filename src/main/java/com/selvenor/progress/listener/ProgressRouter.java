/*
 * Concrete ProgressHandler that forwards each main-thread start, progress and finish dispatch to
 * the dispatcher's onStart, onProgress and onFinish, and skips a null dispatcher.
 * ProgressDispatcher creates one for itself in its constructor.
 */
package com.selvenor.progress.listener;

import com.selvenor.progress.handler.ProgressHandler;

/**
 * 进度回调路由
 * 分发事件到主线程
 */
class ProgressRouter extends ProgressHandler {
    public ProgressRouter(ProgressDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void dispatchStart(ProgressDispatcher listener, long totalBytes, long expectedLength, boolean done) {
        if (listener != null) {
            listener.onStart(totalBytes, expectedLength, done);
        }
    }

    @Override
    public void dispatchProgress(ProgressDispatcher listener, long totalBytes, long expectedLength, boolean done) {
        if (listener != null) {
            // onProgress is abstract in ProgressDispatcher, so every subclass must handle this
            // call, while onStart and onFinish default to doing nothing.
            listener.onProgress(totalBytes, expectedLength, done);
        }
    }

    @Override
    public void dispatchFinish(ProgressDispatcher listener, long totalBytes, long expectedLength, boolean done) {
        if (listener != null) {
            listener.onFinish(totalBytes, expectedLength, done);
        }
    }
}
