/*
 * Draws a notice, a text field bound to inputText and an unlock button. inputText and error are
 * state holders passed in by the caller, so their values outlive a single run of this content.
 */
package components;

import app.home2.MainViewModel;

/** The locked data tab: typing JA unlocks its reset rows (the view model's loadingState). */
public final class CollapsedSectionContent implements kotlin.jvm.functions.Function3 {
    public final MainViewModel viewModel;
    public final c1.d1_2 inputText;
    public final c1.d1_2 error;

    public CollapsedSectionContent(long accent, v1.z_2 focus, MainViewModel viewModel, c1.d1_2 inputText, c1.d3_2 cache, c1.d1_2 error) {
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.error = error;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.text("Die Datenverwaltung ist gesperrt.");
        c.textField("Zum Entsperren JA eingeben", (String) inputText.getValue(), value -> {
            inputText.setValue(value);
            return kotlin.Unit.INSTANCE;
        });
        c.button("Entsperren", () -> {
            // Case and surrounding spaces are ignored: " ja " unlocks, while "JAA" or an empty
            // field sets the error instead.
            if ("JA".equalsIgnoreCase(((String) inputText.getValue()).trim())) {
                error.setValue(null);
                viewModel.loadingState.setValue(Boolean.TRUE);
            } else {
                error.setValue("Bitte JA eingeben.");
            }
            return kotlin.Unit.INSTANCE;
        });
        // The message stays after a failed try until a right entry clears it.
        if (error.getValue() != null) {
            c.text((String) error.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
