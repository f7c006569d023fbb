/*
 * The interceptor makes the server address a per-request setting: the JellyfinApi behind api() is
 * built once, yet each call is sent to whatever serverUrl holds at that moment.
 */
package com.example.jellyclient2025.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/** Media server client. Every request goes to the current [serverUrl], read when the request is sent. */
object RetrofitClient {
    /**
     * Volatile, so a value set on one thread is seen by the OkHttp thread running the interceptor.
     */
    @Volatile
    var serverUrl: String = ""

    // Both clients share it: the placeholder base URL's scheme, host and port (and any path
    // prefix of the server address) are replaced by those of serverUrl.
    internal val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val address = serverUrl.trim().trimEnd('/')
            if (address.isEmpty()) throw IOException("Keine Serveradresse gesetzt")
            val server = try {
                (if ("://" in address) address else "http://$address").toHttpUrl()
            } catch (e: IllegalArgumentException) {
                throw IOException("Ungültige Serveradresse: $address")
            }
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().url(url.newBuilder()
                .scheme(server.scheme).host(server.host).port(server.port)
                .encodedPath(server.encodedPath.trimEnd('/') + url.encodedPath)
                .build()).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val jellyfinApi: JellyfinApi = retrofit.create(JellyfinApi::class.java)

    fun api(): JellyfinApi = jellyfinApi
}
