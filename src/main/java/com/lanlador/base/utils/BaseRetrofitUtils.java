/*
 * Builds Retrofit clients whose OkHttp client adds locale, client and device headers to each
 * request, plus any non-empty credential values. It logs full request and response bodies with the
 * token and checkCode header values masked, bypasses any proxy and uses fixed timeouts. The header
 * values are captured once when the client is built, so new credentials need a new Retrofit from
 * newBaseInstence; newInstence is the shortcut for calls without them. Responses are parsed with
 * Gson and can be returned as RxJava 2 types.
 */
package com.lanlador.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.net.Proxy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit网络请求工具类
 */

public class BaseRetrofitUtils {

    private BaseRetrofitUtils() {
    }

    /**
     * Connect timeout in seconds; READ_TIMEOUT is used for both the read and the write timeout.
     */
    private static final int CONN_TIMEOUT = 5;
    private static final int READ_TIMEOUT = 10;

    public static Retrofit newInstence(String baseUrl) {
        // Empty strings make every optional header check in the request interceptor fail, so only
        // Accept-Language, client and device are sent.
        return newBaseInstence(baseUrl, "", "", "", "");
    }

    public static Retrofit newBaseInstence(final String baseUrl, final String language, final String checkCode, final String token, final String time) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 不在日志中输出凭据类请求头的值
                if (message.startsWith("token:") || message.startsWith("checkCode:")) {
                    // Keeps the header name and colon and replaces the rest, e.g. "token: abc"
                    // becomes "token:" followed by the mask.
                    message = message.substring(0, message.indexOf(':') + 1) + " ██";
                }
                Log.e("thpp-base", "返回：" + message);
                LogUtils.w("返回：" + message);
            }
        });
        // BODY level logs headers and full bodies, which is why the credential headers are masked
        // in the logger above.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builders = chain.request().newBuilder();
                // header() replaces any existing Accept-Language, while the addHeader calls below
                // append, so a request that already carries one of those names ends up with two
                // values.
                builders.header("Accept-Language", Locale.getDefault().getLanguage()); //设置语言
                if (!TextUtils.isEmpty(checkCode)) {
                    builders.addHeader("checkCode", checkCode);
                }
                if (!TextUtils.isEmpty(time)) {
                    builders.addHeader("time", time);
                }
                if (!TextUtils.isEmpty(token)) {
                    builders.addHeader("token", token);
                }
                if (!TextUtils.isEmpty(language)) {
                    builders.addHeader("language", language);
                }
                builders.addHeader("client", "student");
                builders.addHeader("device", "app");
                return chain.proceed(builders.build());
            }
        });
        builder.proxy(Proxy.NO_PROXY);
        // Added after the header interceptor so that the logged request includes the headers it
        // adds.
        builder.addInterceptor(interceptor);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS).build();
        OkHttpClient client = builder.build();
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
}
