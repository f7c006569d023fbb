/*
 * Robolectric tests that drive MainActivity through an AppDriver against a StubServer started
 * before each test. Two further tests check DateCreatedComparator and FilterViewModel without a
 * screen. Each UI test logs in first, then clicks labels, types into labelled fields and waits for
 * texts, because loading runs asynchronously. Restarts recreate the activity, so the chosen filter
 * and the query must come back from stored data and saved navigation state.
 */
package app

import androidx.datastore.preferences.core.longPreferencesKey
import app.home2.DateCreatedComparator
import app.home2.FilterViewModel
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.SeriesItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launch.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.StubServer
import settings.dataStore

/** Issue 5's browse routes from the start: categories, genre_results, news, news_feed, search and back. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private lateinit var server: StubServer
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var app: AppDriver

    @Before
    fun up() {
        server = StubServer.start()
        // The address is stored before launch, so the login helper below never types a server
        // address.
        AppDriver.storeServer(server.url())
    }

    @After
    fun down() = server.stop()

    /** Launches MainActivity and logs in as anna through the login screen. */
    private fun login(autoLogin: Boolean = false) {
        // setup runs the activity through its creation and resume steps before any text is looked
        // for.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        app = AppDriver(activity.get())
        app.waitFor("Benutzername")
        app.type("Benutzername", "anna")
        app.type("Passwort", "geheim")
        // The auto-login option is clicked before "Anmelden". The favourites test depends on this,
        // because it expects the favourites-only filter to start on.
        if (autoLogin) app.click("Automatisch anmelden")
        app.click("Anmelden")
        app.waitFor("Startseite")
    }

    /** The activity is destroyed and made anew on the same stored data and saved navigation state. */
    private fun restart() {
        // A new AppDriver is needed because recreate replaces the activity instance the old driver
        // wrapped.
        activity.recreate()
        app = AppDriver(activity.get())
    }

    private fun until(what: String, test: () -> Boolean) {
        // Gives up after 15 seconds of wall time. A condition that is still false then fails with
        // the message and every text on screen.
        val end = System.currentTimeMillis() + 15000
        while (!test()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; screen: ${app.texts()}")
            // The condition is rechecked only after the driver idles, so pending UI and load work
            // gets a chance to change it.
            app.idle(20)
        }
    }

    /** The shown news titles, top to bottom. */
    private fun news() = app.texts().filter { it.endsWith(")") && it.contains(" (2025-") }.map { it.substringBefore(" (") }

    @Test
    fun categoriesOpenGenreResultsNarrowedByFilterAndYearAndBackReturns() {
        login()
        app.click("Kategorien")
        app.waitFor("Science-Fiction")
        // With the title filter "drache" set, the animation genre must show the matching title and
        // hide one that does not match. This shows the text filter carries into the genre results.
        app.type("Titel enthält", "drache")
        app.click("Animation")
        app.waitFor("Der kleine Drache Funki")
        assertFalse(app.shows("Klinge des Mondes"))
        app.click("Zurück")
        app.waitFor("Titel enthält")
        // The title filter is cleared first so that it cannot hide the 2023 comedy. The heading
        // "Komödie – 2023" shows that the year was applied.
        app.type("Titel enthält", "")
        app.type("Jahr", "2023")
        app.click("Komödie")
        app.waitFor("Komödie – 2023")
        // Also waits for "Lädt" to vanish, so the check sees the finished list rather than a
        // loading state.
        until("one comedy of 2023") { app.shows("Der Weihnachtsstern") && !app.shows("Lädt") }
        app.click("Zurück")
        app.waitFor("Titel enthält")
        app.click("Zurück")
        app.waitFor("Startseite")
    }

    @Test
    fun newsShowNewestFirstAndAChosenFilterStaysChosenAfterRestart() {
        login()
        app.click("Neuigkeiten")
        // The three items load asynchronously, so the size is polled instead of checked once.
        until("news loaded") { news().size == 3 }
        // Newest first, going by the server's creation dates.
        assertEquals(listOf("Sternenfahrer", "Ninja-Schule Kaze", "Kommissarin Falk"), news())
        // The chip label shows the filter's state. Clicking "Drama: Aus" turns it on, after which
        // only the drama stays.
        app.click("Drama: Aus")
        until("Drama chosen") { news() == listOf("Kommissarin Falk") }
        // The pause gives the choice time to be stored before the activity is recreated.
        app.idle(200)
        restart()
        // After the restart the chip must read "Drama: An" and the list must be filtered again
        // from the stored choice.
        app.waitFor("Drama: An")
        until("stored filter applied") { news() == listOf("Kommissarin Falk") }
        // The catch-all filter must not have been switched back on by the restart.
        assertFalse(app.shows("Alles: An"))
        app.click("Zurück")
        app.waitFor("Startseite")
    }

    @Test
    fun newsOfAnAutoLoginUserShowsTheUsersFavourites() {
        login(autoLogin = true)
        app.click("Neuigkeiten")
        // An auto-login user starts with the favourites-only filter on, so only the single
        // favourite shows.
        app.waitFor("Nur Favoriten: An")
        until("favourites shown") { news() == listOf("Sternenfahrer") }
        // Turning the filter off widens the list to all three items.
        app.click("Nur Favoriten: An")
        until("all news shown") { news().size == 3 }
    }

    @Test
    fun newsFeedLoadsStampsTheViewClearsAllAndSystemBackReturns() {
        login()
        app.click("Feed")
        app.waitFor("Sternenfahrer: Neue Folgen verfügbar")
        assertTrue(app.shows("Captain Vektor: Jetzt verfügbar"))
        // Opening the feed must store a last-viewed time under the per-user key, read directly
        // from DataStore.
        val stamp = runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[longPreferencesKey("feed_last_viewed_u1")] }
        assertNotNull(stamp)
        app.click("Captain Vektor: Jetzt verfügbar")
        app.waitFor("Abspielen")
        // System back, not the on-screen "Zurück", must lead from the detail screen to the feed.
        activity.get().onBackPressed()
        // Back on the feed, the entry just opened is shown with a "> " prefix.
        app.waitFor("> Captain Vektor: Jetzt verfügbar")
        // After all entries are cleared, the feed shows the empty note.
        app.click("Alle entfernen")
        app.waitFor("Keine Einträge")
        app.click("Aktualisieren")
        // Refreshing must not bring the cleared entries back. A fixed idle is used because there
        // is no new text to wait for.
        app.idle(300)
        assertFalse(app.shows("Sternenfahrer:"))
        activity.get().onBackPressed()
        app.waitFor("Startseite")
    }

    @Test
    fun searchShowsMatchesNoneForAnUnknownQueryAndRestoresTheQuery() {
        login()
        app.click("Suche")
        // A query that matches nothing must show the empty note.
        app.type("Suchbegriff", "xyzzy")
        app.waitFor("Keine Einträge")
        app.type("Suchbegriff", "stern")
        app.waitFor("Sternenfahrer")
        // "Der Weihnachtsstern" contains "stern" only inside a word, so the match is by substring.
        // A title without it must be absent.
        assertTrue(app.shows("Der Weihnachtsstern"))
        assertFalse(app.shows("Keine Einträge"))
        assertFalse(app.shows("Kommissarin Falk"))
        // The pause gives the query time to be saved before the restart.
        app.idle(200)
        restart()
        app.waitFor("Sternenfahrer")
        // The field's text shows as "[Suchbegriff] stern", so this checks that the query itself
        // survived the restart, not just the results.
        assertTrue(app.shows("[Suchbegriff] stern"))
        // Resetting clears the query, and the empty note returns.
        app.click("Zurücksetzen")
        app.waitFor("Keine Einträge")
        app.click("Zurück")
        app.waitFor("Startseite")
    }

    @Test
    fun withTheServerDownTheRoutesShowTheirNotesAndStayUp() {
        login()
        // Stopping the server after login makes every later load fail. Each screen must show its
        // own failure note, and back must still reach home.
        server.stop()
        app.click("Kategorien")
        app.waitFor("Kategorien konnten nicht geladen werden.")
        app.click("Zurück")
        app.click("Feed")
        app.waitFor("Neuigkeiten konnten nicht geladen werden.")
        app.click("Zurück")
        app.click("Suche")
        app.type("Suchbegriff", "stern")
        // Search shows no failure text. After a fixed idle it is expected to show the empty note
        // instead.
        app.idle(300)
        assertTrue(app.shows("Keine Einträge"))
        app.click("Zurück")
        app.waitFor("Startseite")
    }

    @Test
    fun newsOrderPutsMissingAndUnparsableDatesLastAndComparesInstants() {
        // The inputs are null, an unparsable string, an empty string and three valid instants.
        // Each id is the item's position in the list.
        val items = listOf(null, "kaputt", "2025-06-01T08:00:00+02:00", "", "2025-06-01T07:00:00Z", "2024-01-01T00:00:00Z")
            .mapIndexed { i, d -> SeriesItem(id = "$i", date_created = d) }
        // Both comparator kinds must give the same order.
        for (kind in 0..1) {
            val sorted = items.sortedWith(DateCreatedComparator(null, kind) as Comparator<SeriesItem>).map { it.id }
            // 2025-06-01T08:00+02:00 is 06:00Z, so 07:00Z is later. Id 4 therefore comes before id
            // 2 even though its clock reading is smaller, and the 2024 item is last of the dated
            // ones.
            assertEquals(listOf("4", "2", "5"), sorted.take(3))
            // The three items without a usable date come after all dated ones, in any order among
            // themselves.
            assertEquals(setOf("0", "1", "3"), sorted.drop(3).toSet())
        }
    }

    @Test
    fun newsFilterByCategoryTitleAndFavourites() {
        val vm = FilterViewModel()
        vm.uiState.value = listOf(
            SeriesItem(id = "a", title = "Sternenfahrer", type = "Series", genres = listOf("Science-Fiction"), is_favorite = true),
            SeriesItem(id = "b", title = "Kommissarin Falk", type = "Series", genres = listOf("Drama")),
            SeriesItem(id = "c", title = "Captain Vektor", type = "Movie"))
        // first() takes the filtered flow's current value, so each call reflects the filters set
        // just before it.
        fun shown() = runBlocking { (vm.filteredItems.first() as List<*>).map { (it as SeriesItem).id } }
        assertEquals(listOf("a", "b", "c"), shown())
        // Tags match either genre or type: "Drama" keeps b, "Movie" keeps c, and a has neither.
        vm.tagUpdate(setOf("Drama", "Movie"))
        assertEquals(listOf("b", "c"), shown())
        vm.tagUpdate(emptySet<String>())
        // An empty tag set falls back to the single category "Alles".
        assertEquals(setOf("Alles"), vm.categories.value)
        // The query is trimmed and compared regardless of case, so "  STERN " matches only item a.
        vm.searchQuery.value = "  STERN "
        assertEquals(listOf("a"), shown())
        vm.searchQuery.value = ""
        // With the query cleared, favourites-only keeps a, the single item with is_favorite set.
        vm.setFavoritesOnly(true)
        assertEquals(listOf("a"), shown())
        // Passing null lifts the favourites filter, and all three items show again.
        vm.setFavoritesOnly(null)
        assertEquals(listOf("a", "b", "c"), shown())
    }
}
