/*
 * Builds the app at start-up. The stored server address is read synchronously and given to
 * RetrofitClient before any request. Thirteen empty holders and the initialized and loading flags
 * are then shared between the content lambda and HomeInitializer, which fills them in a coroutine
 * on the main dispatcher. The content reads the flags on each composition and switches to
 * AppContent once they allow it. Navigation state goes into the saved Bundle under NAV_STATE and
 * is restored on recreation.
 */
package com.example.jellyclient2025

import android.app.Activity
import android.os.Bundle
import app.home.HomeInitializer
import app.navigation.AppContent
import app.settings.ScreenEffectLambda
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * Start of the app: makes the settings store and the state holders, runs HomeInitializer, shows a
 * loading text until it is done, then the navigation host. Login comes first when no session is
 * stored.
 */
class MainActivity : Activity() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var composer: c1.t_2
    private lateinit var navController: k7.z_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = SettingsStore(this)
        // With no stored address, the client gets an empty base address.
        val serverUrl = store.readBlocking() ?: ""
        RetrofitClient.serverUrl = serverUrl
        // HomeInitializer receives the holders by index, but AppContent finds each one by the type
        // of value it holds. If two holders ever carry the same type, the one with the lower index
        // is picked for both.
        val holders = List(13) { c1.u_2.A(null) }
        val initialized = c1.u_2.A(false)
        val loading = c1.u_2.A(true)
        // A recreated activity returns to the screens it showed.
        navController = ScreenEffectLambda(this, 1).invoke(savedInstanceState?.getBundle(NAV_STATE)) as k7.z_2
        composer = c1.t_2(this)
        composer.setContent { c, _ ->
            val cmp = c as c1.t_2
            // Content appears only once initialized is true and loading is not true. Any other
            // combination, including a null initialized, keeps the loading text.
            if (initialized.value != true || loading.value == true) {
                cmp.text("Lade …")
            } else {
                AppContent(
                    navController, pick(holders), pick(holders), pick(holders), pick(holders), pick(holders),
                    pick(holders), pick(holders), pick(holders), pick(holders), pick(holders), pick(holders),
                    store, pick(holders), pick(holders), { navController.navigate("login", "home"); Unit }, 0
                ).invoke(cmp, 0)
            }
            Unit
        }
        val initializer = HomeInitializer(
            store, serverUrl, applicationContext,
            holders[0], holders[1], holders[2], holders[3], holders[4], holders[5], holders[6], holders[7],
            holders[8], holders[9], holders[10], holders[11], holders[12], initialized, loading
        )
        // The initializer runs in the activity's scope, which onDestroy cancels, so an unfinished
        // start-up stops along with the activity.
        scope.launch { initializer.initialize(this) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(NAV_STATE, navController.saveState())
    }

    override fun onBackPressed() {
        // Back first tries to pop the navigation stack. Only when nothing is popped does the
        // activity's default handling run.
        if (!navController.popBackStack()) super.onBackPressed()
    }

    override fun onDestroy() {
        composer.dispose()
        scope.cancel()
        super.onDestroy()
    }

    /** The holder that HomeInitializer filled with a T. */
    private inline fun <reified T> pick(holders: List<c1.d1_2>): T = holders.first { it.value is T }.value as T

    companion object {
        private const val NAV_STATE = "nav_state"

        /** Set once the first initialization has finished. */
        @JvmField
        var firstLaunch = false
    }
}
