/*
 * Adds a key query parameter, fetched from LoginPrefs on each request, to every request that
 * passes through an OkHttp client.
 */
package elroro.guangyinghuyu.mm.api;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class KeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalReq = chain.request();
        HttpUrl url = originalReq
                .url()
                .newBuilder()
                .addQueryParameter("key", LoginPrefs.getRequestKey(MyApplication.instance))
                .build();

        // Requests are immutable, so a copy with the new URL is sent on down the chain, keeping
        // the original method, headers and body.
        return chain.proceed(originalReq.newBuilder().url(url).build());
    }
}
