/*
 * Picks one of two jobs by kind: 14 fills the startup superhero list once, and any other kind
 * follows the session until cancelled. followSession turns every change of the four stored session
 * values into a new user info state. It reloads the account only when the user id differs from the
 * one last loaded. loadAccount is shared with the profile screen's load effect.
 */
package app.home

import app.home2.MainViewModel
import app.home2.ProfileImageUrlCoroutine
import app.home2.ProfileUiState
import app.home2.StartupViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.flow.combine
import shared.SuspendTask

/**
 * A view model's constructor task. Kind 14 loads StartupViewModel's superhero list; kind 13 keeps
 * MainViewModel's user info in step with the stored session and loads the user's account.
 */
class LaunchedTask(private val owner: Any, completion: Any?, private val kind: Int) : SuspendTask() {
    override suspend fun run() {
        if (kind == 14) loadSuperheroes(owner as StartupViewModel) else followSession(owner as MainViewModel)
    }

    private suspend fun loadSuperheroes(vm: StartupViewModel) {
        vm.loadingState.value = true
        vm.statusState.value = try {
            BackendRetrofitClient.api.getCategory("superhero").items
        } catch (ex: Exception) {
            // A failed request shows an empty list, not the previous one.
            emptyList<MovieItem>()
        }
        vm.loadingState.value = false
    }

    private suspend fun followSession(vm: MainViewModel) {
        val prefs = vm.prefs
        var accountUserId: String? = null
        combine(prefs.usernameFlow, prefs.userIdFlow, prefs.tokenFlow, prefs.serverIpFlow) { name, id, token, server ->
            ProfileImageUrlCoroutine(vm, null).d(name, id, token, server, null) as ProfileUiState?
        }.collect { state ->
            // null while the view model is busy: the shown state stays.
            if (state == null) return@collect
            vm.userInfoState.value = state
            // A new token or server for the same user only updates the state, so a token refresh
            // does not reload the account.
            if (state.userId == accountUserId) return@collect
            accountUserId = state.userId
            // An empty id clears the account without any request.
            if (state.userId.isEmpty()) {
                vm.userInfoState.value = ProfileUiState.`copy$default`(state, null, false, 0)
                return@collect
            }
            loadAccount(vm, state.userId, false)
        }
    }
}

/** Loads the user's account into the user info; when keepShown, a failed load keeps the account shown before. */
suspend fun loadAccount(vm: MainViewModel, userId: String, keepShown: Boolean) {
    val state = vm.userInfoState
    state.value = ProfileUiState.`copy$default`(state.value as ProfileUiState, null, true, 32)
    // A failure is caught here, so the first copy of the user info is always replaced by the
    // second.
    val account = try {
        BackendRetrofitClient.api.getAccount(userId)
    } catch (ex: Exception) {
        null
    }
    state.value = ProfileUiState.`copy$default`(state.value as ProfileUiState, account, false, if (account == null && keepShown) 32 else 0)
}
