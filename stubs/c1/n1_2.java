// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (minified name): a write of a new value recomposes.
package c1;

import java.util.Objects;

public class n1_2 implements runtime.MutableState {
    private volatile Object value;

    public n1_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // Every write recomposes everything here; Compose recomposes only the scopes that read
        // this state.
        runtime.ComposerImpl.invalidateAll();
    }
}
