/*
 * Draws the about tab on each call. It reads the three state holders afresh and writes the
 * version, update, error and message lines in that order. It then adds a button that starts the
 * update check with the stored context.
 */
package about;

import android.content.Context;

import app.home2.MainViewModel;
import app.home2.UpdateUiState;

/** The about and update tab: version, the update check and its outcome. */
public final class AboutContent implements kotlin.jvm.functions.Function3 {
    public final String version;
    public final MainViewModel viewModel;
    public final Context context;
    public final c1.d3_2 error;
    public final c1.d3_2 message;
    public final c1.d3_2 updateState;

    public AboutContent(String version, long accent, MainViewModel viewModel, Context context, c1.d3_2 error, c1.d3_2 message, c1.d3_2 updateState) {
        this.version = version;
        this.viewModel = viewModel;
        this.context = context;
        this.error = error;
        this.message = message;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.text("Installierte Version: " + version);
        UpdateUiState update = (UpdateUiState) updateState.getValue();
        // The new-version line needs both hasUpdate and the update info; with either missing, the
        // tab says no update was found.
        c.text(update.hasUpdate && update.info != null ? "Neue Version " + update.info.getVersionName() + " verf\u00fcgbar." : "Keine neue Version gefunden.");
        // Only exactly TRUE shows the failure line; null or false shows nothing.
        if (Boolean.TRUE.equals(error.getValue())) {
            c.text("Die Update-Pr\u00fcfung ist fehlgeschlagen.");
        }
        if (message.getValue() != null) {
            c.text((String) message.getValue());
        }
        c.button("Nach Updates suchen", () -> {
            viewModel.checkUpdates(context);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
