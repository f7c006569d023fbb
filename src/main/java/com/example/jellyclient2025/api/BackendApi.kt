/*
 * Declares the companion backend's HTTP endpoints for Retrofit, all as suspend functions. Lookups
 * return parsed bodies, while writes, feed actions and playback reports return a bare
 * Response<Unit>, so the caller judges success from the status. The paths are relative and resolve
 * against the base address of the shared Retrofit instance. LibraryResponse is the body of the
 * library call.
 */
package com.example.jellyclient2025.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The companion backend: catalogue rows, search, news, feed, updates and playback reports. */
interface BackendApi {
    @GET("backend/movies/christmas")
    suspend fun getChristmasMovies(): MovieListResponse

    @GET("backend/movies/cine")
    suspend fun getCineMovies(): MovieListResponse

    @GET("backend/movies/popular")
    suspend fun getPopularMovies(): MovieListResponse

    /** name: anime, kids, magic, horror, superhero, christmas, movies or series. */
    @GET("backend/category/{name}")
    suspend fun getCategory(@Path("name") name: String): MovieListResponse

    /** providers: comma-joined provider names, as LibraryViewModel passes them; page from 1. */
    @GET("backend/provider")
    suspend fun getProviderItems(
        @Query("providers") providers: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): MovieListResponse

    /**
     * query, limit and userId all go out as query parameters. The result is a SearchResponse, not
     * the movie list the catalogue calls return.
     */
    @GET("backend/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("userId") userId: String
    ): SearchResponse

    /**
     * full is sent as a query flag, either full=true or full=false.
     */
    @GET("backend/series/{id}")
    suspend fun getSeriesFullDetails(@Path("id") id: String, @Query("full") full: Boolean): SeriesItem

    @GET("backend/movie/{id}")
    suspend fun getMovieDetails(@Path("id") id: String): MovieItem

    /**
     * mediaType and tmdbId fill the two path segments in that order. Both are strings, so a
     * numeric TMDB id has to be turned into text by the caller.
     */
    @GET("backend/tmdb/{mediaType}/{tmdbId}")
    suspend fun getTmdbItem(@Path("mediaType") mediaType: String, @Path("tmdbId") tmdbId: String): TmdbItem

    @GET("backend/cast/{itemId}")
    suspend fun getCast(@Path("itemId") itemId: String): List<CastCrew>

    /** New series with their date_created. */
    @GET("backend/news")
    suspend fun getNews(): List<SeriesItem>

    @GET("backend/genres")
    suspend fun getGenres(): List<Genre>

    /**
     * Retrofit leaves a query parameter out when its value is null, so a genre can be fetched with
     * no filter, no year, or neither.
     */
    @GET("backend/genres/{genreId}")
    suspend fun getGenreItems(
        @Path("genreId") genreId: String,
        @Query("filter") filter: String?,
        @Query("year") year: String?
    ): MovieListResponse

    @GET("backend/actors/{name}")
    suspend fun getActorItems(@Path("name") name: String): MovieListResponse

    /** Continue watching, recently added and favourites of one user. */
    @GET("backend/library/{userId}")
    suspend fun getLibrary(@Path("userId") userId: String): LibraryResponse

    @GET("backend/feed/{userId}")
    suspend fun getUserFeed(@Path("userId") userId: String): List<FeedEntry>

    /**
     * A refresh returns no body, and only the Response status tells whether it succeeded.
     */
    @POST("backend/feed/{userId}/refresh")
    suspend fun refreshUserFeed(@Path("userId") userId: String): Response<Unit>

    /**
     * Unlike the other feed calls, dismiss-all has no user in its path. The request is identified
     * only by its body.
     */
    @POST("backend/feed/dismiss-all")
    suspend fun dismissAllFeed(@Body request: DismissFeedRequest): Response<Unit>

    /** action: reset-played or clear-favorites; itemType: Movie or Series. */
    @POST("backend/reset/{userId}")
    suspend fun resetUserData(
        @Path("userId") userId: String,
        @Query("action") action: String,
        @Query("itemType") itemType: String
    ): Response<Unit>

    @GET("backend/account/{userId}")
    suspend fun getAccount(@Path("userId") userId: String): UserAccountResponse

    @GET("backend/update")
    suspend fun getUpdate(): UpdateInfo

    /**
     * Progress and stop reports share one request type, and only the path tells the backend which
     * event it is.
     */
    @POST("backend/playback/progress")
    suspend fun reportPlaybackProgress(@Body request: PlaybackProgressBackendRequest): Response<Unit>

    @POST("backend/playback/stop")
    suspend fun reportPlaybackStop(@Body request: PlaybackProgressBackendRequest): Response<Unit>

    /** Every playback report the backend and the media server recorded, oldest first. */
    @GET("backend/playback/reports")
    suspend fun getPlaybackReports(): List<PlaybackReport>
}

/**
 * Each list defaults to empty when a LibraryResponse is built in Kotlin without it.
 */
data class LibraryResponse(
    val continue_watching: List<MovieItem> = emptyList(),
    val recent: List<MovieItem> = emptyList(),
    val favorites: List<MovieItem> = emptyList()
)
