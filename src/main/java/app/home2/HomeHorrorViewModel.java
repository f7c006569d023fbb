/*
 * Nothing loads until load is called; each call hands a fresh "horror" CategoryTask to xa.a0_2.u,
 * which overwrites itemsState when it runs.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

/** The horror list: BackendApi's horror items, loaded by load, which HomeInitializer calls. */
public final class HomeHorrorViewModel extends androidx.lifecycle.ViewModel {
    public final m1_2 itemsState = z0_2.c(z9.r_2.j);

    public final void load() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new CategoryTask(itemsState, "horror", false), 3);
    }
}
