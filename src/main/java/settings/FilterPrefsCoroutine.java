/*
 * Writes a user's filter set into preferences as one comma-joined string, under a key made of a
 * prefix plus the user id. create builds a fresh instance with the same user id, set and variant,
 * and stores the object it is given in receiver. invoke calls create and then invokeSuspend
 * straight away. invokeSuspend casts receiver to the preferences type, so the body only works on
 * an instance made through create.
 */
package settings;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Preference edit storing a filter set as a comma-joined string; variant 0 for favourites, else for news. */
public final class FilterPrefsCoroutine extends ea.i_2
        implements Function2 {
    /**
     * Null on an instance built by the constructor; create is the only code shown that fills it.
     */
    public Object receiver;
    public final String $userId;
    public final int $variant;
    public final Set $types;

    public FilterPrefsCoroutine(String str, Set set, ca.c_2 continuation, int variant) {
        super(2, continuation);
        $variant = variant;
        $userId = str;
        $types = set;
    }

    @Override
    public final ca.c_2 create(Object obj, ca.c_2 continuation) {
        int i = $variant;
        if (i == 0) {
            FilterPrefsCoroutine coroutine = new FilterPrefsCoroutine($userId, $types, continuation, 0);
            coroutine.receiver = obj;
            return coroutine;
        }
        // Any nonzero variant becomes 1 here, e.g. 5 becomes 1. That still selects the news
        // branch, since only 0 is tested.
        FilterPrefsCoroutine coroutine = new FilterPrefsCoroutine($userId, $types, continuation, 1);
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = $variant;
        if (i == 0) {
            ((FilterPrefsCoroutine) create((p4.a_2) obj, (ca.c_2) obj2)).invokeSuspend(y9.a0_2.a);
            return y9.a0_2.a;
        }
        ((FilterPrefsCoroutine) create((p4.a_2) obj, (ca.c_2) obj2)).invokeSuspend(y9.a0_2.a);
        return y9.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = $variant;
        y9.a0_2 unit = y9.a0_2.a;
        Set set = $types;
        String str = $userId;
        if (i == 0) {
            p4.a_2 preferences = (p4.a_2)receiver;
            w0.a_2.t(obj);
            p4.c_2 favFiltersKey = n3.b_2.J("last_fav_filters_".concat(str));
            String joined = z9.l_2.K(set, ",", null, null, null, 62);
            preferences.f(favFiltersKey, joined);
            return unit;
        }
        p4.a_2 preferences = (p4.a_2)receiver;
        w0.a_2.t(obj);
        p4.c_2 newsFiltersKey = n3.b_2.J("last_news_filters_" + str);
        String joined = z9.l_2.K(set, ",", null, null, null, 62);
        preferences.f(newsFiltersKey, joined);
        return unit;
    }
}
