/*
 * Settings and profile view model. It turns SettingsStore values into flows through z0_2.q and
 * keeps profile, update, error, message, reset, loading and cache state. It also launches tasks
 * for startup, update checks, data resets and installs. resetUserData reads the user id from the
 * current ProfileUiState and sets resetPending and resetType before it launches ResetTask.
 * installUpdate first needs install permission on API 26 and above.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.home.LaunchedTask;
import app.home.MappedFlow;
import app.home.ResetTask;

import flows.StatusCombiner;

import kotlinx.coroutines.Job;

import settings.CombinedFlow;
import settings.SettingsStore;

public final class MainViewModel extends androidx.lifecycle.ViewModel {
    /**
     * While this is TRUE, ProfileImageUrlCoroutine returns null instead of building a new
     * ProfileUiState.
     */
    public boolean isBusy;
    public Job activeJob;
    /**
     * resetPending and resetType are set only in resetUserData, and only after a non-empty user id
     * is found.
     */
    public boolean resetPending;
    public String resetType;
    public final SettingsStore prefs;
    public final m1_2 userInfoState;
    public final m1_2 userInfoFlow;
    public final m1_2 pageState;
    public final m1_2 pageFlow;
    public final m1_2 updateStateFlow;
    public final m1_2 pendingItemState;
    public final ab.u0_2 pendingItemFlow;
    public final m1_2 errorState;
    public final ab.u0_2 errorFlow;
    public final m1_2 messageState;
    public final ab.u0_2 messageFlow;
    public final ab.u0_2 serverFlag;
    public final ab.u0_2 syncStatusFlow;
    public final ab.u0_2 libraryFlow;
    public final m1_2 resetState;
    public final ab.u0_2 resetFlow;
    public final ab.u0_2 themeFlow;
    public final ab.u0_2 languageFlow;
    public final m1_2 updateState;
    public final ab.u0_2 updateFlow;
    public final ab.u0_2 autoPlayFlow;
    public final ab.u0_2 skipIntroFlow;
    public final ab.u0_2 timeoutState;
    public final ab.u0_2 timeoutFlow;
    public final m1_2 loadingState;
    public final ab.u0_2 loadingFlow;
    public final m1_2 cacheState;
    public final ab.u0_2 cacheFlow;

    public MainViewModel(SettingsStore settingsStore) {
        ma.k.e(settingsStore, "prefs");
        this.prefs = settingsStore;
        this.userInfoState = z0_2.c(new ProfileUiState());
        // userInfoFlow is the same object as userInfoState, not an ab.u0_2 wrapper. Likewise
        // pageState, pageFlow and updateStateFlow are a single object.
        this.userInfoFlow = userInfoState;
        // The int argument is ignored, so the page starts with hasUpdate false and null info.
        this.pageState = z0_2.c(new UpdateUiState(3));
        this.pageFlow = pageState;
        this.updateStateFlow = pageFlow;
        this.pendingItemState = z0_2.c(null);
        this.pendingItemFlow = new ab.u0_2(pendingItemState);
        Boolean bool = Boolean.FALSE;
        this.errorState = z0_2.c(bool);
        this.errorFlow = new ab.u0_2(errorState);
        this.messageState = z0_2.c(null);
        this.messageFlow = new ab.u0_2(messageState);
        // Each setting goes through z0_2.q with this model and ab.d1_2.a(2). Only the last
        // argument differs, and it matches each setting's type: false, true, "de", 30000L or
        // "30s".
        this.serverFlag = z0_2.q(settingsStore.serverFlag, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), bool);
        z0_2.q(settingsStore.showLibrary, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), Boolean.TRUE);
        this.syncStatusFlow = z0_2.q(new CombinedFlow(userInfoFlow, userInfoFlow, new StatusCombiner(3, null), 3), androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), null);
        this.libraryFlow = z0_2.q(settingsStore.libraryFlag, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), bool);
        this.resetState = z0_2.c(null);
        this.resetFlow = new ab.u0_2(resetState);
        // Launched before themeFlow and every field assigned after this line, so those fields are
        // still null when the launch call is made.
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LaunchedTask(this, null, 13), 3);
        this.themeFlow = z0_2.q(settingsStore.theme, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), bool);
        this.languageFlow = z0_2.q(settingsStore.language, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), "de");
        this.updateState = z0_2.c(null);
        this.updateFlow = new ab.u0_2(updateState);
        this.autoPlayFlow = z0_2.q(settingsStore.autoPlay, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), Boolean.TRUE);
        this.skipIntroFlow = z0_2.q(settingsStore.skipIntro, androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), bool);
        this.timeoutState = z0_2.q(new MappedFlow(settingsStore.timeout, 5), androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), 30000L);
        // Built from timeoutState, so it must stay after that assignment. Moving it up would pass
        // null to ab.i_2.
        this.timeoutFlow = z0_2.q(new ab.i_2(3, timeoutState), androidx.lifecycle.m0_2.h(this), ab.d1_2.a(2), "30s");
        this.loadingState = z0_2.c(bool);
        this.loadingFlow = new ab.u0_2(loadingState);
        this.cacheState = z0_2.c(bool);
        this.cacheFlow = new ab.u0_2(cacheState);
    }

    public final void checkUpdates(Context context) {
        ma.k.e(context, "context");
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new UpdateCheckTask(this, context, null), 3);
    }

    public final void resetUserData(String action, String itemType, Context context) {
        String type;
        ma.k.e(context, "context");
        String userId = ((ProfileUiState) userInfoState.getValue()).userId;
        // With an empty user id nothing is reset, and resetPending keeps its previous value.
        if (userId.length() == 0) {
            return;
        }
        // resetPending becomes TRUE before the mapping, even for pairs that map to no type. A null
        // action throws NullPointerException at the first equals. A null itemType throws only when
        // action is reset-played or clear-favorites.
        resetPending = true;
        if (action.equals("reset-played") && itemType.equals("Movie")) {
            type = "playedMovie";
        } else if (action.equals("reset-played") && itemType.equals("Series")) {
            type = "playedSeries";
        } else if (action.equals("clear-favorites") && itemType.equals("Movie")) {
            type = "favMovie";
        } else {
            // For example, clear-favorites with Series gives favSeries, while reset-played with
            // Episode gives null. ResetTask is launched in both cases.
            type = (action.equals("clear-favorites") && itemType.equals("Series")) ? "favSeries" : null;
        }
        resetType = type;
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new ResetTask(action, itemType, this, userId, null, 11), 3);
    }

    public final void installUpdate(Context context, String url) {
        ma.k.e(context, "context");
        ma.k.e(url, "url");
        // The SDK check comes first because canRequestPackageInstalls exists only from API 26;
        // older devices go straight to the install task.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            this.messageState.n(null, "Erlaube 'Unbekannte Quellen' f\u00fcr diese App.");
            if (sdkInt >= 26) {
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                // The package: URI sends the settings screen to this app's own entry, and the
                // method then returns without starting the install.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // A context that is not an Activity needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            return;
        }
        z4.a_2 scope = androidx.lifecycle.m0_2.h(this);
        // Unlike the other launches here, this one passes eb.d_2.l and 2 instead of null and 3.
        xa.a0_2.u(scope, eb.d_2.l, null, new InstallTask(this, context, url, null), 2);
    }
}
