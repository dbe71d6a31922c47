/*
 * Builds one lazily created Retrofit over one OkHttp client, whose interceptor rewrites and tags
 * every request. The server property is read on each request, so setting or clearing it takes
 * effect from the next call. create returns a Retrofit service proxy, and the reified form lets
 * callers write create<UserService>().
 */
package com.alsavik.app.net

import com.alsavik.app.mvp.application.MyApplication
import config.Urls
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's network client: Retrofit over OkHttp and Gson, base URL Urls.BASE_URL. Every request
 * carries the signed-in user's id. When the Java system property [SERVER_PROPERTY] names a server
 * (e.g. http://127.0.0.1:8080), every host the code names, the base URL and absolute URLs alike, is
 * sent there, keeping path and query; unset, the code's hosts stand.
 */
object ApiClient {
    const val SERVER_PROPERTY = "alsavik.api.server"
    const val USER_HEADER = "X-User-Id"

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                var request = chain.request()
                // A value that OkHttp cannot parse makes toHttpUrl throw, which fails the request.
                val server = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
                if (server != null) {
                    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    request = request.newBuilder().url(url).build()
                }
                val userId = MyApplication.getUserInfo().id
                // header replaces any value already set; with no signed-in id, the header is left
                // off.
                if (userId != null) request = request.newBuilder().header(USER_HEADER, userId.toString()).build()
                chain.proceed(request)
            })
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Urls.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> create(): T = create(T::class.java)
}
