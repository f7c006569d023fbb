/*
 * Picks one of two fixed texts from canInstall, which is set once at construction, so a change of
 * the permission shows only in a new instance; kind and accent are not stored.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

/** The update dialog's text; without the install permission it asks for it first. */
public final class DialogContent implements Function2 {
    public final boolean canInstall;

    public DialogContent(int kind, long accent, boolean canInstall) {
        this.canInstall = canInstall;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).text(canInstall ? "Die neue Version wird heruntergeladen und installiert."
                : "Erlaube zuerst die Installation aus unbekannten Quellen f\u00fcr diese App.");
        return kotlin.Unit.INSTANCE;
    }
}
