/*
 * Holds a JellyfinApi, a SettingsStore and three state holders that start as false, null and
 * false. Each login call launches a LoginTask with the username, the password, this model and the
 * flag z, so the task can reach the api, prefs and states through the public fields.
 */
package app.home2;

import c1.n1_2;

import com.example.jellyclient2025.api.JellyfinApi;

import settings.SettingsStore;

public final class LoginViewModel extends androidx.lifecycle.ViewModel {
    public final JellyfinApi api;
    public final SettingsStore prefs;
    public final n1_2 isLoadingState;
    public final n1_2 errorState;
    public final n1_2 successState;

    public LoginViewModel(JellyfinApi jellyfinApi, SettingsStore settingsStore) {
        ma.k.e(jellyfinApi, "api");
        ma.k.e(settingsStore, "prefs");
        this.api = jellyfinApi;
        this.prefs = settingsStore;
        this.isLoadingState = c1.u_2.A(Boolean.FALSE);
        this.errorState = c1.u_2.A(null);
        this.successState = c1.u_2.A(Boolean.FALSE);
    }

    public final void login(String username, String password, boolean z) {
        ma.k.e(username, "username");
        ma.k.e(password, "password");
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LoginTask(username, password, this, z, null), 3);
    }
}
