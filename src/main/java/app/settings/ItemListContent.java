/*
 * Renders one button per hex string in colors and puts a check mark after the one that matches the
 * current accentHex value. A click writes that hex through SettingsComposables.edit on scope,
 * under the name "accent_color_" plus serverUrl.
 */
package app.settings;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsStore;

/** The accent colours; the chosen hex is stored per server, under the key SettingsStore.keyedSetting reads. */
public final class ItemListContent implements kotlin.jvm.functions.Function3 {
    public final List colors;
    public final CoroutineScope scope;
    public final SettingsStore prefs;
    public final String serverUrl;
    public final c1.d3_2 accentHex;

    public ItemListContent(List colors, CoroutineScope scope, SettingsStore prefs, String serverUrl, c1.d1_2 accentHex) {
        this.colors = colors;
        this.scope = scope;
        this.prefs = prefs;
        this.serverUrl = serverUrl;
        this.accentHex = accentHex;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        for (Object color : colors) {
            String hex = (String) color;
            // The match ignores case, so a stored "#ff8800" still marks the entry "#FF8800".
            c.button(hex.equalsIgnoreCase((String) accentHex.getValue()) ? hex + " \u2713" : hex, () -> {
                SettingsComposables.edit(scope, prefs, SettingsComposables.put(n3.b_2.J("accent_color_" + serverUrl), hex));
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
