/*
 * Builds one shared Retrofit instance on first request. It uses Gson conversion, RxJava2 call
 * adapters, and an OkHttp client that logs full bodies, has 5-second timeouts and appends the key
 * query parameter through HeaderInterceptor.
 */
package com.selvenor.http;

import okhttp3.OkHttpClient;

import com.selvenor.util.DebugLog;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * 单例
     * @return Retrofit实例
     */
    public static synchronized Retrofit getRetrofit() {
        // Lazy creation under the class lock means concurrent first callers share one instance.
        // The base URL property is read only here, so changing it later has no effect.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("selvenor.api.url", "http://api.example/mcMh/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {   //打印日志
                                @Override
                                public void log(String message) {
                                    // Application interceptors run in the order they are added, so
                                    // this logger sees each request before HeaderInterceptor adds
                                    // the key parameter.
                                    DebugLog.log("httpClientLog:" + message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .connectTimeout(5L, TimeUnit.SECONDS)
                            .readTimeout(5L, TimeUnit.SECONDS)
                            .writeTimeout(5L, TimeUnit.SECONDS)
                            .addInterceptor(new HeaderInterceptor())
                            .build())
                    .build();
        }
        return retrofit;
    }

}
