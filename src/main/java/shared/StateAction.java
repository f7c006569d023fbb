/*
 * Sets the held state to false on every call; kind is not stored.
 */
package shared;

import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final c1.d1_2 state;

    public StateAction(c1.d1_2 state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
