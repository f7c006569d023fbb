/*
 * Draws the update dialog's title: an install heading when canInstall is true, otherwise a heading
 * saying permission is needed.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

public final class UpdateDialogTitle implements Function2 {
    public final boolean canInstall;

    public UpdateDialogTitle(boolean canInstall) {
        this.canInstall = canInstall;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).text(canInstall ? "Update installieren" : "Berechtigung erforderlich");
        return kotlin.Unit.INSTANCE;
    }
}
