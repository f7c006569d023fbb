/*
 * Writes one boolean into the preferences being edited; the key name is chosen from code each time
 * invoke runs.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Stores flag under the switch that code names, the codes PrefsSyncCoroutine passes:
 * 0 Dolby Vision, 1 audio passthrough, 3 next episode, 4 frame rate, 8 external player.
 */
class BooleanPrefUpdate(private val flag: Boolean, completion: Any?, private val code: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val name = when (code) {
            0 -> "prefer_dolby_vision"
            1 -> "audio_passthrough"
            3 -> "auto_next_episode"
            4 -> "auto_frame_rate"
            else -> "use_external_player"
        }
        prefs[booleanPreferencesKey(name)] = flag
    }
}
