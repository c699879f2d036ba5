package com.selvenor.net.progress;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import com.selvenor.progress.listener.ProgressListener;

import java.io.IOException;

/**
 * Wraps a request body to report upload progress while keeping its type and length.
 */
public class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private final RequestBody delegate;
    //进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {

        return delegate.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call wraps the sink it is given, so a body written again (a retry or a redirect)
        // goes to the new request and counts its progress from zero.
        //包装
        bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        delegate.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();

    }

    /**
     * 写入，回调进度接口
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // A zero total is fetched again on every write, so an empty-length body keeps
                // asking for it.
                if (totalBytes == 0) {
                    //获得contentLength的值，后续不再调用
                    totalBytes = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                if (listener != null) {
                    // Completion is reported only when the written count exactly equals the total;
                    // with an unknown length (-1) it never reports done.
                    listener.update(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }
            }
        };
    }
}
