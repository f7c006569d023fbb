/*
 * Draws the update dialog's confirm button, with its label chosen by canInstall. On press it first
 * hides the dialog. It then reads the update state as it is at that moment and passes the offered
 * download URL to the view model's installUpdate with the context.
 */
package app.settings;

import android.content.Context;

import app.home2.MainViewModel;
import app.home2.UpdateUiState;

import com.example.jellyclient2025.api.UpdateInfo;

import kotlin.jvm.functions.Function2;

/** The update dialog's confirm button: closes the dialog and installs the offered version. */
public final class UpdateConfirmButton implements Function2 {
    public final boolean canInstall;
    public final c1.d3_2 updateState;
    public final Context context;
    public final MainViewModel viewModel;
    public final c1.d1_2 showDialog;

    public UpdateConfirmButton(boolean canInstall, long accent, c1.d3_2 updateState, Context context, MainViewModel viewModel, c1.d1_2 showDialog) {
        this.canInstall = canInstall;
        this.updateState = updateState;
        this.context = context;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).button(canInstall ? "Installieren" : "Berechtigung erteilen", () -> {
            // Both labels run this same action, and the dialog closes before the info is checked.
            // When info is null, the press only dismisses and nothing is installed.
            showDialog.setValue(Boolean.FALSE);
            UpdateInfo info = ((UpdateUiState) updateState.getValue()).info;
            if (info != null) {
                viewModel.installUpdate(context, info.getUrl());
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
