// Stand-in for androidx.compose.runtime.DisposableEffectResult (minified name): a disposes.
package c1;

public interface k0_2 {
    void a();
}
