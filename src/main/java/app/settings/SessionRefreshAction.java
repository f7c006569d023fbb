/*
 * Hands a ViewModelBooleanTask for the MainViewModel to xa.a0_2.u, with true for kind 0 and false
 * for any other kind, and then calls onDone.a.
 */
package app.settings;

import app.home2.MainViewModel;
import app.home2.ViewModelBooleanTask;

import kotlin.jvm.functions.Function0;

public final class SessionRefreshAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final v1.z_2 onDone;

    public SessionRefreshAction(MainViewModel viewModel, v1.z_2 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        y9.a0_2 unit = y9.a0_2.a;
        v1.z_2 onDone = this.onDone;
        MainViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // In both branches, onDone.a runs right after xa.a0_2.u returns. Only the
                    // boolean passed to the task differs between the branches.
                    xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null, new ViewModelBooleanTask(viewModel, true, null, 4), 3);
                    onDone.a();
                    return unit;
                }
            default:
                {
                    xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null, new ViewModelBooleanTask(viewModel, false, null, 4), 3);
                    onDone.a();
                    return unit;
                }
        }
    }
}
