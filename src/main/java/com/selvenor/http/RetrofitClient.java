package com.selvenor.http;

import b.aj;

import com.selvenor.util.DebugLog;

import java.util.concurrent.TimeUnit;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;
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
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl("http://api.example/mcMh/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new aj()
                            .a(new a_2(new c_2() {   //打印日志
                                @Override
                                public void a(String message) {
                                    DebugLog.log("httpClientLog:" + message);
                                }
                            }).a(b_2.BODY))
                            .a(5L, TimeUnit.SECONDS)
                            .b(5L, TimeUnit.SECONDS)
                            .c(5L, TimeUnit.SECONDS)
                            .a(new HeaderInterceptor())
                            .a())
                    .build();
        }
        return retrofit;
    }

}
