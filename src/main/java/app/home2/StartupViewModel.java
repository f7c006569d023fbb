/*
 * Holds a status list that starts from z9.r_2.j and a loading flag that starts FALSE. The
 * constructor and start both launch LaunchedTask(this, null, 14), so calling start after
 * construction launches that task again.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

import app.home.LaunchedTask;

public final class StartupViewModel extends androidx.lifecycle.ViewModel {
    public final m1_2 statusState = z0_2.c(z9.r_2.j);
    public final ab.u0_2 statusFlow = new ab.u0_2(statusState);
    public final m1_2 loadingState = z0_2.c(Boolean.FALSE);

    public StartupViewModel() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LaunchedTask(this, null, 14), 3);
    }

    /** Loads the superhero list again, as the constructor's task does. */
    public final void start() {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LaunchedTask(this, null, 14), 3);
    }
}
