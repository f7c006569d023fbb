/*
 * Draws one settings row's content, with kind choosing how data is cast and what is shown. Kind 0
 * reads the user state through getValue, kind 1 prints the account the server returned, and any
 * other kind collects the server address and user name from SettingsStore flows. Each branch
 * writes its text lines to the composer in a fixed order, and a data object of the wrong type for
 * the kind fails with a ClassCastException.
 */
package app.settings;

import app.home2.ProfileUiState;

import com.example.jellyclient2025.api.UserAccountResponse;

import settings.SettingsStore;

/** Kind 0 the signed-in user, kind 1 the server's account data, kind 2 the server tab. */
public final class SectionItemContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object data;

    public SectionItemContent(int kind, long accent, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        if (kind == 0) {
            ProfileUiState user = (ProfileUiState) ((c1.d3_2) data).getValue();
            if (!user.avatarUrl.isEmpty()) {
                c.image();
            }
            c.text("Benutzer: " + user.username);
            c.text("Benutzer-ID: " + user.userId);
            c.text("Server: " + user.serverUrl);
            if (user.isLoadingAccount) {
                c.text("Konto wird geladen \u2026");
            }
        } else if (kind == 1) {
            UserAccountResponse account = (UserAccountResponse) data;
            c.text("Konto: " + account.getName());
            // Email, plan and member-since each fall back to "-" when null. The name has no
            // fallback, so Java string concatenation prints a null name as "Konto: null".
            c.text("E-Mail: " + (account.getEmail() == null ? "-" : account.getEmail()));
            c.text("Abo: " + (account.getPlan() == null ? "-" : account.getPlan()));
            c.text("Mitglied seit: " + (account.getMember_since() == null ? "-" : account.getMember_since()));
        } else {
            SettingsStore prefs = (SettingsStore) data;
            // Both flows are collected with an empty initial value, so until the store emits, each
            // row shows only its label.
            c.text("Server-Adresse: " + runtime.RuntimeHelpers.collectAsStateWithInitial(prefs.serverIpFlow, "", null, c, 0, 0).getValue());
            c.text("Angemeldet als: " + runtime.RuntimeHelpers.collectAsStateWithInitial(prefs.usernameFlow, "", null, c, 0, 0).getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
