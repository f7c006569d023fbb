/*
 * Owns at most one player at a time for the player screen. play resolves an item into a playlist
 * of MediaEntry values with stream URLs and hands the first entry to startPlayback. startPlayback
 * puts one entry on the player, creating the player on first use, and starts a progress loop. The
 * screen reads titles, details, flags and errors from the state fields, and the per-item markers
 * and cached media source are public fields beside them. The player lives until finishPlayback,
 * releasePlayer or onCleared releases it; the next startPlayback then builds a new one.
 */
package app.home2

import android.app.Application
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.CastCrew
import com.example.jellyclient2025.api.MediaSource
import com.example.jellyclient2025.api.PlaybackInfoResponse
import com.example.jellyclient2025.api.RetrofitClient
import data.PlaybackRepository
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.SettingsStore

internal val c1.j1_2.floatValue: Float get() = g()
internal val MutableStateFlow<Long>.longValue: Long get() = value

/**
 * The player screen: loads the playlist and the current item's session, runs the player with
 * PlayerEventListener and DecoderErrorListener, keeps the per-item fallback markers and sends the reports.
 */
class PlayerViewModel(private val application: Application, private val repository: PlaybackRepository) :
    androidx.lifecycle.ViewModel() {

    /**
     * A settings store of its own over the application. The session values are read once per use
     * through setting, and the skip duration and language are followed in init.
     */
    private val store = SettingsStore(application)
    /**
     * Null before the first startPlayback and after releasePlayer; createPlayer sets it together
     * with trackSelector, and releasePlayer clears both.
     */
    private var player: h5.d0_2? = null
    private var trackSelector: u5.r_2? = null
    /**
     * At most one progress loop runs: startPlayback cancels the old one before launching a new
     * one, and releasePlayer cancels it too.
     */
    private var progressJob: Job? = null
    /**
     * Null until the skip setting first emits; a player created after that gets it at once.
     */
    private var skipMs: Long? = null
    private var preferredLanguage: String? = null
    /**
     * The start position in ticks of the entry on the player, returned by startPositionTicks and
     * zeroed by resetPlayback.
     */
    private var startTicks = 0L

    /** The video frame rate last acted on (0 until the item's first video size). */
    @JvmField val frameRateState = c1.j1_2(0f)
    /**
     * The entry on the player; chapter, mediaSourceId, the progress reports, retry and the decoder
     * choice all go by it.
     */
    @JvmField var currentItemId: String? = null
    @JvmField var playSessionId: String? = null
    @JvmField var nextId: String? = null
    @JvmField var audioFallbackItemId: String? = null
    @JvmField var audioFallbackStep = 0
    /**
     * Software decoders are preferred only while this equals currentItemId, so moving to another
     * entry returns to the default order by itself.
     */
    @JvmField var decoderFallbackItemId: String? = null
    @JvmField var preferredTrackItemId: String? = null
    /**
     * Second in audioPreferences, after the preferred language.
     */
    @JvmField var preferredAudioLabel: String? = null
    @JvmField var cachedPlaybackInfo: PlaybackInfoResponse? = null
    /**
     * Its Id is what mediaSourceId reports. play and loadDetails take the first source of the
     * playback info, and startPlayback keeps it only when its Id matches.
     */
    @JvmField var cachedMediaSource: MediaSource? = null
    /**
     * retry gives up once this reaches 3.
     */
    @JvmField var retryCount = 0
    /** The playlist load that is to start playback; an entry picked first clears it, and the load then starts nothing. */
    @JvmField var pendingPlayback: Job? = null

    @JvmField val titleState = MutableStateFlow<String?>(null)
    @JvmField val subtitleState = MutableStateFlow<String?>(null)
    /** The stream URL playing. */
    @JvmField val playingState = MutableStateFlow<String?>(null)
    @JvmField val entriesState = MutableStateFlow<List<MediaEntry>>(emptyList())
    /** Cast and crew (CastCrew) of the current item. */
    @JvmField val castListState = MutableStateFlow<List<*>>(emptyList<CastCrew>())
    @JvmField val selectedCast = MutableStateFlow<CastCrew?>(null)
    @JvmField val castState = MutableStateFlow<String?>(null)
    @JvmField val ratingState = MutableStateFlow<String?>(null)
    @JvmField val overviewState = MutableStateFlow<String?>(null)
    @JvmField val genreState = MutableStateFlow<String?>(null)
    @JvmField val runtimeState = MutableStateFlow<String?>(null)
    /**
     * Runtime in ticks, 10000 per millisecond: a 90-minute item is 5_400_000 ms and 54_000_000_000
     * ticks.
     */
    @JvmField val runtimeTicks = MutableStateFlow(0L)
    /**
     * Set by startPlayback, then by onFirstFrameRendered when its two values are positive.
     */
    @JvmField val aspectState = c1.j1_2(0f)
    /**
     * One text per media source: its Container, or its Id when the container is null.
     */
    @JvmField val streamsState = MutableStateFlow<List<String>>(emptyList())
    @JvmField val errorState = MutableStateFlow<String?>(null)
    @JvmField val loadingState = MutableStateFlow(false)
    @JvmField val endedState = MutableStateFlow(false)
    @JvmField val trackSwitchState = MutableStateFlow<String?>(null)
    /** Raised for a moment when an item is played to its end. */
    @JvmField val watchedFlow = MutableStateFlow(false)
    /** Raised for a moment when an item is left before its end. */
    @JvmField val unwatchedState = MutableStateFlow(false)

    val entries: List<MediaEntry> get() = entriesState.value

    /**
     * Both collectors run for the life of the view model. A skip of 10 seconds becomes 10000 ms,
     * both for a player that exists now and for any made later; values that are not numbers are
     * ignored.
     */
    init {
        viewModelScope.launch {
            (store.skipDurationFlow as Flow<*>).collect { seconds ->
                if (seconds is Number) {
                    skipMs = seconds.toLong() * 1000
                    player?.setSeekIncrement(seconds.toLong() * 1000)
                }
            }
        }
        viewModelScope.launch {
            (store.preferredLanguageFlow as Flow<*>).collect { preferredLanguage = it as? String }
        }
    }

    /**
     * Only the first value of a settings flow is read; null or a non-string gives an empty string.
     */
    private suspend fun setting(flow: Any): String = ((flow as Flow<*>).first() as? String).orEmpty()

    fun playlist(): List<MediaEntry> = entries

    fun episodes(): List<MediaEntry> = entries

    /**
     * When the current item is not in the list, or there is none, the answer is 0, not -1.
     */
    fun chapter(): Int = entries.indexOfFirst { it.id == currentItemId }.coerceAtLeast(0)

    /**
     * Falls back to the current item id, and to an empty string when there is neither.
     */
    fun mediaSourceId(): String = cachedMediaSource?.Id ?: currentItemId.orEmpty()

    fun currentPlayer(): ExoPlayer? = player

    fun setErrorMessage(message: String?) {
        errorState.value = message
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setPlaybackEnded(ended: Boolean) {
        endedState.value = ended
    }

    /** The preferred audio language from the settings, then the label of the last chosen audio track. */
    fun audioPreferences(): List<String> = listOfNotNull(preferredLanguage?.ifBlank { null }, preferredAudioLabel)

    /**
     * Opens the player for an item: a series plays its episodes, anything else the item alone; each entry's
     * stream URL comes from its playback info, and the first entry's session is reported as started.
     */
    fun play(itemId: String, title: String?) {
        titleState.value = title
        setLoading(true)
        // Started lazily, so pendingPlayback holds this job before its body can compare against
        // it.
        val load = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                val server = setting(store.serverIpFlow)
                val userId = setting(store.userIdFlow)
                val token = setting(store.tokenFlow)
                // The server setting only fills an empty client address; an address already set
                // stays.
                if (RetrofitClient.serverUrl.isBlank()) RetrofitClient.serverUrl = server
                val item = repository.item(userId, itemId)
                // The type is compared ignoring case. A series becomes its episodes, so season 2
                // episode 5 is subtitled "Staffel 2, Folge 5"; anything else becomes one entry
                // subtitled with its year or nothing.
                val parts = if (item.type.equals("series", true)) {
                    BackendRetrofitClient.api.getSeriesFullDetails(itemId, true).episodes.orEmpty()
                        .map { Triple(it.id, it.title.orEmpty(), "Staffel ${it.season}, Folge ${it.number}") }
                } else {
                    listOf(Triple(itemId, item.title ?: title.orEmpty(), item.year?.toString().orEmpty()))
                }
                // The playback infos are requested one after another; one failure fails the whole
                // load with the error message.
                val infos = parts.map { repository.playbackInfo(it.first, userId, token) }
                val list = parts.zip(infos).map { (part, info) ->
                    val source = info.MediaSources.firstOrNull()?.Id ?: part.first
                    MediaEntry(part.first, part.second, part.third, repository.streamUrl(server, part.first, source, token))
                }
                val first = list.firstOrNull()
                // A series without episodes ends here with an error and starts nothing.
                if (first == null) {
                    setErrorMessage("Keine abspielbaren Einträge gefunden.")
                } else if (pendingPlayback === coroutineContext[Job]) {
                    val info = infos.first()
                    playSessionId = info.PlaySessionId
                    cachedMediaSource = info.MediaSources.firstOrNull()
                    startPlayback(
                        itemId = first.id, streamUrl = first.url, title = first.title, subtitle = first.subtitle,
                        mediaSourceId = mediaSourceId(), nextId = list.getOrNull(1)?.id ?: "", startPositionTicks = 0,
                        episodes = list, rating = null, cast = null, overview = null, runtimeTicks = 0,
                        chapter = 0, genre = null, aspect = 0f, runtimeText = null,
                        streams = info.MediaSources.map { it.Container ?: it.Id }
                    )
                    // The start report comes only after the player has the entry.
                    ReportPlaybackStartCoroutine(info.PlaySessionId, first.id, this@PlayerViewModel, null, 0).run()
                }
            } catch (e: Exception) {
                setErrorMessage("Wiedergabe konnte nicht gestartet werden: ${e.message}")
            } finally {
                // Only the load still registered clears the marker, so a newer load's marker
                // stays.
                if (pendingPlayback === coroutineContext[Job]) pendingPlayback = null
                setLoading(false)
            }
        }
        pendingPlayback = load
        load.start()
    }

    /** Plays one playlist entry from the given position on a new or the current player; progress is then reported every 10 s. */
    fun startPlayback(
        itemId: String, streamUrl: String?, title: String?, subtitle: String?, mediaSourceId: String, nextId: String,
        startPositionTicks: Long, episodes: List<MediaEntry>, rating: String?, cast: String?, overview: String?,
        runtimeTicks: Long, chapter: Int, genre: String?, aspect: Float, runtimeText: String?, streams: List<String>
    ) {
        currentItemId = itemId
        // A cached source with the same Id is kept with all its data; otherwise only the Id is
        // known.
        if (cachedMediaSource?.Id != mediaSourceId) cachedMediaSource = MediaSource(mediaSourceId)
        playingState.value = streamUrl
        titleState.value = title
        subtitleState.value = subtitle
        // An empty nextId means there is no next entry and is kept as null.
        this.nextId = nextId.ifEmpty { null }
        entriesState.value = episodes
        ratingState.value = rating
        castState.value = cast
        overviewState.value = overview
        this.runtimeTicks.value = runtimeTicks
        genreState.value = genre
        aspectState.h(aspect)
        runtimeState.value = runtimeText
        streamsState.value = streams
        startTicks = startPositionTicks
        val p = player ?: createPlayer()
        // The playlist entry's URL is used only when chapter points at this same item and no
        // stream URL was given.
        val entry = episodes.getOrNull(chapter)?.takeIf { it.id == itemId }
        p.J(listOf(mediaItem(itemId, streamUrl ?: entry?.url)))
        // Ticks are divided by 10000 for the seek, so 1_200_000_000 ticks become 120_000, two
        // minutes; a start of 0 seeks nowhere.
        if (startPositionTicks > 0) p.D(5, startPositionTicks / 10000)
        p.m0()
        p.x()
        setPlaybackEnded(false)
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            // Runs every 10 s. The loop ends once the player has been released and skips rounds
            // with no current item.
            while (true) {
                delay(10_000)
                val current = player ?: break
                val id = currentItemId ?: continue
                if (current.playWhenReady && current.state == 3) {
                    PlaybackReportCoroutine(id, mediaSourceId(), current.W() * 10000).reportProgress()
                }
            }
        }
    }

    /**
     * With a null URL, the item is built without the part that carries the URL.
     */
    private fun mediaItem(id: String, url: String?): a5.h0_2 = a5.h0_2(
        id, a5.b0_2(a5.z_2()),
        url?.let { a5.e0_2(android.net.Uri.parse(it), null, null, emptyList<Any>(), k9.w0_2.n, h5.d0_2.TIME_UNSET) },
        a5.d0_2(a5.c0_2()), a5.k0_2.B, a5.f0_2.a
    )

    private fun createPlayer(): h5.d0_2 {
        val selector = u5.r_2()
        val p = h5.d0_2(selector)
        // Without a display service or a default display, the listener gets a refresh rate of 0.
        val display = application.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        p.addListener(PlayerEventListener(this, p, display?.refreshRate ?: 0f, selector))
        p.addAnalyticsListener(DecoderErrorListener(this, p))
        p.decoderOrder = Collections.reverseOrder(TrackOrderComparator(1, TrackOrderComparator(0, this)))
        // A skip duration already read is applied at once; otherwise init's collector sets it when
        // it arrives.
        skipMs?.let { p.setSeekIncrement(it) }
        player = p
        trackSelector = selector
        return p
    }

    /** Sets the override on the track selector when its group is among the current tracks and supported. */
    fun applyTrackOverride(override: a5.e1_2, reason: String): Boolean {
        val p = player ?: return false
        val selector = trackSelector ?: return false
        // Groups are matched by identity, so an override made from another tracks snapshot than
        // the player's current one is refused.
        val group = p.Z().a.map { it as a5.i1_2 }.firstOrNull { it.b === override.a } ?: return false
        if (!group.f[override.b]) return false
        val label = override.a.d[override.b].d ?: override.a.d[override.b].n
        trackSwitchState.value = "Audiospur: $label ($reason)"
        selector.b(u5.k(u5.j_2(selector.f()).b(override)))
        // True only after the label is posted and the selector has been given the override.
        return true
    }

    /** A frame-rate change flushes the player by seeking to where it is. */
    fun flushPlayback() {
        player?.let { it.D(5, it.W()) }
    }

    /** Per-item state cleared on an item change. */
    fun resetState() {
        setPlaybackEnded(false)
        trackSwitchState.value = null
        selectedCast.value = null
    }

    /** Another entry is picked: the current one is left before its end and playback stops until the new one is set. */
    fun resetPlayback() {
        player?.let {
            it.r0(false)
            it.D(5, 0)
        }
        // The next entry starts from 0 unless startPlayback is given a position.
        startTicks = 0
        resetState()
        unwatchedState.value = true
        viewModelScope.launch { DelayedFlagResetCoroutine(this@PlayerViewModel).resetUnwatched() }
    }

    fun startPositionTicks(): Long = startTicks

    fun onFirstFrameRendered() {
        setLoading(false)
        val p = player ?: return
        // The aspect is replaced only when both values are positive; a zero keeps the earlier
        // aspect.
        p.d0?.let { if (it.t > 0 && it.u > 0) aspectState.h(it.t.toFloat() / it.u) }
        // A known duration is in ms: 5_430_000 gives 54_300_000_000 ticks and "90 Min.", with the
        // minutes rounded down.
        if (p.duration != h5.d0_2.TIME_UNSET) {
            runtimeTicks.value = p.duration * 10000
            runtimeState.value = "${p.duration / 60000} Min."
        }
    }

    /** The end of playback: the stop report, after which the player closes. */
    fun reportStop(itemId: String, positionTicks: Long) {
        viewModelScope.launch { ReportPlaybackStopCoroutine(this@PlayerViewModel, itemId, mediaSourceId(), positionTicks).reportStop() }
    }

    /** Rebuilds the player at the current position after an error (at most three times per entry). */
    fun retry() {
        val id = currentItemId ?: return
        // The fourth call and any after it return at once.
        if (retryCount >= 3) return
        retryCount++
        val ticks = (player?.W() ?: 0L) * 10000
        // Without a player, the restart is asked for position 0.
        viewModelScope.launch { ReportPlaybackStopCoroutine(this@PlayerViewModel, id, mediaSourceId(), ticks).restartPlayback() }
    }

    fun finishPlayback(ended: Boolean) {
        releasePlayer()
        setPlaybackEnded(ended)
        if (ended) {
            watchedFlow.value = true
            viewModelScope.launch { DelayedFlagResetCoroutine(this@PlayerViewModel).resetWatched() }
        }
    }

    fun releasePlayer() {
        // The loop is cancelled first, so it stops reading the player that is being released.
        progressJob?.cancel()
        player?.release()
        player = null
        trackSelector = null
    }

    /** Leaving the player before the end sends the stop report with the position reached. */
    override fun onCleared() {
        val p = player
        val id = currentItemId
        if (p != null && id != null && p.state != 4) {
            // The report is built while the player still exists, since releasePlayer below drops
            // it.
            val report = PlaybackReportCoroutine(id, mediaSourceId(), p.W() * 10000)
            // viewModelScope is already cancelled once onCleared runs, so the stop report needs a
            // scope of its own.
            CoroutineScope(Dispatchers.IO).launch { report.reportStop() }
        }
        releasePlayer()
    }

    /** Loads the current item's details and cast (ab.p_2 kind 22, on each item change). */
    suspend fun loadDetails(id: String) {
        // A blank id means the current item; with neither, there is nothing to load.
        val itemId = id.ifBlank { currentItemId } ?: return
        try {
            val userId = setting(store.userIdFlow)
            // Playback info is fetched only when play has not cached a source already.
            if (cachedMediaSource == null) {
                val info = repository.playbackInfo(itemId, userId, setting(store.tokenFlow))
                cachedMediaSource = info.MediaSources.firstOrNull()
                streamsState.value = info.MediaSources.map { it.Container ?: it.Id }
            }
            val item = repository.item(userId, itemId)
            overviewState.value = item.overview
            genreState.value = item.genres?.joinToString(", ")
            // TMDB is asked under "tv" for a series and "movie" for anything else; no tmdb_id
            // leaves the rating null.
            val tmdbType = if (item.type.equals("series", true)) "tv" else "movie"
            ratingState.value = item.tmdb_id?.let { BackendRetrofitClient.api.getTmdbItem(tmdbType, it).rating?.toString() }
            val cast = BackendRetrofitClient.api.getCast(itemId)
            castListState.value = cast
            castState.value = cast.joinToString(", ") { it.name }
        } catch (e: Exception) {
            // Without the server the details stay empty; playback goes on.
        }
    }

    companion object {
        /**
         * Names with the platform's software codec prefixes; every other decoder counts as the
         * device's own.
         */
        private fun isSoftware(name: String) = name.startsWith("c2.android.") || name.startsWith("OMX.google.")

        /** After a codec error on the current item, the platform's software decoders are preferred. */
        @JvmStatic
        fun isPreferredDecoder(viewModel: PlayerViewModel, name: String): Boolean =
            viewModel.currentItemId != null && viewModel.decoderFallbackItemId == viewModel.currentItemId && isSoftware(name)

        /** The device's own (hardware) decoders are the default ones. */
        @JvmStatic
        fun isDefaultDecoder(name: String): Boolean = !isSoftware(name)

        /** The format of the first selected audio track. */
        @JvmStatic
        fun pickAudioFormat(tracks: a5.j1_2): a5.w_2? {
            for (element in tracks.a) {
                val group = element as a5.i1_2
                if (group.b.c != 1) continue
                // Within a group the first selected track wins; the result is null when no group
                // has one.
                for (i in 0 until group.a_3) if (group.e[i]) return group.a(i)
            }
            return null
        }

        /**
         * The supported audio track to switch to: with surround one of more than two channels, with maxChannels
         * one of at most that many; MIME types in excluded are left out, with skipSelected the selected tracks
         * too. A track whose language or label comes earlier in preferences wins.
         */
        @JvmStatic
        fun findAudioTrackOverride(
            tracks: a5.j1_2, surround: Boolean, preferences: List<String>, maxChannels: Int?, excluded: Set<*>,
            skipSelected: Boolean
        ): a5.e1_2? {
            var best: a5.e1_2? = null
            var bestRank = Int.MAX_VALUE
            for (element in tracks.a) {
                val group = element as a5.i1_2
                if (group.b.c != 1) continue
                for (i in 0 until group.a_3) {
                    val format = group.a(i)
                    if (!group.f[i] || (skipSelected && group.e[i]) || format.n in excluded) continue
                    if (surround && format.z <= 2) continue
                    // With maxChannels set, a zero or negative channel count is refused too, and a
                    // maximum of 2 rules out a 6-channel track.
                    if (maxChannels != null && (format.z <= 0 || format.z > maxChannels)) continue
                    // Rank is the index of the first preference matching the language or the
                    // label, ignoring case; no match ranks preferences.size, after every match.
                    // With preferences [de, English], a de track ranks 0 and beats an English one
                    // at 1.
                    val rank = preferences.indexOfFirst { it.equals(format.e, true) || it.equals(format.d, true) }
                        .let { if (it < 0) preferences.size else it }
                    // Only a strictly lower rank replaces the best, so among equal ranks the first
                    // track found stays.
                    if (rank < bestRank) {
                        best = a5.e1_2(group.b, i)
                        bestRank = rank
                    }
                }
            }
            return best
        }
    }
}
