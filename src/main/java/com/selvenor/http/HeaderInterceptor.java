package com.selvenor.http;

import b.ac;
import b.ad;
import b.an;
import b.aq;
import b.z;

import java.io.IOException;

/**
 * 添加基类请求参数的拦截器
 */
public class HeaderInterceptor implements ac {
    @Override
    public aq intercept(ad chain) throws IOException {
        an request = chain.a();
        // The key query parameter is added to every request URL; adding it again on a retry
        // appends a second copy.
        z url = request.a().n().a("key", "这里是基类").c();
        return chain.a(request.e().a(url).a());
    }
}
