/*
 * Turns a stream of preference snapshots into the stream of one setting. Each snapshot goes
 * through read with the kind fixed at construction. distinctUntilChanged then drops snapshots in
 * which that setting's value is the same, so an edit to another key reaches no collector. The kind
 * is only checked when a snapshot is read, so an unsupported kind fails on first collection, not
 * in the constructor.
 */
package a9

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import settings.SavedUser

/** The value of one setting, picked by kind as SettingsStore numbers them; a missing entry reads as its default. */
class r_2(data: Flow<Preferences>, kind: Int) : Flow<Any?> by data.map({ read(it, kind) }).distinctUntilChanged()

/**
 * Kinds 6 to 24 are the only ones handled; any other throws. An absent key gives the default: kind
 * 10 reads 7 until sub_popup_days is stored, and storing 7 later emits nothing new.
 */
private fun read(p: Preferences, kind: Int): Any? = when (kind) {
    6 -> p[intPreferencesKey("screensaver_timeout_minutes")] ?: 5
    7 -> p[booleanPreferencesKey("use_external_player")] ?: false
    8 -> p[booleanPreferencesKey("show_hero_on_start")] ?: true
    9 -> p[booleanPreferencesKey("sub_popup_enabled")] ?: true
    10 -> p[intPreferencesKey("sub_popup_days")] ?: 7
    11 -> p[booleanPreferencesKey("prefer_dolby_vision")] ?: false
    12 -> p[booleanPreferencesKey("audio_passthrough")] ?: false
    13 -> p[booleanPreferencesKey("auto_frame_rate")] ?: false
    14 -> p[stringPreferencesKey("preferred_language")] ?: "de"
    15 -> p[stringPreferencesKey("server_ip")] ?: ""
    16 -> p[intPreferencesKey("skip_duration")] ?: 30
    17 -> p[stringPreferencesKey("username")] ?: ""
    18 -> p[stringPreferencesKey("token")] ?: ""
    19 -> p[stringPreferencesKey("user_id")] ?: ""
    20 -> p[booleanPreferencesKey("auto_login")] ?: false
    // A list that does not parse reads as no saved users.
    21 -> p[stringPreferencesKey("saved_users")]?.let { runCatching { Json.decodeFromString<List<SavedUser>>(it) }.getOrNull() } ?: emptyList<SavedUser>()
    22 -> p[booleanPreferencesKey("auto_next_episode")] ?: true
    23 -> p[booleanPreferencesKey("auto_skip_intro")] ?: true
    24 -> p[booleanPreferencesKey("screensaver_enabled")] ?: true
    else -> throw IllegalArgumentException("unknown setting kind $kind")
}
