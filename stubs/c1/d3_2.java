// Stand-in for androidx.compose.runtime.State (minified name).
package c1;

public interface d3_2 {
    Object getValue();
}
