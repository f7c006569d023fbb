// Stand-in for androidx.compose.runtime.MutableFloatState (minified name): g get, h set.
package c1;

public final class j1_2 extends n1_2 {
    public j1_2(float value) {
        super(value);
    }

    public float g() {
        return (Float) getValue();
    }

    public void h(float value) {
        setValue(value);
    }
}
