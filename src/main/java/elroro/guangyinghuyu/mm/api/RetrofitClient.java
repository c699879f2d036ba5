package elroro.guangyinghuyu.mm.api;

import b.aj;
import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import java.util.concurrent.TimeUnit;

import com.selvenor.util.DebugLog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit instance;

    public static synchronized Retrofit getInstance() {

        if (instance == null) {
            instance = new Retrofit.Builder()
                    .baseUrl("http://comics.example/mcMh/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new aj()
                            .a(new a_2(new c_2() {
                                @Override
                                public void a(String message) {
                                    DebugLog.log("httpClientLog:" + message);
                                }
                            }).a(b_2.BODY))
                            .a(5, TimeUnit.SECONDS)
                            .b(5, TimeUnit.SECONDS)
                            .c(5, TimeUnit.SECONDS)
                            .a(new KeyInterceptor())
                            .a())
                    .build();
        }

        return instance;
    }

}
