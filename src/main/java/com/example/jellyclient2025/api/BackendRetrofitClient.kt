/*
 * Builds BackendApi a single time, on first access of the object, from RetrofitClient's shared
 * retrofit.
 */
package com.example.jellyclient2025.api

/** Backend client; sends to the same current server address as [RetrofitClient]. */
object BackendRetrofitClient {
    val api: BackendApi = RetrofitClient.retrofit.create(BackendApi::class.java)
}
