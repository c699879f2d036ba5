/*
 * Rewrites every outgoing request so that its URL carries an extra "key" query parameter with a
 * fixed value, then passes the rewritten request on down the chain.
 */
package com.selvenor.http;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 添加基类请求参数的拦截器
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().addQueryParameter("key", "这里是基类").build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
