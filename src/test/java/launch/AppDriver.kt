/*
 * Acts on an Activity the way a user would, by walking the views under its window's decor view to
 * read texts, find a view by its text or hint, click it and type into it. After each action, the
 * Robolectric main looper runs in small real-time steps, so posted and delayed main-thread work
 * runs while background threads such as a test server answer. waitFor polls in this way for up to
 * 15 s, then fails with an AssertionError that lists the whole screen. find records its result in
 * lastFound, and click then uses it.
 */
package launch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import settings.dataStore

/** Drives the shown views as a user would: reads texts, clicks them, types into fields. */
class AppDriver(private val activity: Activity) {

    /** Every text on screen, a field as its hint and its text. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // EditText is tested first because it is also a TextView; a field reads, for example,
            // "[Passwort] geheim".
            if (v is EditText) out.add("[${v.hint}] ${v.text}")
            else if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * A substring match over all texts, so a screen showing "Benutzer: anna" also shows
     * "Benutzer".
     */
    fun shows(text: String) = texts().any { it.contains(text) }

    /** Runs the main looper, with the server's threads, until one of the texts shows. */
    fun waitFor(vararg wanted: String) {
        val seconds = 15
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Even idle() with no argument runs one 10 ms step, because its loop is a do-while.
            idle()
            if (wanted.any { shows(it) }) return
            Thread.sleep(20)
        }
        throw AssertionError("None of ${wanted.toList()} shown; screen: ${texts()}")
    }

    /** Lets the background work end and the main looper settle. */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            // The looper's clock moves with the real one, so delays and time-outs come due.
            Thread.sleep(10)
            // Advances the looper's clock by 10 ms and runs the tasks that are now due.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        } while (System.currentTimeMillis() < end)
    }

    fun click(text: String) {
        waitFor(text)
        // An exact text is tried before a prefix. Both find calls set lastFound, and that view is
        // the one clicked below.
        find { it.hasOnClickListeners() && it is TextView && it.text.toString() == text }
            ?: find { it.hasOnClickListeners() && it is TextView && it.text.toString().startsWith(text) }
            ?: throw AssertionError("No '$text' to click; screen: ${texts()}")
        (lastFound as View).performClick()
        idle(100)
    }

    fun type(hint: String, value: String) {
        val field = find { it is EditText && it.hint?.toString() == hint } as EditText?
            ?: throw AssertionError("No field '$hint'; screen: ${texts()}")
        // setText replaces any earlier value in the field.
        field.setText(value)
        idle(50)
    }

    private var lastFound: View? = null

    private fun find(test: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            if (test(v)) return v
            // Depth first, so the first match in tree order is returned.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        lastFound = walk(activity.window.decorView)
        return lastFound
    }

    companion object {
        /** Stores the stand-in server's address as the server_ip setting. */
        @JvmStatic
        fun storeServer(url: String) = runBlocking {
            RuntimeEnvironment.getApplication().dataStore.edit { it[stringPreferencesKey("server_ip")] = url }
            // Makes the function return Unit rather than the edited Preferences, so Java callers
            // such as AppLauncher see a void method.
            Unit
        }
    }
}
