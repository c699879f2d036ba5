/*
 * Wraps a response body so that each read reports download progress to a ProgressListener, shifted
 * by the length a partially downloaded file already had. The wrapped source is built on the first
 * source() call and then reused, so all reads pass through the same counter.
 */
package com.selvenor.net.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import com.selvenor.progress.listener.ProgressListener;

import java.io.File;
import java.io.IOException;

public class ProgressResponseBody extends ResponseBody {
    //实际的待包装响应体
    final ResponseBody delegate;
    //增加进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;
    //已下载文件的长度，用于断点续传时的进度偏移
    long offset;
    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener,File file) {
        this.delegate = delegate;
        this.listener = listener;
        // Read once at construction: this is the number of bytes already on disk, so a resumed
        // download reports totals for the whole file. A missing file gives 0, since File.length
        // returns 0 for it.
        this.offset = file.length();
    }

    /**
     * 重写调用实际的响应体的contentType
     */
    @Override
    public MediaType contentType() {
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
    public BufferedSource source() {
        if (bufferedSource == null) {
            //包装
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            long bytesRead = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // This local shadows the field: the field keeps the running total, and the local
                // holds the count for this read, which is -1 at end of stream.
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                this.bytesRead += bytesRead != -1 ? bytesRead : 0;
                if(listener!=null) {
                    // With offset 1000 and contentLength 500, the listener gets (1200, 1500,
                    // false) after 200 bytes, and the final -1 read gives (1500, 1500, true).
                    long contentLength = delegate.contentLength();
                    //回调，如果contentLength()不知道长度，会返回-1
                    listener.update(offset + this.bytesRead, offset + contentLength, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

}
