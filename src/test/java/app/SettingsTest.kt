/*
 * Drives MainActivity under Robolectric through AppDriver, which finds views by their German
 * texts, clicks them and types into them, against a fresh StubServer for each test. start() stores
 * the server's URL as the server_ip setting before the activity is built. Persisted values are
 * checked straight from the app's preferences DataStore with stored(), apart from what the screen
 * shows. openTab reaches any profile tab from either the login screen or an open profile, and logs
 * in only when the profile is not yet on screen.
 */
package app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.jellyclient2025.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launch.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StubServer
import settings.dataStore
import java.io.File
import java.net.URL

/** Issue 6: login, the profile's seven tabs, kept settings, resets, update and logout, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var app: AppDriver

    @Before
    fun start() {
        server = StubServer.start()
        // This must come before the activity is built, so the address is already stored when the
        // activity first starts.
        AppDriver.storeServer(server.url())
        // setup() takes the activity through create, start and resume, so the first screen is laid
        // out before the driver reads it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app = AppDriver(controller.get())
        // Every test starts from the login form; waitFor throws after 15 s if the form never
        // shows.
        app.waitFor("Benutzername")
    }

    @After
    fun stop() = server.stop()

    /**
     * Reads the DataStore's first snapshot. A key that was never written gives null, which the
     * tests treat as "not stored".
     */
    private fun stored(key: String): String? =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[stringPreferencesKey(key)] }

    /**
     * AppDriver.type uses setText, so each call replaces the field text rather than appending to
     * it, and repeated logins start clean.
     */
    private fun login(password: String = "geheim", autoLogin: Boolean = false) {
        app.type("Benutzername", "anna")
        app.type("Passwort", password)
        // The switch is clicked by its off label, so this works only while it reads Aus; click
        // waits up to 15 s for that text and then fails.
        if (autoLogin) app.click("Automatisch anmelden: Aus")
        app.click("Anmelden")
    }

    /** Clicks the last clickable text equal to text (a dialog's button after the sidebar's). */
    private fun clickLast(text: String) {
        // Lists the tree depth first, each parent before its children, so last picks the match
        // that comes latest in that order.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Unlike AppDriver.click, nothing waits here, and last throws NoSuchElementException when
        // no view matches, so callers must wait for the text first.
        all(controller.get().window.decorView).last { it is TextView && it.text.toString() == text && it.hasOnClickListeners() }.performClick()
        app.idle(100)
    }

    private fun openTab(title: String, row: String) {
        // Login and the Profil click run only from outside the profile, so a test can call openTab
        // many times in a row.
        if (!app.shows("Einstellungen")) {
            login()
            app.click("Profil")
        }
        // shows() matches substrings, so a tab whose title already carries the ▶ mark is not
        // clicked again.
        if (!app.shows("▶ $title")) app.click(title)
        app.waitFor(row)
    }

    @Test
    fun loginRefusesEmptyFieldAndWrongPasswordThenStoresTheSession() {
        login(password = "")
        app.waitFor("Bitte alle Felder ausfüllen")
        login(password = "falsch")
        app.waitFor("Benutzername oder Passwort falsch.")
        assertEquals(null, stored("token"))
        assertEquals(null, stored("user_id"))
        login(autoLogin = true)
        app.waitFor("Startseite")
        assertEquals("u1", stored("user_id"))
        assertEquals("anna", stored("username"))
        assertTrue(stored("token")!!.isNotEmpty())
        // The quotes keep an id such as u10 from counting as u1.
        assertTrue(stored("saved_users")!!.contains("\"u1\""))
    }

    @Test
    fun profileShowsSevenTabsEachWithItsRows() {
        // The first openTab logs in; every later one reuses the open profile.
        openTab("Konto", "Benutzer: anna")
        app.waitFor("Konto: anna")
        // The row repeats the address start() stored, so it contains this test's server port.
        openTab("Server", "Server-Adresse: " + server.url())
        openTab("Akzentfarbe", "#E0A545 ✓")
        openTab("Player", "Sprungweite: 30s")
        openTab("Bildschirmschoner", "Bildschirmschoner nach 5 Min.")
        openTab("Daten", "Die Datenverwaltung ist gesperrt.")
        // The catalogue offers 1.1, the manifest says 1.0: the sidebar and the tab show the update.
        openTab("Update verfügbar!", "Installierte Version: 1.0")
        app.waitFor("Neue Version 1.1 verfügbar.")
        // Robolectric's package manager now reports that the app may request package installs.
        shadowOf(controller.get().packageManager).setCanRequestPackageInstalls(true)
        app.click("Jetzt installieren")
        app.click("Installieren")
        // The download from the server's update URL goes to the package installer.
        var intent: Intent? = null
        // nextStartedActivity takes one intent off Robolectric's queue. Up to 200 polls, each
        // idling about 50 ms, give the download roughly 10 s; if no intent arrives, intent!! below
        // throws.
        for (i in 0 until 200) {
            intent = shadowOf(controller.get()).nextStartedActivity
            if (intent != null) break
            app.idle(50)
        }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        // The intent's data path is read as a local file, so the downloaded text must already be
        // on disk when the installer is started.
        assertEquals("APK 1.1", File(intent.data!!.path!!).readText())
    }

    @Test
    fun accentColourAndSwitchAreKeptAfterRestart() {
        // waitFor matches substrings, so this row is found whether or not it carries ✓.
        openTab("Akzentfarbe", "#1B8519")
        app.click("#1B8519")
        app.waitFor("#1B8519 ✓")
        openTab("Bildschirmschoner", "Bildschirmschoner: An")
        app.click("Bildschirmschoner: An")
        app.waitFor("Bildschirmschoner: Aus")
        // recreate() destroys the activity and builds a new one. The old driver would keep walking
        // the destroyed activity's views, which is why a new AppDriver follows.
        controller.recreate()
        app = AppDriver(controller.get())
        // The rebuilt activity is expected to come back on the profile, so openTab below does not
        // log in again.
        app.waitFor("Einstellungen")
        openTab("Akzentfarbe", "#1B8519 ✓")
        // Only one colour may carry ✓, so the default colour must have lost its mark.
        assertFalse(app.shows("#E0A545 ✓"))
        openTab("Bildschirmschoner", "Bildschirmschoner: Aus")
    }

    @Test
    fun valueListsWrapPastTheirEnds() {
        // Skip durations 5, 10, 15, 30, 60 s: 30 -> 60 -> 5, and back 5 -> 60.
        openTab("Player", "Sprungweite: 30s")
        app.click("Länger")
        app.waitFor("Sprungweite: 60s")
        app.click("Länger")
        // The label text is part of the pattern, so "Sprungweite: 5s" cannot match "Sprungweite:
        // 15s".
        app.waitFor("Sprungweite: 5s")
        app.click("Kürzer")
        app.waitFor("Sprungweite: 60s")
        // Screensaver minutes 1, 2, 5, 10, 15, 30: 5 -> 2 -> 1 -> 30, and on 30 -> 1.
        openTab("Bildschirmschoner", "Bildschirmschoner nach 5 Min.")
        for (minutes in listOf(2, 1, 30)) {
            app.click("Kürzer")
            app.waitFor("Bildschirmschoner nach $minutes Min.")
        }
        app.click("Länger")
        app.waitFor("Bildschirmschoner nach 1 Min.")
    }

    @Test
    fun resetPlayedMoviesClearsTheServersMarksOnceUnlocked() {
        // Asks the server directly over HTTP, bypassing the app, so the check shows what the
        // server itself holds.
        val played = { URL(server.url() + "/Users/u1/Items?Filters=IsPlayed").readText() }
        // Precondition: the server starts with movie m5 marked as played.
        assertTrue(played().contains("\"m5\""))
        openTab("Daten", "Zum Entsperren JA eingeben")
        app.type("Zum Entsperren JA eingeben", "nein")
        app.click("Entsperren")
        app.waitFor("Bitte JA eingeben.")
        // A wrong word must not unlock the tab, so the reset button stays hidden.
        assertFalse(app.shows("Gesehen-Status der Filme"))
        app.type("Zum Entsperren JA eingeben", "JA")
        app.click("Entsperren")
        app.click("Gesehen-Status der Filme zurücksetzen")
        app.waitFor("Gesehen-Markierungen der Filme zurückgesetzt.")
        assertFalse(played().contains("\"m5\""))
        // Only movie marks are cleared; the episode s2e1 keeps its mark.
        assertTrue(played().contains("\"s2e1\""))
        // Leaving the tab locks it again.
        openTab("Konto", "Benutzer: anna")
        openTab("Daten", "Die Datenverwaltung ist gesperrt.")
    }

    @Test
    fun logoutLeavesTheSavedUserWhoCanBeRemoved() {
        login(autoLogin = true)
        app.click("Profil")
        // AppDriver.click takes the first view whose text is exactly Abmelden.
        app.click("Abmelden")
        app.waitFor("Gespeicherte Benutzer")
        assertEquals(null, stored("token"))
        // Picking the saved user fills the form; logging in again keeps one entry for it.
        app.click("anna")
        // AppDriver reports a field as "[hint] text", so this checks that the Benutzername field
        // now holds anna.
        app.waitFor("[Benutzername] anna")
        app.type("Passwort", "geheim")
        // After logout the switch reads Aus again and is found once more by that label.
        app.click("Automatisch anmelden: Aus")
        app.click("Anmelden")
        app.click("Profil")
        // Counts quoted ids: logging in again as the same user must not add a second entry.
        assertEquals(1, Regex("\"u1\"").findAll(stored("saved_users")!!).count())
        // The data tab's logout asks first: cancel keeps the session, confirm logs out.
        openTab("Daten", "Zum Entsperren JA eingeben")
        app.type("Zum Entsperren JA eingeben", "JA")
        app.click("Entsperren")
        app.click("Abmelden …")
        app.click("Abbrechen")
        assertFalse(app.shows("Möchtest du dich wirklich abmelden?"))
        assertTrue(stored("token") != null)
        app.click("Abmelden …")
        app.waitFor("Möchtest du dich wirklich abmelden?")
        // Two views now read exactly Abmelden. click would take the first one, so clickLast takes
        // the later one.
        clickLast("Abmelden")
        app.waitFor("Gespeicherte Benutzer")
        assertEquals(null, stored("token"))
        app.click("Entfernen")
        // Polls up to 100 times, about 5 s in all, until the saved-user list is gone.
        for (i in 0 until 100) if (app.shows("Gespeicherte Benutzer")) app.idle(50)
        assertFalse(app.shows("Gespeicherte Benutzer"))
        // Removing the last user leaves the text "[]", not a missing key.
        assertEquals("[]", stored("saved_users"))
    }
}
