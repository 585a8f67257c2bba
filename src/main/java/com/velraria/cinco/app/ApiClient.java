package com.velraria.cinco.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.velraria.cinco.utils.GeneralUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for {@link Api}, on the backend base URL setting
 * ({@link GeneralUtils#getBaseUrl()}). When that setting changes, the next getmInstance() builds a
 * client for the new address.
 */
public class ApiClient {

    private static ApiClient mInstance;

    private final String baseUrl;
    private final Api api;

    private ApiClient(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(new OkHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                // Callbacks run on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized ApiClient getmInstance() {
        String baseUrl = GeneralUtils.getBaseUrl();
        if (mInstance == null || !mInstance.baseUrl.equals(baseUrl)) mInstance = new ApiClient(baseUrl);
        return mInstance;
    }

    public Api getApi() {
        return api;
    }
}
