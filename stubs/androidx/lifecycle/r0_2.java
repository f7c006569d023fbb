// Stands in for androidx.lifecycle.ViewModel under its minified name (is one).
package androidx.lifecycle;

public abstract class r0_2 extends ViewModel {
}
