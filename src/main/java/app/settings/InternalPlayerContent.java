/*
 * Draws the internal player block. It starts with a button that shows a tick while external is not
 * true and hands clicks to SessionRefreshAction with variant 1. Four switches, an audio-language
 * button and a skip-duration row follow. Switch changes build a ViewModelBooleanTask, the language
 * goes through SettingsComposables.edit with a UserPrefsCoroutine, and the skip buttons use
 * SeekAdjustAction with the current whole seconds and the allowed steps. Every shown value comes
 * from the states passed in, so the block keeps none of its own.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

import app.home2.MainViewModel;
import app.home2.ViewModelBooleanTask;

import settings.UserPrefsCoroutine;

/** The internal player's options: choosing it, its switches, audio language and skip duration. */
public final class InternalPlayerContent implements kotlin.jvm.functions.Function3 {
    private static final List LANGUAGES = Arrays.asList("de", "en", "fr", "es", "it");
    private static final List SKIP_SECONDS = Arrays.asList(5, 10, 15, 30, 60);
    public final v1.z_2 focus;
    public final MainViewModel viewModel;
    public final c1.d3_2 language;
    public final c1.d3_2[] switches;
    public final c1.d3_2 external;
    public final c1.d3_2 skipMillis;
    public final c1.d3_2 skipText;

    public InternalPlayerContent(v1.z_2 focus, long accent, MainViewModel viewModel, c1.d3_2 language, c1.d3_2 dolbyVision, c1.d3_2 passthrough,
                                 c1.d3_2 autoNext, c1.d3_2 frameRate, c1.d3_2 external, c1.d3_2 skipMillis, c1.d3_2 skipText) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.language = language;
        // This order must match labels and variants 0 to 3: dolbyVision, passthrough, autoNext,
        // frameRate.
        this.switches = new c1.d3_2[]{dolbyVision, passthrough, autoNext, frameRate};
        this.external = external;
        this.skipMillis = skipMillis;
        this.skipText = skipText;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        // A null external value counts as the internal player being chosen.
        boolean internal = !Boolean.TRUE.equals(external.getValue());
        c.button(internal ? "Interner Player \u2713" : "Internen Player verwenden", new SessionRefreshAction(viewModel, focus, 1));
        String[] labels = {"Dolby Vision bevorzugen", "Audio-Passthrough", "N\u00e4chste Folge automatisch abspielen", "Bildwiederholrate anpassen"};
        for (int i = 0; i < labels.length; i++) {
            // Java lambdas need an effectively final copy of i, so each switch keeps its own
            // variant.
            int variant = i;
            // Variants 0 to 3 of PrefsSyncCoroutine name the stored switch.
            c.toggle(labels[i], Boolean.TRUE.equals(switches[i].getValue()), value -> {
                xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null, new ViewModelBooleanTask(viewModel, (Boolean) value, null, variant), 3);
                return kotlin.Unit.INSTANCE;
            });
        }
        String current = (String) language.getValue();
        c.button("Audiosprache: " + current, () -> {
            // Cycles through LANGUAGES: en moves to fr and it wraps to de. An unlisted value gives
            // indexOf -1, so (-1 + 1) % 5 = 0 picks de.
            String next = (String) LANGUAGES.get((LANGUAGES.indexOf(current) + 1) % LANGUAGES.size());
            SettingsComposables.edit(androidx.lifecycle.m0_2.h(viewModel), viewModel.prefs, new UserPrefsCoroutine(next, null, 1));
            return kotlin.Unit.INSTANCE;
        });
        // Whole seconds, truncated, so 15500 ms gives 15. The label shows skipText, not this
        // number.
        int seconds = (int) (((Number) skipMillis.getValue()).longValue() / 1000);
        c.text("Sprungweite: " + skipText.getValue());
        c.row(() -> {
            // Both buttons get the same seconds and step list; only the second argument differs, 1
            // for the shorter and 0 for the longer button.
            c.button("K\u00fcrzer", new SeekAdjustAction(seconds, 1, SKIP_SECONDS, viewModel));
            c.button("L\u00e4nger", new SeekAdjustAction(seconds, 0, SKIP_SECONDS, viewModel));
        });
        return kotlin.Unit.INSTANCE;
    }
}
