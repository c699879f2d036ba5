package com.selvenor.net.progress;

import b.ae;
import b.as;

import c.d;
import c.f;
import c.j;
import c.n;
import c.u;

import com.selvenor.progress.listener.ProgressListener;

import java.io.File;
import java.io.IOException;

/**
 * Wraps a download body so progress includes bytes already saved for a resumed download.
 */
public class ProgressResponseBody extends as {
    //实际的待包装响应体
    final as delegate;
    //增加进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSource
    private f bufferedSource;
    //已下载文件的长度，用于断点续传时的进度偏移
    long offset;
    public ProgressResponseBody(as delegate, ProgressListener listener,File file) {
        this.delegate = delegate;
        this.listener = listener;
        // File length is taken when the wrapper is created; an absent file gives 0, so progress
        // starts from zero.
        this.offset = file.length();
    }

    /**
     * 重写调用实际的响应体的contentType
     */
    @Override
    public ae contentType() {
        return delegate.contentType();
    }

    /**
     * 重写调用实际的响应体的contentLength
     */
    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    /**
     * 重写进行包装source
     */
    @Override
    public f source() {
        // One buffered source is built and reused so every read passes through the progress
        // counter.
        if (bufferedSource == null) {
            //包装
            bufferedSource = n.a(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     */
    private u wrapSource(u source) {
        return new j(source) {
            //当前读取字节数
            long bytesRead = 0L;
            @Override
            public long read(d sink, long byteCount) throws IOException {
                // -1 marks end of stream and is not added to the running count.
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                this.bytesRead += bytesRead != -1 ? bytesRead : 0;
                if(listener!=null) {
                    long contentLength = delegate.contentLength();
                    //回调，如果contentLength()不知道长度，会返回-1
                    listener.update(offset + this.bytesRead, offset + contentLength, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

}
