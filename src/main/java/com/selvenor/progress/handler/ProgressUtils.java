/*
 * Wraps OkHttp bodies in progress-reporting versions. One helper returns a new client whose
 * interceptor swaps every response body for a ProgressResponseBody; the other wraps a request body
 * in a ProgressRequestBody.
 */
package com.selvenor.progress.handler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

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
    public static OkHttpClient addProgressListener( OkHttpClient client,  final ProgressListener listener, final File file) {
        // newBuilder leaves the passed client unchanged. Only the returned client reports
        // progress, and it uses the same listener and file for every response it receives.
        return client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept( Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener, file)).build();
            }
        }).build();
    }

    public static ProgressRequestBody createProgressBody( RequestBody requestBody, ProgressListener listener) {
        return new ProgressRequestBody(requestBody, listener);
    }
}
