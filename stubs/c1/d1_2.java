// Stand-in for androidx.compose.runtime.MutableState (minified name).
package c1;

public interface d1_2 extends d3_2 {
    Object getValue();

    void setValue(Object value);
}
