package com.sollalia.clevermonkeyplatform.utils;

import com.lanlador.base.utils.BaseRetrofitUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.sollalia.clevermonkeyplatform.base.AllStr;
import com.sollalia.clevermonkeyplatform.base.MyApplication;

import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit clients on BaseRetrofitUtils. Every client carries the saved login
 * token and the app language, read anew on each call, so a login or logout applies to the next
 * request.
 */
public class RetrofitUtils {

    /**
     * Host of the calls that pass no base URL.
     */
    private static final String BASE_URL = "https://api.example/";

    private RetrofitUtils() {
    }

    public static Retrofit newInstence() {
        return newInstence(BASE_URL);
    }

    public static Retrofit newInstence(String baseUrl) {
        String token = MyApplication.getInstance().getSharedPreferences("CLEAVER_MONKEY", 0).getString(AllStr.TOKEN, "");
        return BaseRetrofitUtils.newBaseInstence(baseUrl, LanguageUtils.getLanguage(), "", token, "");
    }

    public static Retrofit newInstence2(String baseUrl) {
        return newInstence(baseUrl);
    }

    public static Retrofit newInstence3(String baseUrl) {
        return newInstence(baseUrl);
    }
}
