/*
 * Draws an Abbrechen button whose click only sets showDialog to false, closing the dialog without
 * starting anything; accent and kind are accepted but not stored.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

public final class DialogDismissButton implements Function2 {
    public final c1.d1_2 showDialog;

    public DialogDismissButton(long accent, c1.d1_2 showDialog, int kind) {
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).button("Abbrechen", () -> {
            showDialog.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
