/*
 * Renders one toggle that is on only while enabled holds Boolean.TRUE. A change passes the new
 * value, prefs and the screensaver key's name to d0.w_2, and that is handed to xa.a0_2.u together
 * with scope.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsStore;

/** The screensaver switch, stored under screensaver_enabled. */
public final class ListItemContent implements kotlin.jvm.functions.Function3 {
    public final CoroutineScope scope;
    public final SettingsStore prefs;
    public final c1.d3_2 enabled;

    public ListItemContent(long accent, CoroutineScope scope, SettingsStore prefs, c1.d3_2 enabled) {
        this.scope = scope;
        this.prefs = prefs;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).toggle("Bildschirmschoner", Boolean.TRUE.equals(enabled.getValue()), value -> {
            xa.a0_2.u(scope, null, null, new d0.w_2(prefs, SettingsStore.screensaverEnabledKey.name, (Boolean) value, null, 6), 3);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
