/*
 * Writes values into FilterViewModel's filter state, chosen by kind: 0 stores a category set in
 * selectedCategories, and any other kind stores a Boolean in favoritesOnly; g returns a0_2.a
 * either way.
 */
package app.home2;

import ab.g_2;
import ab.m1_2;

import ca.c_2;

import java.util.Set;

import y9.a0_2;

public final class StateCollector implements g_2 {
    public final int kind;
    public final FilterViewModel viewModel;

    public StateCollector(FilterViewModel filterViewModel, int i) {
        this.kind = i;
        this.viewModel = filterViewModel;
    }

    @Override // ab.g_2
    public final Object g(Object obj, c_2 continuation) {
        switch (this.kind) {
            case 0:
                Set set = (Set) obj;
                m1_2 selected = this.viewModel.selectedCategories;
                // An empty set becomes the single-entry set the view model starts with.
                if (set.isEmpty()) {
                    set = w0.c_2.q("Alles");
                }
                selected.n(null, set);
                return a0_2.a;
            default:
                this.viewModel.favoritesOnly.m((Boolean) obj);
                return a0_2.a;
        }
    }
}
