/*
 * create copies the id and variant into a new instance and keeps its first argument in receiver,
 * which invokeSuspend casts to the preferences object. invoke calls both in that order and always
 * returns Unit, discarding the body's result.
 */
package settings;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Preference edit whose variant selects the work: 0 removes matching saved users,
 * 1 stores the preferred language, anything else stamps a feed's last-viewed time.
 */
public final class UserPrefsCoroutine extends ea.i_2
        implements Function2 {
    public Object receiver;
    public final String $userId;
    public final int $variant;

    public UserPrefsCoroutine(String str, ca.c_2 continuation, int variant) {
        super(2, continuation);
        this.$variant = variant;
        $userId = str;
    }

    @Override
    public final ca.c_2 create(Object obj, ca.c_2 continuation) {
        int i = $variant;
        if (i == 0) {
            UserPrefsCoroutine coroutine = new UserPrefsCoroutine($userId, continuation, 0);
            coroutine.receiver = obj;
            return coroutine;
        }
        if (i == 1) {
            UserPrefsCoroutine coroutine = new UserPrefsCoroutine($userId, continuation, 1);
            coroutine.receiver = obj;
            return coroutine;
        }
        // Variants other than 0 and 1 become 2, e.g. 9 becomes 2, which takes the last-viewed
        // branch.
        UserPrefsCoroutine coroutine = new UserPrefsCoroutine($userId, continuation, 2);
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = $variant;
        if (i == 0) {
            ((UserPrefsCoroutine) create((p4.a_2) obj, (ca.c_2) obj2)).invokeSuspend(y9.a0_2.a);
            return y9.a0_2.a;
        }
        if (i == 1) {
            ((UserPrefsCoroutine) create((p4.a_2) obj, (ca.c_2) obj2)).invokeSuspend(y9.a0_2.a);
            return y9.a0_2.a;
        }
        ((UserPrefsCoroutine) create((p4.a_2) obj, (ca.c_2) obj2)).invokeSuspend(y9.a0_2.a);
        return y9.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = $variant;
        y9.a0_2 unit = y9.a0_2.a;
        String str = $userId;
        if (i == 0) {
            p4.a_2 preferences = (p4.a_2)receiver;
            w0.a_2.t(obj);
            p4.c_2 savedUsersKey = SettingsStore.savedUsersKey;
            String json = (String)preferences.c(savedUsersKey);
            // With no stored value, or one failing the ua.h.k0 check, nothing is written, so the
            // key stays absent rather than becoming an empty list.
            if (json != null && !ua.h.k0(json)) {
                mb.b_2 companion = mb.b_2.d;
                SavedUserCompanion serializers = SavedUser.Companion;
                // Decoding here and re-encoding below use the same list serializer built from
                // SavedUser.Companion.
                ArrayList users = z9.l_2.a0((Collection)companion.a(a.a_2.E(serializers.serializer()), json));
                Function1 predicate = new e8.w_2(str, 2);
                // removeIf drops every entry the predicate accepts, so several entries matching
                // the id all go in one pass.
                users.removeIf(user -> (Boolean) predicate.invoke(user));
                // The list is re-encoded and written back even when no entry was removed.
                preferences.f(savedUsersKey, companion.b(a.a_2.E(serializers.serializer()), users));
            }
            return unit;
        }
        if (i == 1) {
            p4.a_2 preferences = (p4.a_2)receiver;
            w0.a_2.t(obj);
            p4.c_2 languageKey = SettingsStore.preferredLanguageKey;
            // Writes through e, while the other branches use f. The value carried in $userId is
            // what gets stored as the language.
            preferences.e(languageKey, str);
            return unit;
        }
        p4.a_2 preferences = (p4.a_2)receiver;
        w0.a_2.t(obj);
        // The key is built with the p4.c_2 constructor and the id appended, e.g. id 42 gives
        // feed_last_viewed_42, holding epoch milliseconds from System.currentTimeMillis.
        p4.c_2 lastViewedKey = new p4.c_2("feed_last_viewed_" + str);
        Long now = Long.valueOf(System.currentTimeMillis());
        preferences.f(lastViewedKey, now);
        return unit;
    }
}
