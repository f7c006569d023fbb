/*
 * The constructor hands a CategoryTask for "anime" to xa.a0_2.u, and that task replaces itemsState
 * with the result or an empty list.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

/** The anime list: BackendApi's anime items, loaded as it is made. */
public final class HomeAnimeViewModel extends androidx.lifecycle.ViewModel {
    public final m1_2 itemsState = z0_2.c(z9.r_2.j);

    public HomeAnimeViewModel() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new CategoryTask(itemsState, "anime", false), 3);
    }
}
