/*
 * An immutable progress snapshot; every field is final, so a value never changes after the
 * constructor sets it.
 */
package com.selvenor.progress.handler;

/**
 * 进度消息：已读写字节数、总长度、是否完成
 */
public class ProgressInfo {
    private final long bytesRead;
    /**
     * Nothing ties this to bytesRead: a value of -1, or a count larger than bytesRead, is stored
     * as given.
     */
    private final long contentLength;
    private final boolean done;

    public ProgressInfo(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
