/*
 * Despite its name, loadLibraries loads only the "kids" category: each call hands a new
 * CategoryTask to xa.a0_2.u, which overwrites itemsState.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

/** The kids list: BackendApi's kids items, loaded by loadLibraries, which HomeInitializer calls. */
public final class HomeKidsViewModel extends androidx.lifecycle.ViewModel {
    public final m1_2 itemsState = z0_2.c(z9.r_2.j);

    public final void loadLibraries() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new CategoryTask(itemsState, "kids", false), 3);
    }
}
