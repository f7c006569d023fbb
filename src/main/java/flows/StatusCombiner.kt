/*
 * Both arguments are cast to ProfileUiState; the username comes from the first and everything else
 * from the second.
 */
package flows

import app.home2.ProfileUiState

/** The account sync status shown for the profile, from the user and the account state. */
class StatusCombiner(arity: Int, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(user: Any?, account: Any?): Any? {
        val profile = account as ProfileUiState
        // Checks run in order, so loading wins even when accountInfo is set.
        return when {
            profile.isLoadingAccount -> "Synchronisiere …"
            profile.accountInfo != null -> "Synchronisiert als " + (user as ProfileUiState).username
            profile.userId.isEmpty() -> "Nicht angemeldet"
            else -> "Nicht synchronisiert"
        }
    }
}
