/*
 * Exposes app settings as flows and suspending writes over the preference store returned by
 * SettingsDataStore.get(context). Keys are static and shared by all instances, apart from
 * lastSearchQueryKey, which each instance builds. The constructor creates one flow per setting up
 * front, then points most view-facing fields at those same objects. Methods taking a user id,
 * server or key name build a new flow on every call. Writes go through n3.g_2.q with an edit
 * object and hand any suspension marker back to the caller.
 */
package settings;

import android.content.Context;

/* Typed settings access backed by preference keys. */
public final class SettingsStore {
    public static final p4.c_2 serverIpKey = n3.b_2.J("server_ip");
    public static final p4.c_2 usernameKey = n3.b_2.J("username");
    public static final p4.c_2 tokenKey = n3.b_2.J("token");
    public static final p4.c_2 userIdKey = n3.b_2.J("user_id");
    public static final p4.c_2 autoLoginKey = n3.b_2.d("auto_login");
    public static final p4.c_2 savedUsersKey = n3.b_2.J("saved_users");
    public static final p4.c_2 autoNextEpisodeKey = n3.b_2.d("auto_next_episode");
    public static final p4.c_2 autoSkipIntroKey = n3.b_2.d("auto_skip_intro");
    public static final p4.c_2 screensaverEnabledKey = n3.b_2.d("screensaver_enabled");
    public static final p4.c_2 screensaverTimeoutKey = n3.b_2.B("screensaver_timeout_minutes");
    public static final p4.c_2 useExternalPlayerKey = n3.b_2.d("use_external_player");
    public static final p4.c_2 showHeroOnStartKey = n3.b_2.d("show_hero_on_start");
    public static final p4.c_2 subPopupEnabledKey = n3.b_2.d("sub_popup_enabled");
    public static final p4.c_2 subPopupDaysKey = n3.b_2.B("sub_popup_days");
    public static final p4.c_2 preferDolbyVisionKey = n3.b_2.d("prefer_dolby_vision");
    public static final p4.c_2 audioPassthroughKey = n3.b_2.d("audio_passthrough");
    public static final p4.c_2 autoFrameRateKey = n3.b_2.d("auto_frame_rate");
    public static final p4.c_2 preferredLanguageKey = n3.b_2.J("preferred_language");
    public static final p4.c_2 skipDurationKey = n3.b_2.B("skip_duration");

    /**
     * Kept so that valueFlowFor, flowFor, filterFlow, autoLoginFlow, saveFlag and saveInt can each
     * call SettingsDataStore.get again.
     */
    public final Context context;
    /**
     * Each of the nineteen flows below wraps the same store data with an int selector. Selectors 6
     * through 24 are each used once, and the selector, not the field name, is the only argument
     * that tells the flows apart.
     */
    public final a9.r_2 serverIpFlow;
    public final a9.r_2 usernameFlow;
    public final a9.r_2 tokenFlow;
    public final a9.r_2 userIdFlow;
    public final a9.r_2 autoLoginFlow;
    public final a9.r_2 savedUsersFlow;
    public final a9.r_2 autoNextEpisodeFlow;
    public final a9.r_2 autoSkipIntroFlow;
    public final a9.r_2 screensaverEnabledFlow;
    /**
     * Built per instance in the constructor, just before lastSearchQueryFlow, which is the only
     * flow there that is handed this.
     */
    public final p4.c_2 lastSearchQueryKey;
    public final ab.o0_2 lastSearchQueryFlow;
    public final a9.r_2 screensaverTimeoutFlow;
    public final a9.r_2 useExternalPlayerFlow;
    public final a9.r_2 showHeroOnStartFlow;
    public final a9.r_2 subPopupEnabledFlow;
    public final a9.r_2 subPopupDaysFlow;
    public final a9.r_2 preferDolbyVisionFlow;
    public final a9.r_2 audioPassthroughFlow;
    public final a9.r_2 autoFrameRateFlow;
    public final a9.r_2 preferredLanguageFlow;
    public final a9.r_2 skipDurationFlow;
    // The names the views read; each is one of the flows above.
    public final a9.r_2 backdropEnabled;
    public final a9.r_2 showLibrary;
    public final a9.r_2 serverFlag;
    public final a9.r_2 libraryFlag;
    public final a9.r_2 theme;
    public final a9.r_2 autoPlay;
    public final a9.r_2 skipIntro;
    public final a9.r_2 language;
    public final a9.r_2 timeout;
    /**
     * Unlike its neighbours, this is a new PreferenceFlow wrapping autoSkipIntroFlow, not the flow
     * itself, so an identity comparison with autoSkipIntroFlow is false.
     */
    public final shared.PreferenceFlow autoSkipIntro;
    public final a9.r_2 screensaverEnabled;
    public final a9.r_2 screensaverTimeoutMin;
    /**
     * Holds the same object as lastSearchQueryFlow, through a cast.
     */
    public final kotlinx.coroutines.flow.Flow<String> searchQueryStore;

