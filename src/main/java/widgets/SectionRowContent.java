/*
 * Implements Function3 so that a list item can draw one settings section. invoke casts its second
 * argument to runtime.ComposerImpl and emits text, toggle, button and row elements on it. Each
 * constructor fixes kind and leaves the other kind's fields null, so invoke must branch on kind
 * before it touches them. Toggle changes are handed to xa.a0_2.u, and timeout changes go through
 * store.
 */
package widgets;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.home2.MainViewModel;
import app.settings.SettingsComposables;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsStore;

/**
 * Kind 0 (screensaver tab): the intro-skip switch and the screensaver timeout, stepped through a
 * list with wrap-around. Kind 1 (data tab): the reset status and the row resetting played movies.
 */
public final class SectionRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * The allowed timeout values in minutes, in the order the two buttons step through, wrapping
     * at both ends.
     */
    private static final List MINUTES = Arrays.asList(1, 2, 5, 10, 15, 30);
    public final int kind;
    public final CoroutineScope scope;
    public final SettingsStore prefs;
    public final c1.d3_2 first;
    public final c1.d3_2 second;
    public final MainViewModel viewModel;
    public final Context context;

    public SectionRowContent(CoroutineScope scope, SettingsStore prefs, c1.d3_2 autoSkipIntro, c1.d3_2 timeoutMinutes, long accent) {
        this.kind = 0;
        this.scope = scope;
        this.prefs = prefs;
        this.first = autoSkipIntro;
        this.second = timeoutMinutes;
        this.viewModel = null;
        this.context = null;
    }

    public SectionRowContent(long accent, v1.z_2 focus, MainViewModel viewModel, Context context, c1.d3_2 resetState) {
        this.kind = 1;
        this.scope = null;
        this.prefs = null;
        this.first = resetState;
        this.second = null;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The composer argument must be a runtime.ComposerImpl, or the cast throws before anything
        // is drawn.
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        if (kind == 1) {
            // The status line is left out while the reset state holds null.
            if (first.getValue() != null) {
                c.text("Status: " + first.getValue());
            }
            c.button("Gesehen-Status der Filme zur\u00fccksetzen", () -> {
                viewModel.resetUserData("reset-played", "Movie", context);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        // Boolean.TRUE.equals treats a null or non-Boolean value as off.
        c.toggle("Intro automatisch \u00fcberspringen", Boolean.TRUE.equals(first.getValue()), value -> {
            // prefs, the key's name and the new value go into a d0.w_2. first is not written here,
            // so the switch shows whatever first holds on the next invoke.
            xa.a0_2.u(scope, null, null, new d0.w_2(prefs, SettingsStore.autoSkipIntroKey.name, (Boolean) value, null, 6), 3);
            return kotlin.Unit.INSTANCE;
        });
        // The stored value must be a non-null Number, or the cast or the unboxing throws. indexOf
        // gives -1 for a value outside the list, and max turns that into 0. For example, a stored
        // 7 is treated like 1 at index 0.
        int index = Math.max(0, MINUTES.indexOf(((Number) second.getValue()).intValue()));
        c.text("Bildschirmschoner nach " + second.getValue() + " Min.");
        c.row(() -> {
            // Adding the size before subtracting keeps the sum non-negative. From index 0 (1 min)
            // this gives (0+6-1)%6 = 5, which wraps to 30 minutes.
            c.button("K\u00fcrzer", () -> store(MINUTES.get((index + MINUTES.size() - 1) % MINUTES.size())));
            // From index 5 (30 min), (5+1)%6 = 0, which wraps back to 1 minute.
            c.button("L\u00e4nger", () -> store(MINUTES.get((index + 1) % MINUTES.size())));
        });
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Both timeout buttons write through here. The Unit return value fits the button callbacks.
     */
    private Object store(Object minutes) {
        SettingsComposables.edit(scope, prefs, SettingsComposables.put(SettingsStore.screensaverTimeoutKey, minutes));
        return kotlin.Unit.INSTANCE;
    }
}
