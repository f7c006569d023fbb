/*
 * All three fields lack defaults, so decoding an entry missing any of them fails; the companion
 * implements SavedUserCompanion to expose serializer().
 */
package settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The type Java code sees SavedUser.Companion as; the serialization plugin writes serializer(). */
interface SavedUserCompanion {
    fun serializer(): KSerializer<SavedUser>
}

/** A user kept for auto-login, stored as a JSON list under saved_users. */
@Serializable
data class SavedUser(val id: String, val name: String, val serverUrl: String) {
    companion object : SavedUserCompanion
}
