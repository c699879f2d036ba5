/*
 * Lazily creates one Retrofit for the main API and returns that same instance to every caller. Its
 * OkHttp client logs full bodies through DebugLog, allows 5 seconds each to connect, read and
 * write, and appends the key parameter.
 */
package elroro.guangyinghuyu.mm.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import com.selvenor.util.DebugLog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit instance;

    /**
     * Synchronized so that simultaneous first calls still build only one instance; elroro.api.url
     * is read only then, so later changes to it are ignored.
     */
    public static synchronized Retrofit getInstance() {

        if (instance == null) {
            // The logging interceptor is added first, so logged requests do not yet show the key
            // parameter.
            instance = new Retrofit.Builder()
                    .baseUrl(System.getProperty("elroro.api.url", "http://comics.example/mcMh/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    DebugLog.log("httpClientLog:" + message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .writeTimeout(5, TimeUnit.SECONDS)
                            .addInterceptor(new KeyInterceptor())
                            .build())
                    .build();
        }

        return instance;
    }

}
