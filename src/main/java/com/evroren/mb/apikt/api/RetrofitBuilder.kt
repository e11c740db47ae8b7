package com.evroren.mb.apikt.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each getRetrofit call builds a new OkHttpClient, so separate instances share no connection pool
 * or dispatcher.
 */
object RetrofitBuilder {


    fun getApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
    fun getApiServiceSetu(retrofit: Retrofit): ApiServiceSetu {
        return retrofit.create(ApiServiceSetu::class.java)
    }

    /**
     * The setting that the bank server's hosts are read through: a URL as the code names it, or,
     * when the system property "mb.server.url" is set (a run here points it at a server on this
     * machine), the same URL on that server.
     */
    @JvmStatic
    fun host(url: String): String {
        val server = System.getProperty("mb.server.url")?.toHttpUrl() ?: return url
        val moved = url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        // A host given with no path stays without one, as callers append paths to it.
        return if (url.toHttpUrl().encodedPath == "/" && !url.endsWith("/")) moved.toString().removeSuffix("/") else moved.toString()
    }

    fun getRetrofit(): Retrofit {
        val gson = GsonBuilder()
            .create()

        // With only HTTP/1.1 allowed, the ping interval affects web sockets only. Connect waits up
        // to 60 s, and each read and write is limited separately (30 s and 15 s). No overall call
        // timeout is set, so one call can take longer than their sum.
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

        // Endpoint paths replace any path here, so only the scheme and host matter.
        val builder = Retrofit.Builder().baseUrl(host("https://mobile-banking.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
        return builder.build()
    }

    /**
     * This differs from getRetrofit only in adding CoroutineCallAdapterFactory, which adapts
     * Deferred return types. Suspend functions work without it.
     */
    fun getRetrofitSetu(): Retrofit {
        val gson = GsonBuilder().create()

        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

        val builder = Retrofit.Builder().baseUrl(host("https://mobile-banking.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
        return builder.build()
    }

}
