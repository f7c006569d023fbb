/*
 * Draws one Abmelden button. Its click first sets showDialog to false and then returns the result
 * of SharedAction 13, run with the view model and onLogout. confirmText and kind are accepted but
 * not stored.
 */
package app.settings;

import app.home2.MainViewModel;

import kotlin.jvm.functions.Function0;

import shared.SharedAction;

import kotlin.jvm.functions.Function2;

/** The confirm dialog's button: closes the dialog and logs out. */
public final class ConfirmButton implements Function2 {
    public final MainViewModel viewModel;
    public final Function0 onLogout;
    public final c1.d1_2 showDialog;

    public ConfirmButton(MainViewModel viewModel, Function0 onLogout, c1.d1_2 confirmText, c1.d1_2 showDialog, int kind) {
        this.viewModel = viewModel;
        this.onLogout = onLogout;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).button("Abmelden", () -> {
            showDialog.setValue(Boolean.FALSE);
            // showDialog is set before the action runs, so the dialog is already closed even if
            // the action throws.
            return new SharedAction(13, viewModel, onLogout).invoke();
        });
        return kotlin.Unit.INSTANCE;
    }
}
