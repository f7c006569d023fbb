/*
 * Dispatches on kind alone: 12 writes first into the state held in second. Any other kind is
 * handled as logout, casting first to MainViewModel and second to Function0.
 */
package shared;

import app.home2.MainViewModel;
import app.home2.ProfileUiState;

import kotlin.jvm.functions.Function0;

/** Kind 12 selects a settings tab; kind 13 logs out: the old profile is cleared, then the logout action runs. */
public final class SharedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SharedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (kind == 12) {
            ((c1.d1_2) second).setValue(first);
            return kotlin.Unit.INSTANCE;
        }
        ((MainViewModel) first).userInfoState.setValue(new ProfileUiState());
        // Returns whatever the logout action returns.
        return ((Function0) second).invoke();
    }
}
