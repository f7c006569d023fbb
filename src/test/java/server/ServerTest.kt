/*
 * Calls the app's Retrofit clients directly, without Robolectric, against a StubServer on loopback
 * that each test instance starts and stops. JUnit builds a new instance for each test and runs
 * field initializers top to bottom. As a result, the server's URL reaches RetrofitClient.serverUrl
 * before media is taken from RetrofitClient.api().
 */
package server

import com.example.jellyclient2025.api.AuthRequest
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/** Issue 3: the app's own API clients against the stand-in server on loopback. */
class ServerTest {
    private val server = StubServer.start().also { RetrofitClient.serverUrl = it.url() }
    private val backend = BackendRetrofitClient.api
    private val media = RetrofitClient.api()

    @After
    fun stop() = server.stop()

    @Test
    fun searchAnswersByQuery(): Unit = runBlocking {
        // Expects matching that ignores case: "stern" also finds "Sternenfahrer".
        assertEquals(listOf("Der Weihnachtsstern", "Sternenfahrer"), backend.search("stern", 20, "u1").items.map { it.title })
        assertEquals(listOf("Der kleine Drache Funki"), backend.search("Drache", 20, "u1").items.map { it.title })
        assertTrue(backend.search("Zzyzx", 20, "u1").items.isEmpty())
    }

    @Test
    fun toggledFavouriteIsListed(): Unit = runBlocking {
        // The favourite list starts without m1, so the later true can only come from markFavorite.
        assertFalse(media.getFavorites("u1").items.any { it.id == "m1" })
        media.markFavorite("u1", "m1")
        assertTrue(media.getFavorites("u1").items.any { it.id == "m1" })
    }

    @Test
    fun wrongPasswordFailsLogin(): Unit = runBlocking {
        assertEquals("u1", media.authenticate(AuthRequest("anna", "geheim")).User.Id)
        // A successful login yields 200, so the assert below reports it instead of passing.
        val code = try {
            media.authenticate(AuthRequest("anna", "falsch")); 200
        } catch (e: HttpException) {
            e.code()
        }
        assertEquals(401, code)
    }

    @Test
    fun stopReportReadsBack(): Unit = runBlocking {
        val token = media.authenticate(AuthRequest("ben", "passwort")).AccessToken
        backend.reportPlaybackStop(PlaybackProgressBackendRequest("m7", "m7", 1_234_567L, token))
        // last() takes the most recent report, the one just sent.
        val report = backend.getPlaybackReports().last()
        // Compared as one list so that a failure shows all three fields together.
        assertEquals(listOf("stop", "m7", "1234567"), listOf(report.kind, report.itemId, report.positionTicks.toString()))
    }
}
