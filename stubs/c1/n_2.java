// Stand-in for androidx.compose.runtime.Composer (minified name).
package c1;

public interface n_2 extends runtime.Composer {
}
