/*
 * Robolectric tests of MainActivity against a StubServer. They read home rows from the driver's
 * text list and check navigation routes by reading the activity's private navController through
 * reflection. JUnit builds a new instance per test, so each test starts its own server in a field
 * initializer, and end tears down the activity before stopping that server. The helpers row and
 * route turn screen text and back stack state into plain values, so assertions can compare whole
 * rows and route strings.
 */
package app

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.jellyclient2025.MainActivity
import kotlinx.coroutines.runBlocking
import launch.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.StubServer
import settings.dataStore

/** Issue 4 (start, home rows, detail routes, recreation) and issue 5's library routes. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Started when JUnit creates the instance, once per test method, so no test sees another
     * test's server state.
     */
    private val server = StubServer.start()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var app: AppDriver

    @After
    fun end() {
        // runCatching also covers a controller that was never assigned (reading an unset lateinit
        // throws) and lifecycle calls that throw. Either way, the server still stops.
        runCatching { controller.pause().stop().destroy() }
        server.stop()
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app = AppDriver(controller.get())
    }

    /** A first start: nothing stored, the server address typed on the login screen. */
    private fun login() {
        launch()
        app.waitFor("Benutzername")
        app.type("Server-Adresse", server.url())
        app.type("Benutzername", "anna")
        app.type("Passwort", "geheim")
        app.click("Anmelden")
        app.waitFor("Startseite")
    }

    /** The shown route with its arguments, e.g. "movie_detail/{itemId} {itemId=m3}". */
    private fun route(): String {
        // navController is private, so it is read through reflection. Renaming that field makes
        // this helper throw.
        val field = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
        // !! fails the test when top() returns null.
        val top = (field.get(controller.get()) as k7.z_2).top()!!
        val args = top.q.a()
        // Sorting the argument keys keeps the text stable, for example "{is4k=false, itemId=s2}",
        // whatever order the keys come in.
        return top.route + " " + args.keySet().sorted().associateWith { args.get(it) }
    }

    /** The texts below one home row's heading, up to the next heading. */
    private fun row(heading: String, next: String?): List<String> {
        val t = app.texts()
        // lastIndexOf uses each heading's last occurrence, so an earlier text with the same label
        // is skipped. A missing heading gives -1, and the slice then starts at index 0. With no
        // next heading the slice runs to the end of the list.
        return t.subList(t.lastIndexOf(heading) + 1, if (next == null) t.size else t.lastIndexOf(next))
    }

    @Test
    fun startFillsHomeRowsAndItemsOpenTheirDetailRoutes() {
        // Storing the address before launch means the login form is filled without the address
        // field. The loading text is checked right after setup, before any wait.
        AppDriver.storeServer(server.url())
        launch()
        assertTrue(app.shows("Lade …"))
        app.waitFor("Benutzername")
        app.type("Benutzername", "anna")
        app.type("Passwort", "geheim")
        app.click("Anmelden")
        app.waitFor("Sternenfahrer (2025)")
        app.waitFor("Das Haus am Moor (2019)")
        // Once the rows have loaded, the loading text must be gone.
        assertFalse(app.shows("Lade …"))
        assertEquals(listOf("Captain Vektor (2024)"), row("Weiterschauen", "Zuletzt hinzugefügt"))
        // Counts the entries between this heading and the next one: exactly ten.
        assertEquals(10, row("Zuletzt hinzugefügt", "Favoriten").size)
        assertEquals(listOf("Klinge des Mondes (2022)", "Sternenfahrer (2025)"), row("Favoriten", "Netflix"))
        assertEquals(listOf("Der Weihnachtsstern (2023)", "Sternenfahrer (2025)"), row("Netflix", "Disney+"))
        // This is the last row, so the slice runs to the end of the text list.
        assertEquals(listOf("Die Akademie der Zauberei (2020)", "Das Haus am Moor (2019)", "Kommissarin Falk (2024)"), row("Sky", null))

        app.click("Klinge des Mondes (2022)")
        app.waitFor("Jahr: 2022")
        // The route is the template followed by the sorted arguments; the movie opens with itemId
        // m3.
        assertEquals("movie_detail/{itemId} {itemId=m3}", route())
        app.waitFor("TMDB-Bewertung: 8.2")
        app.waitFor("Kenji Arai")
        app.click("Zurück")
        app.click("Kommissarin Falk (2024)")
        app.waitFor("S1E2 Flut")
        // Series routes also carry is4k, which is false when the series is opened from a home row.
        assertEquals("series_detail/{itemId}/{is4k} {is4k=false, itemId=s2}", route())
        assertTrue(app.shows("Kommissarin Falk"))

        // A recreated activity shows the same screen, and back still leads home.
        controller.recreate()
        // The driver must wrap the new activity instance that recreate made.
        app = AppDriver(controller.get())
        app.waitFor("S1E2 Flut")
        assertTrue(app.shows("Kommissarin Falk"))
        // The same route and arguments after recreation show that the back stack was restored, not
        // rebuilt from home.
        assertEquals("series_detail/{itemId}/{is4k} {is4k=false, itemId=s2}", route())
        app.click("Zurück")
        app.waitFor("Startseite")
    }

    @Test
    fun withTheServerStoppedRowsStayEmptyAndTheAppStaysUp() {
        // The URL is read before the server stops. A token, user id and name are then written
        // directly into DataStore, so launch goes to loading the home screen, which fails.
        val url = server.url()
        server.stop()
        runBlocking {
            RuntimeEnvironment.getApplication().dataStore.edit {
                it[stringPreferencesKey("server_ip")] = url
                it[stringPreferencesKey("token")] = "t"
                it[stringPreferencesKey("user_id")] = "u1"
                it[stringPreferencesKey("username")] = "anna"
            }
        }
        launch()
        app.waitFor("Bibliothek konnte nicht geladen werden.")
        // After a further idle the loading text must not come back.
        app.idle(500)
        assertFalse(app.shows("Lade …"))
        // Eight empty notes are expected when nothing loads.
        assertEquals(8, app.texts().count { it == "Keine Einträge" })
        app.click("Filme")
        app.waitFor("Keine Einträge")
        app.click("Zurück")
        // Library routes opened while the server is down must also show the empty note.
        app.click("Superhelden")
        app.waitFor("Keine Einträge")
        app.click("Zurück")
        app.waitFor("Startseite")
        // The activity must not be finishing after these failures.
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun libraryRoutesOpenWithServerDataAndBackReturnsHome() {
        login()
        // link, a title it shows, one it must not show
        val routes = listOf(
            Triple("Filme", "Die Nachtwächterin", "Sternenfahrer"),
            Triple("Serien", "Ninja-Schule Kaze", "Captain Vektor"),
            Triple("Favoriten", "Klinge des Mondes", "Captain Vektor"),
            Triple("Weihnachten", "Der Weihnachtsstern", "Captain Vektor"),
            Triple("Anime", "Ninja-Schule Kaze", "Der Weihnachtsstern"),
            Triple("Kinder", "Der kleine Drache Funki", "Das Haus am Moor"),
            Triple("Superhelden", "Die Nachtwächterin", "Der Weihnachtsstern"),
            Triple("Magie", "Die Akademie der Zauberei", "Das Haus am Moor"),
            Triple("Horror", "Das Haus am Moor", "Die Akademie der Zauberei"),
            Triple("Netflix", "Sternenfahrer", "Captain Vektor"),
            Triple("Disney+", "Captain Vektor", "Sternenfahrer"),
            Triple("Apple TV+", "Der kleine Drache Funki", "Sternenfahrer"),
            Triple("Amazon Prime Video", "Die Nachtwächterin", "Sternenfahrer"),
            Triple("Sky", "Das Haus am Moor", "Sternenfahrer")
        )
        // Each route must show its expected title, must not still show the home heading and must
        // hide the title that does not belong. The link text labels the assertion if it fails.
        for ((link, shown, absent) in routes) {
            app.click(link)
            app.waitFor(shown)
            assertFalse(link, app.shows("Startseite") || app.shows(absent))
            app.click("Zurück")
            app.waitFor("Startseite")
        }
        // actor_detail from a movie's cast
        app.click("Captain Vektor (2024)")
        // The cast name on the movie's detail screen opens that actor's page, which lists their
        // movies.
        app.click("Max Richter")
        app.waitFor("Filme mit Max Richter")
        app.waitFor("Die Nachtwächterin")
        // The actor route carries the name itself, space included, as its argument.
        assertEquals("actor_detail/{actorName} {actorName=Max Richter}", route())
        app.click("Zurück")
        // Back returns to the movie detail, recognised by its cast heading.
        app.waitFor("Besetzung")
    }

    @Test
    fun favouriteToggledOnADetailScreenShowsInFavorites() {
        login()
        app.click("Captain Vektor (2024)")
        // The wait checks that the button label has flipped before the test leaves the screen.
        app.click("Zu Favoriten hinzufügen")
        app.waitFor("Aus Favoriten entfernen")
        app.click("Zurück")
        app.click("Favoriten")
        app.waitFor("Captain Vektor")
        // A favourite series shows as one, and is taken off from the favourites route.
        app.click("Sternenfahrer (2025)")
        app.click("Aus Favoriten entfernen")
        app.waitFor("Zu Favoriten hinzufügen")
        app.click("Zurück")
        // Back lands on the favourites list, which must still hold the movie and no longer hold
        // the series.
        app.waitFor("Captain Vektor")
        assertFalse(app.shows("Sternenfahrer"))
    }
}
