/*
 * Builds a Retrofit instance that converts with Gson, uses an OkHttp client with 60-second
 * connect, 30-second read and 15-second write timeouts and delivers callbacks on the main thread,
 * then creates one shared APIInterface from it when the class first loads.
 */
package com.evroren.mb.tranction.api;

import com.evroren.mb.apikt.api.RetrofitBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    /**
     * Built once during class initialisation; each direct call to getClient creates a new Retrofit
     * and OkHttpClient instead.
     */
    public static APIInterface apiInterface = getClient().create(APIInterface.class);

    public static Retrofit getClient() {
        Gson gson = new GsonBuilder().create();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitBuilder.host("https://mobile.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                // Callbacks on the main thread, as Retrofit gives them on a phone (it takes the JVM for another platform).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit;
    }
}
