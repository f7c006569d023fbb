package app.home2;

import ab.m1_2;
import ab.z0_2;

import java.util.Set;

import settings.SettingsStore;

public final class FilterViewModel extends androidx.lifecycle.ViewModel {
    public SettingsStore repository;

    public final m1_2 searchQuery = z0_2.c("");

    /**
     * Starts on "Alles", the same value StateCollector stores for an empty selection.
     */
    public final m1_2 selectedCategories = z0_2.c(w0.c_2.q("Alles"));

    public final ab.u0_2 categories = new ab.u0_2(selectedCategories);

    /**
     * Starts as null, not false.
     */
    public final m1_2 favoritesOnly = z0_2.c(null);

    public final ab.u0_2 favoritesOnlyState = new ab.u0_2(favoritesOnly);

    public final m1_2 uiState = z0_2.c(z9.r_2.j);

    public final bb.k filteredItems;

    public FilterViewModel() {
        FilterStateCombiner filterStateCombiner = new FilterStateCombiner(4, null);
        // The order is categories, query, favorites, which is how FilterStateCombiner reads its
        // arguments.
        ab.f_2[] flows = {this.selectedCategories, this.searchQuery, this.favoritesOnly};
        int defaultBufferSize = ab.e0_2.a;
        this.filteredItems = new bb.k(new ab.d0_2(null, this, 4), new ab.o0_2(flows, filterStateCombiner), ca.i_2.j, -2, za.a_2.SUSPEND);
    }

    /** Loads the backend's news, newest first, as the list the filters run over. */
    public final void refresh() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new NewsTask(this, null, null), 3);
    }

    /** A stored news filter of the current user (LoadFeedCoroutine.loadFilter). */
    public final void tagUpdate(Set tags) {
        new StateCollector(this, 0).g(tags, null);
    }

    /** The current user's stored flag (LoadFeedCoroutine.loadAutoLogin) sets favoritesOnly. */
    public final void setFavoritesOnly(Boolean value) {
        new StateCollector(this, 1).g(value, null);
    }
}
