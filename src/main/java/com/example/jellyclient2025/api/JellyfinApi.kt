/*
 * Declares the media server's HTTP endpoints for Retrofit as suspend functions. Calls that change
 * state return Response<Unit>, so the caller reads the status, while login and lookups return
 * parsed bodies.
 */
package com.example.jellyclient2025.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The media server: login, favourites, played marks, playback info and session reports. */
interface JellyfinApi {
    @POST("Users/AuthenticateByName")
    suspend fun authenticate(@Body request: AuthRequest): AuthResponse

    /**
     * Filters defaults to IsFavorite, so a caller such as MovieDataSource passing only the user ID
     * gets favourites alone.
     */
    @GET("Users/{userId}/Items")
    suspend fun getFavorites(
        @Path("userId") userId: String,
        @Query("Filters") filters: String = "IsFavorite"
    ): MovieListResponse

    /**
     * Marking and unmarking share one path. The POST adds the favourite and the DELETE below
     * removes it.
     */
    @POST("Users/{userId}/FavoriteItems/{itemId}")
    suspend fun markFavorite(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<Unit>

    @DELETE("Users/{userId}/FavoriteItems/{itemId}")
    suspend fun unmarkFavorite(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<Unit>

    @GET("Users/{userId}/Items/{itemId}")
    suspend fun getItem(@Path("userId") userId: String, @Path("itemId") itemId: String): MovieItem

    /**
     * Only this call sends the token, as an X-Emby-Token header, and the user goes as the UserId
     * query parameter.
     */
    @GET("Items/{itemId}/PlaybackInfo")
    suspend fun getPlaybackInfo(
        @Path("itemId") itemId: String,
        @Query("UserId") userId: String,
        @Header("X-Emby-Token") token: String
    ): PlaybackInfoResponse

    /**
     * Start and stop reports share PlaybackStartRequest, and only the path tells them apart.
     */
    @POST("Sessions/Playing")
    suspend fun reportPlaybackStart(@Body request: PlaybackStartRequest): Response<Unit>

    @POST("Sessions/Playing/Stopped")
    suspend fun reportPlaybackStopped(@Body request: PlaybackStartRequest): Response<Unit>
}
