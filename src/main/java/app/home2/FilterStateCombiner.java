/*
 * Merges the latest category set, search query and favourites flag into one q_2 value;
 * FilterViewModel hands an instance to ab.o0_2 together with its three flows.
 */
package app.home2;

import ca.c_2;

import ea.i_2;

import kotlin.jvm.functions.Function4;

import java.util.Set;

import y9.a0_2;
import y9.q_2;

public final class FilterStateCombiner extends i_2 implements Function4 {
    public Set filters;
    public Boolean showOnlyFavorites;
    public String query;

    public FilterStateCombiner(int i, c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call builds its own instance, so one call's values never land in the fields of the
        // instance held by the view model; the argument order matches that flow array.
        FilterStateCombiner filterStateCombiner = new FilterStateCombiner(4, (c_2) obj4);
        filterStateCombiner.filters = (Set) obj;
        filterStateCombiner.query = (String) obj2;
        filterStateCombiner.showOnlyFavorites = (Boolean) obj3;
        return filterStateCombiner.invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w0.a_2.t(obj);
        return new q_2(this.filters, this.query, this.showOnlyFavorites);
    }
}
