/*
 * Renders one of two settings blocks with the composer, chosen by kind. One is the external-player
 * button, which shows a tick while state holds true and hands clicks to SessionRefreshAction. The
 * other is the update banner, which reads an UpdateUiState. The private constructor stores every
 * field, and each public constructor fills only the fields its block reads, leaving the rest null.
 */
package app.settings;

import app.home2.MainViewModel;
import app.home2.UpdateUiState;

import com.example.jellyclient2025.api.UpdateInfo;

/** Kind 1 the external player block; kind 0 the update banner, whose install opens the update dialog, with a running download. */
public final class BlockContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final v1.z_2 focus;
    public final MainViewModel viewModel;
    public final c1.d3_2 state;
    public final c1.d3_2 pending;
    public final c1.d1_2 showDialog;

    /**
     * accent is accepted but not stored. kind is fixed at 1, so state holds the external-player
     * flag.
     */
    public BlockContent(v1.z_2 focus, long accent, MainViewModel viewModel, c1.d3_2 external) {
        this(1, focus, viewModel, external, null, null);
    }

    /**
     * Any kind other than 1 gives the update banner, which reads state, pending and showDialog.
     */
    public BlockContent(long accent, c1.d3_2 updateState, c1.d3_2 pending, c1.d1_2 showDialog, int kind) {
        this(kind, null, null, updateState, pending, showDialog);
    }

    private BlockContent(int kind, v1.z_2 focus, MainViewModel viewModel, c1.d3_2 state, c1.d3_2 pending, c1.d1_2 showDialog) {
        this.kind = kind;
        this.focus = focus;
        this.viewModel = viewModel;
        this.state = state;
        this.pending = pending;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        if (kind == 1) {
            // Only Boolean.TRUE counts as selected; a null or false value shows the plain label.
            boolean external = Boolean.TRUE.equals(state.getValue());
            c.button(external ? "Externer Player \u2713" : "Externen Player verwenden", new SessionRefreshAction(viewModel, focus, 0));
            return kotlin.Unit.INSTANCE;
        }
        // The banner needs state to hold an UpdateUiState with info set. The notes line shows only
        // when notes are present.
        UpdateInfo info = ((UpdateUiState) state.getValue()).info;
        c.text("Update verf\u00fcgbar: Version " + info.getVersionName());
        if (info.getNotes() != null) {
            c.text(info.getNotes());
        }
        // A non-null pending value is cast to String and shown as its own line above the install
        // button.
        if (pending.getValue() != null) {
            c.text((String) pending.getValue());
        }
        // The install button only sets showDialog to true; it starts nothing else itself.
        c.button("Jetzt installieren", () -> {
            showDialog.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
