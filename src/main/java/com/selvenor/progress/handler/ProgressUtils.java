package com.selvenor.progress.handler;

import b.ac;
import b.ad;
import b.ai;
import b.ap;
import b.aq;

import com.selvenor.net.progress.ProgressRequestBody;
import com.selvenor.net.progress.ProgressResponseBody;
import com.selvenor.progress.listener.ProgressListener;

import java.io.File;
import java.io.IOException;

/**
 * 上下载进度拦截器
 */
public class ProgressUtils {
    /**
     * 为OkHttpClient增加监听
     *
     * @param client   OkHttpClient
     * @param listener 进度监听器
     * @param file     传给响应体的文件
     * @return 新okHttpClient
     */
    public static ai addProgressListener( ai client,  final ProgressListener listener, final File file) {
        // A new client is built from the given one; the client passed in is left without this
        // interceptor.
        return client.x().a(new ac() {
            @Override
            public aq intercept( ad chain) throws IOException {
                // The request goes through unchanged; only the response body is wrapped, so this
                // tracks download progress only.
                aq originalResponse = chain.a(chain.a());
                // The wrapped body replaces the original, with the listener and file passed to it.
                // Headers and status are kept.
                return originalResponse.h().a(new ProgressResponseBody(originalResponse.g(), listener, file)).a();
            }
        }).a();
    }

    public static ProgressRequestBody createProgressBody( ap responseBody, ProgressListener listener) {
        return new ProgressRequestBody(responseBody, listener);
    }
}
