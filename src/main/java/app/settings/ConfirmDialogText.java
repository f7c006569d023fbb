/*
 * Draws confirmText's current value as one text line each time it is invoked; accent and
 * updateInfo are accepted but not kept.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

/** The confirm dialog's question, as the row that opened it set it. */
public final class ConfirmDialogText implements Function2 {
    public final c1.d3_2 confirmText;

    public ConfirmDialogText(long accent, c1.d3_2 confirmText, c1.d3_2 updateInfo) {
        this.confirmText = confirmText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).text((String) confirmText.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
