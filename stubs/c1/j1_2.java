// Stand-in for androidx.compose.runtime.MutableFloatState (minified name): g get, h set.
package c1;

public final class j1_2 {
    private volatile float value;

    public j1_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        runtime.ComposerImpl.invalidateAll();
    }
}
