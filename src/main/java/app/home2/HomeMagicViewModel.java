/*
 * The constructor hands a CategoryTask for "magic" to xa.a0_2.u, which fills itemsState with the
 * items or an empty list.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

/** The magic list: BackendApi's magic items, loaded as it is made. */
public final class HomeMagicViewModel extends androidx.lifecycle.ViewModel {
    public final m1_2 itemsState = z0_2.c(z9.r_2.j);

    public HomeMagicViewModel() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new CategoryTask(itemsState, "magic", false), 3);
    }
}
