/*
 * Draws two buttons that only write shared state. The first sets the view model's loadingState to
 * false. The second stores the confirm prompt and raises the flag that shows the dialog.
 */
package app.settings;

import app.home2.MainViewModel;

/** The data tab's last rows: lock it again, and log out after the confirm dialog. */
public final class ToggleRowContent implements kotlin.jvm.functions.Function3 {
    public final MainViewModel viewModel;
    public final c1.d1_2 confirmText;
    public final c1.d1_2 showConfirm;

    public ToggleRowContent(MainViewModel viewModel, c1.d1_2 confirmText, c1.d1_2 showConfirm) {
        this.viewModel = viewModel;
        this.confirmText = confirmText;
        this.showConfirm = showConfirm;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.button("Datenverwaltung sperren", () -> {
            viewModel.loadingState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        c.button("Abmelden \u2026", () -> {
            // Nothing is logged out here. The logout waits for whatever reads showConfirm and gets
            // a confirmation.
            confirmText.setValue("M\u00f6chtest du dich wirklich abmelden?");
            showConfirm.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
