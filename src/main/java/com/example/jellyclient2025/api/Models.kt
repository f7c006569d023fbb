/*
 * Shapes of the JSON bodies the API interfaces send and receive, turned to and from objects by the
 * Gson converter that RetrofitClient installs. With no naming annotations, Gson uses each field
 * name as the JSON key exactly. That is why some types use snake_case keys such as poster_url and
 * others PascalCase keys such as AccessToken. Responses nest: MovieListResponse and SearchResponse
 * wrap item lists, AuthResponse holds an AuthUser, and PlaybackInfoResponse lists MediaSources
 * next to a PlaySessionId. Those two ids are the ones PlaybackStartRequest and PlaybackReport have
 * fields for.
 */
package com.example.jellyclient2025.api

// Every field has a default, so Gson builds these through the no-argument constructor.

data class MovieItem(
    val id: String = "",
    val title: String? = null,
    val type: String? = null,
    val overview: String? = null,
    val year: Int? = null,
    val poster_url: String? = null,
    val backdrop_url: String? = null,
    val genres: List<String>? = null,
    val tmdb_id: String? = null,
    val is_favorite: Boolean = false
)

/**
 * Without an items key the empty default stays, so items is not null in that case.
 */
data class MovieListResponse(val items: List<MovieItem> = emptyList())

data class Episode(
    val id: String = "",
    val title: String? = null,
    val season: Int = 0,
    val number: Int = 0
)

/**
 * Same fields as MovieItem plus date_created and episodes; episodes stays null when the key is
 * absent, and an Episode missing season or number reads 0.
 */
data class SeriesItem(
    val id: String = "",
    val title: String? = null,
    val type: String? = null,
    val overview: String? = null,
    val year: Int? = null,
    val poster_url: String? = null,
    val backdrop_url: String? = null,
    val date_created: String? = null,
    val tmdb_id: String? = null,
    val genres: List<String>? = null,
    val is_favorite: Boolean = false,
    val episodes: List<Episode>? = null
)

data class TmdbItem(
    val id: String = "",
    val title: String? = null,
    val media_type: String? = null,
    val overview: String? = null,
    val poster_url: String? = null,
    val rating: Double? = null,
    val year: Int? = null
)

data class BackendActor(val name: String = "")

/**
 * actors has no empty default, so it is null when the key is absent, while items falls back to an
 * empty list.
 */
data class SearchResponse(val items: List<TmdbItem> = emptyList(), val actors: List<BackendActor>? = null)

data class CastCrew(val name: String = "", val role: String? = null, val image_url: String? = null)

data class Genre(val id: String = "", val name: String = "")

data class FeedEntry(val item_id: String = "", val title: String? = null, val message: String? = null)

data class DismissFeedRequest(val userId: String = "")

data class PlaybackProgressBackendRequest(
    val itemId: String = "",
    val mediaSourceId: String = "",
    val positionTicks: Long = 0,
    val jellyfinToken: String = "",
    val isPaused: Boolean = false
)

data class PlaybackReport(
    val kind: String = "",
    val itemId: String = "",
    val mediaSourceId: String = "",
    val positionTicks: Long = 0,
    val playSessionId: String? = null
)

data class UpdateInfo(
    val versionName: String = "",
    val url: String = "",
    val notes: String? = null
)

data class UserAccountResponse(
    val name: String = "",
    val email: String? = null,
    val plan: String? = null,
    val member_since: String? = null
)

data class AuthRequest(val Username: String = "", val Pw: String = "")

data class AuthUser(val Id: String = "", val Name: String = "")

data class AuthResponse(val AccessToken: String = "", val User: AuthUser = AuthUser())

data class MediaSource(val Id: String = "", val Container: String? = null)

data class PlaybackInfoResponse(val MediaSources: List<MediaSource> = emptyList(), val PlaySessionId: String = "")

data class PlaybackStartRequest(
    val ItemId: String = "",
    val MediaSourceId: String? = null,
    val PlaySessionId: String? = null,
    val PositionTicks: Long = 0
)
