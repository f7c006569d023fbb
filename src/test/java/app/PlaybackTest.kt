/*
 * Robolectric tests of playback. Two tests log in through MainActivity, press play, catch the
 * VideoPlayerActivity intent and drive the real player screen. The other tests build a
 * PlayerViewModel directly and play a two-entry playlist. The player is cast to h5.d0_2 and driven
 * through advance, tracksArrive, fail and end, and the tests check its state, the view model's
 * error text and the chosen audio format. Reports are fetched from the server as a JSON list and
 * polled until one of the wanted kind appears.
 */
package app

import a5.q0_2
import android.view.WindowManager
import androidx.lifecycle.ViewModelStore
import app.home2.MediaEntry
import app.home2.PlayerViewModel
import app.home2.TrackOrderComparator
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.PlaybackReport
import com.example.jellyclient2025.api.RetrofitClient
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import com.google.gson.Gson
import data.PlaybackRepository
import java.net.URL
import launch.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer

/** Issue 7: playback from a detail screen, its reports and the player's error and track rules. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private lateinit var server: StubServer

    @Before
    fun up() {
        // Each test gets a new server and a freshly stored address, so the report list starts
        // empty for every test.
        server = StubServer.start()
        AppDriver.storeServer(server.url())
    }

    @After
    fun down() = server.stop()

    /** Logs in as anna, opens the home entry [entry], presses "Abspielen" and starts the player it asks for. */
    private fun openPlayer(entry: String, loaded: String): ActivityController<VideoPlayerActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = AppDriver(main)
        app.waitFor("Benutzername")
        app.type("Benutzername", "anna")
        app.type("Passwort", "geheim")
        app.click("Anmelden")
        app.click(entry)
        app.waitFor(loaded)
        app.click("Abspielen")
        // Robolectric records started activities instead of launching them. The recorded intent
        // must target the player and is then used to build it, so its extras reach the player.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
    }

    private fun viewModelOf(activity: VideoPlayerActivity): PlayerViewModel {
        // viewModelStore is read through reflection, and the view model is looked up under the key
        // "player". If nothing is stored there, the cast fails.
        val store = VideoPlayerActivity::class.java.getDeclaredField("viewModelStore").apply { isAccessible = true }
        return (store.get(activity) as ViewModelStore)["player"] as PlayerViewModel
    }

    /** The last report of [kind] the stand-in server lists, waited for while [screen] runs. */
    private fun report(kind: String, screen: AppDriver): PlaybackReport {
        // Polls up to 200 rounds of 50 idle each, fetching the whole report list every round.
        // lastOrNull makes the latest report of a kind win.
        repeat(200) {
            val all = Gson().fromJson(URL(server.url() + "/backend/playback/reports").readText(), Array<PlaybackReport>::class.java)
            // return inside let returns from report itself and ends the polling.
            all.lastOrNull { it.kind == kind }?.let { return it }
            screen.idle(50)
        }
        throw AssertionError("no $kind report")
    }

    /**
     * The infix and binds more tightly than !=, so this reads as (flags and FLAG_KEEP_SCREEN_ON)
     * != 0.
     */
    private fun keepsScreenOn(activity: VideoPlayerActivity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    private fun audio(label: String, mime: String, channels: Int) = a5.w_2(a5.v_2().apply { d = label; m = mime; z = channels })

    /** One audio group of [formats], the first selected, all supported. */
    private fun tracks(vararg formats: a5.w_2) = a5.j1_2(k9.g0_2.o(
        a5.i1_2(a5.h1_2(1, *formats), BooleanArray(formats.size) { true }, BooleanArray(formats.size) { it == 0 })))

    /**
     * Gives null when pickAudioFormat finds no format. The tests compare the result with the
     * labels passed to audio.
     */
    private fun selectedAudio(p: h5.d0_2) = PlayerViewModel.pickAudioFormat(p.Z())?.d

    /** A player view model without a screen, playing entry [id] of the playlist a, b. */
    private fun play(vm: PlayerViewModel, id: String): h5.d0_2 {
        // Two entries with ids a and b and titles A and B.
        val list = listOf("a", "b").map { MediaEntry(it, it.uppercase(), "", "http://127.0.0.1:9/$it") }
        // Most arguments are null, empty or zero. The id is passed twice, and indexOfFirst gives 0
        // for a and 1 for b.
        vm.startPlayback(id, null, null, null, id, "", 0, list, null, null, null, 0, list.indexOfFirst { it.id == id },
            null, 0f, null, emptyList())
        return vm.currentPlayer() as h5.d0_2
    }

    /**
     * Built without an activity, using the application and a repository over the app's API client.
     */
    private fun viewModel() = PlayerViewModel(RuntimeEnvironment.getApplication(), PlaybackRepository(RetrofitClient.api()))

    @Test
    fun playsFromMovieDetailFallsBackOnAudioErrorsAndReportsTheEnd() {
        // The second text is the detail screen's loaded cue that comes before pressing play.
        val controller = openPlayer("Der Weihnachtsstern", "Lena Berg")
        val activity = controller.get()
        val screen = AppDriver(activity)
        screen.waitFor("Pause")
        val vm = viewModelOf(activity)
        val p = vm.currentPlayer() as h5.d0_2
        assertEquals("Der Weihnachtsstern", screen.texts().first())
        val url = p.currentItem()!!.b.a.toString()
        // The stream must be item m1's static stream with media source m1 and an api_key. The
        // server answers it with the marker body checked next.
        assertTrue(url, url.startsWith(server.url() + "/Videos/m1/stream?static=true&MediaSourceId=m1&api_key="))
        assertEquals("STUBVIDEO m1 m1", URL(url).readText())
        // The player must be set to play and be in state 3 as soon as the screen shows "Pause".
        assertTrue(p.playWhenReady && p.state == 3)
        assertTrue(keepsScreenOn(activity))
        // The start report must name the item being played.
        assertEquals("m1", report("start", screen).itemId)

        // Advances to 60 000, which W() must still return after the three failures below.
        p.advance(60_000)
        // Two surround options and one stereo option in a single group, with the first selected.
        p.tracksArrive(tracks(audio("AC3 5.1", "audio/ac3", 6), audio("EAC3 5.1", "audio/eac3", 6), audio("AAC Stereo", "audio/mp4a-latm", 2)))
        // Each failure with 5001 moves one step down: first to the EAC3 surround option, shown as
        // "fallback1_surround", then to AAC stereo, shown as "fallback2_stereo". Playback must
        // resume after each step.
        p.fail(q0_2("audio", 5001))
        screen.waitFor("fallback1_surround")
        assertEquals("EAC3 5.1", selectedAudio(p))
        assertTrue(p.playWhenReady && p.state == 3)
        p.fail(q0_2("audio", 5001))
        screen.waitFor("fallback2_stereo")
        assertEquals("AAC Stereo", selectedAudio(p))
        // A failure with 5002 after both fallbacks ends the chain with the no-playable-audio
        // message.
        p.fail(q0_2("audio", 5002))
        screen.waitFor("Keine abspielbare Audiospur gefunden")
        assertEquals(60_000L, p.W())

        // Ending playback sends a stop report whose 600 000 000 ticks equal the 60 000 advanced
        // times 10 000.
        p.end()
        screen.waitFor("Wiedergabe beendet")
        val stop = report("stop", screen)
        assertEquals(listOf("stop", "m1", "m1", 600_000_000L), listOf(stop.kind, stop.itemId, stop.mediaSourceId, stop.positionTicks))

        // Tearing the activity down must clear the keep-screen-on flag that was set while playing.
        controller.pause().stop().destroy()
        assertFalse(keepsScreenOn(activity))
    }

    @Test
    fun pickingAnotherEpisodeReportsTheOldSession() {
        val controller = openPlayer("Sternenfahrer", "S1E1 Aufbruch")
        val screen = AppDriver(controller.get())
        screen.waitFor("Folgen")
        val vm = viewModelOf(controller.get())
        // The session id is taken before the episode switch, so the stopped report can be matched
        // to the old session.
        val session = vm.playSessionId
        screen.click("Funkstille")
        assertEquals("Funkstille", screen.texts().first())
        // The new episode streams s1e2, while the stopped report must name s1e1 and the old
        // session.
        assertTrue((vm.currentPlayer() as h5.d0_2).currentItem()!!.b.a.toString().contains("/Videos/s1e2/stream"))
        val stopped = report("stopped", screen)
        assertEquals(listOf("s1e1", session), listOf(stopped.itemId, stopped.playSessionId))
        controller.pause().stop().destroy()
    }

    @Test
    fun errorMessagesAndOneDecoderFallbackPerItem() {
        val vm = viewModel()
        val p = play(vm, "a")
        // A software-named decoder and a vendor decoder. After a codec failure the test expects
        // the c2.android one.
        p.decoders += listOf(o5.p_2("c2.android.hevc.decoder", false), o5.p_2("c2.vendor.hevc.decoder", true))
        p.advance(30_000)
        // A failure with 2002 maps to the slow-connection text.
        p.fail(q0_2("langsam", 2002))
        assertEquals("Verbindung zum Server zu langsam oder unterbrochen.", vm.errorState.value)
        // A code with no own text shows "Fehler: " plus the message and leaves the player in state
        // 1.
        p.fail(q0_2("kaputt", 6000))
        assertEquals("Fehler: kaputt", vm.errorState.value)
        assertEquals(1, p.state)

        // The first codec failure sets a codec message, keeps state 3 at position 30 000 and
        // switches to the c2.android decoder.
        p.fail(q0_2("codec", 4001))
        assertTrue(vm.errorState.value!!.startsWith("Codec-Fehler"))
        assertEquals(listOf(3, 30_000L, "c2.android.hevc.decoder"), listOf(p.state, p.W(), p.decoderName))
        // A second codec failure on the same item gets no further fallback, and the player goes to
        // state 1.
        p.fail(q0_2("codec", 4003))
        assertEquals(1, p.state)

        // Playing b reuses the same player p. Switching items resets the per-item fallback, so the
        // vendor decoder is back and one switch to c2.android is allowed again.
        play(vm, "b")
        assertEquals("c2.vendor.hevc.decoder", p.decoderName)
        p.fail(q0_2("codec", 4001))
        assertEquals(listOf(3, "c2.android.hevc.decoder"), listOf(p.state, p.decoderName))
    }

    @Test
    fun preferredSurroundTrackOncePerItem() {
        val vm = viewModel()
        val p = play(vm, "a")
        // The stereo track comes first and is selected, but the six-channel track is chosen when
        // the tracks first arrive.
        p.tracksArrive(tracks(audio("Deutsch", "audio/mp4a-latm", 2), audio("English 5.1", "audio/ac3", 6)))
        assertEquals("English 5.1", selectedAudio(p))
        p.tracksArrive(tracks(audio("Deutsch", "audio/mp4a-latm", 2), audio("English 5.1", "audio/ac3", 6)))
        assertNull(selectedAudio(p)) // the override stays on the first group: none is made again for this item
        // A new item clears the once-per-item mark, so the surround track is chosen again.
        play(vm, "b")
        p.tracksArrive(tracks(audio("Deutsch", "audio/mp4a-latm", 2), audio("English 5.1", "audio/ac3", 6)))
        assertEquals("English 5.1", selectedAudio(p))
    }

    @Test
    fun decoderOrderKindsZeroAndOne() {
        val vm = viewModel()
        // Set by hand because no playback runs. The comparator compares it with
        // decoderFallbackItemId.
        vm.currentItemId = "a"
        val hardware = o5.p_2("c2.vendor.avc.decoder", true)
        val hardwareOther = o5.p_2("c2.other.avc.decoder", false)
        val software = o5.p_2("c2.android.avc.decoder", false)
        val omx = o5.p_2("OMX.google.h264.decoder", false)
        val kind0 = TrackOrderComparator(0, vm)
        // Kind 0 takes the view model, and kind 1 takes the kind 0 comparator in its place.
        val kind1 = TrackOrderComparator(1, kind0)
        // With no fallback recorded, kind 0 ranks the vendor decoder above the c2.android one and
        // the OMX one below it, so an ascending sort puts software first.
        assertTrue(kind0.compare(hardware, software) > 0 && kind0.compare(omx, hardware) < 0)
        assertEquals(0, kind0.compare(software, omx))
        // Without a fallback, kind 1 puts the vendor decoder before the other non-hardware one and
        // software before hardware.
        assertTrue(kind1.compare(hardware, hardwareOther) < 0 && kind1.compare(software, hardware) < 0)
        // A fallback recorded for another item leaves kind 0's order unchanged.
        vm.decoderFallbackItemId = "b"
        assertTrue(kind0.compare(hardware, software) > 0)
        // A fallback for the current item makes kind 0 tie hardware and software, while kind 1 now
        // puts hardware first.
        vm.decoderFallbackItemId = "a"
        assertEquals(0, kind0.compare(hardware, software))
        assertTrue(kind1.compare(hardware, software) < 0)
    }
}