    public SettingsStore(Context context2) {
        context = context2;
        // SettingsDataStore.get is called once per flow, and every flow is built from its .p()
        // result.
        serverIpFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 15);
        usernameFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 17);
        tokenFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 18);
        userIdFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 19);
        autoLoginFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 20);
        savedUsersFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 21);
        autoNextEpisodeFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 22);
        autoSkipIntroFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 23);
        screensaverEnabledFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 24);
        lastSearchQueryKey = n3.b_2.J("last_search_query");
        lastSearchQueryFlow = new ab.o0_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), this, 2);
        screensaverTimeoutFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 6);
        useExternalPlayerFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 7);
        showHeroOnStartFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 8);
        subPopupEnabledFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 9);
        subPopupDaysFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 10);
        preferDolbyVisionFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 11);
        audioPassthroughFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 12);
        autoFrameRateFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 13);
        preferredLanguageFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 14);
        skipDurationFlow = new a9.r_2(((m4.f_2) SettingsDataStore.get(context2).k_2).p(), 16);
        backdropEnabled = showHeroOnStartFlow;
        showLibrary = showHeroOnStartFlow;
        // Go by the assignment, not the name. serverFlag is useExternalPlayerFlow, libraryFlag is
        // preferDolbyVisionFlow, theme is audioPassthroughFlow, autoPlay is autoNextEpisodeFlow
        // and skipIntro is autoFrameRateFlow, and each carries that flow's values.
        serverFlag = useExternalPlayerFlow;
        libraryFlag = preferDolbyVisionFlow;
        theme = audioPassthroughFlow;
        autoPlay = autoNextEpisodeFlow;
        skipIntro = autoFrameRateFlow;
        language = preferredLanguageFlow;
        timeout = skipDurationFlow;
        autoSkipIntro = new shared.PreferenceFlow(autoSkipIntroFlow);
        screensaverEnabled = screensaverEnabledFlow;
        screensaverTimeoutMin = screensaverTimeoutFlow;
        searchQueryStore = (kotlinx.coroutines.flow.Flow) lastSearchQueryFlow;
    }

    /** Reads a string setting, blocking the calling thread. */
    public final String readBlocking() {
        // The result is cast to String, so null passes through and any other type throws
        // ClassCastException.
        return (String)xa.a0_2.y(ca.i_2.j, new h9.n0_2(this, null, 4));
    }

    public final PreferenceKeyFlow valueFlowFor(String str) {
        // Returns a new, uncached PreferenceKeyFlow on each call, built with selector 8 and the
        // given key name.
        return new PreferenceKeyFlow(((m4.f_2) SettingsDataStore.get(context).k_2).p(), str, 8);
    }

    public final SettingsKeyFlow flowFor(String str) {
        // keyedSetting calls this unchanged, so both build a SettingsKeyFlow with selector 0.
        // filterFlow and autoLoginFlow differ only in using selectors 1 and 2.
        SettingsKeyFlow flow = new SettingsKeyFlow(((m4.f_2) SettingsDataStore.get(context).k_2).p(), this, str, 0);
        return flow;
    }

    /** The accent colour (hex) chosen for the given server; each server keeps its own. */
    public final SettingsKeyFlow keyedSetting(String serverUrl) {
        return flowFor(serverUrl);
    }

    /** The news filters stored for the user (last_news_filters_<id>); empty when none. */
    public final kotlinx.coroutines.flow.Flow<java.util.Set<String>> filterFlow(String userId) {
        // The raw SettingsKeyFlow is cast to a typed Flow without a check, so the element type
        // rests on what selector 1 emits.
        return (kotlinx.coroutines.flow.Flow) new SettingsKeyFlow(((m4.f_2) SettingsDataStore.get(context).k_2).p(), this, userId, 1);
    }

    /** Whether the user is kept for auto-login (among the saved users). */
    public final kotlinx.coroutines.flow.Flow<Boolean> autoLoginFlow(String userId) {
        return (kotlinx.coroutines.flow.Flow) new SettingsKeyFlow(((m4.f_2) SettingsDataStore.get(context).k_2).p(), this, userId, 2);
    }

    /** Stores the flag for the given name; blank names are ignored. */
    public final Object saveFlag(String str, Boolean bool, ea.i_2 continuation) {
        if (!ua.h.k0(str)) {
            // When the edit suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
            // suspends too. After a finished write, or when str is skipped, Unit is returned.
            Object result = n3.g_2.q(SettingsDataStore.get(context), new d9.t_2(bool, str, null, 10), continuation);
            if (result == da.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return y9.a0_2.a;
    }

    public final Object saveInt(int i, ea.i_2 continuation) {
        // Only the int reaches the edit object and no key is chosen here, so which setting it
        // writes is fixed inside q7.c0_2.
        Object result = n3.g_2.q(SettingsDataStore.get(context), new q7.c0_2(i, null, 3, false), continuation);
        if (result == da.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return y9.a0_2.a;
    }
}
