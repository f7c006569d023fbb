/*
 * Checks the inputs, authenticates, then writes the whole session in a single DataStore edit, so
 * all its keys change together. The saved-users list is read before the edit and rewritten inside
 * it. Loading is raised only after the input check and lowered in the finally block.
 */
package app.home2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.jellyclient2025.api.AuthRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import settings.SavedUser
import settings.dataStore
import shared.SuspendTask

/**
 * Logs in at the current server address. On success the session is stored (and the user kept in
 * saved_users when auto-login is chosen); on failure only the error is set.
 */
class LoginTask(
    private val username: String,
    private val password: String,
    private val viewModel: LoginViewModel,
    private val autoLogin: Boolean,
    completion: Any?
) : SuspendTask() {
    override suspend fun run() {
        val server = RetrofitClient.serverUrl
        // The username may not be blank, but a password of spaces is accepted; only an empty one
        // is refused.
        if (server.isBlank() || username.isBlank() || password.isEmpty()) {
            viewModel.errorState.value = "Bitte Server, Benutzername und Passwort eingeben."
            return
        }
        viewModel.errorState.value = null
        viewModel.isLoadingState.value = true
        try {
            val auth = viewModel.api.authenticate(AuthRequest(username, password))
            // An empty name from the server falls back to the typed username.
            val name = auth.User.Name.ifEmpty { username }
            val saved = viewModel.prefs.savedUsersFlow.first() as List<*>
            viewModel.prefs.context.dataStore.edit {
                it[stringPreferencesKey("server_ip")] = server
                it[stringPreferencesKey("token")] = auth.AccessToken
                it[stringPreferencesKey("user_id")] = auth.User.Id
                it[stringPreferencesKey("username")] = name
                it[booleanPreferencesKey("auto_login")] = autoLogin
                if (autoLogin) {
                    // The user's old entry is removed before the new one is appended, so no id
                    // appears twice: with saved [A, B], logging in as A gives [B, A].
                    val users = saved.map { u -> u as SavedUser }.filter { u -> u.id != auth.User.Id }
                    it[stringPreferencesKey("saved_users")] =
                        Json.encodeToString(users + SavedUser(auth.User.Id, name, server))
                }
            }
            viewModel.successState.value = true
        } catch (e: HttpException) {
            // Any 4xx code, such as 401, reads as wrong credentials; other codes, such as 500, are
            // shown with their number.
            viewModel.errorState.value =
                if (e.code() in 400..499) "Benutzername oder Passwort falsch." else "Anmeldung fehlgeschlagen (Fehler ${e.code()})."
        } catch (e: Exception) {
            // Anything else, a failed DataStore edit included, is reported as an unreachable
            // server.
            viewModel.errorState.value = "Server nicht erreichbar."
        } finally {
            viewModel.isLoadingState.value = false
        }
    }
}
