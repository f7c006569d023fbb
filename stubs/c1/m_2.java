// Stand-in for androidx.compose.runtime.Composer.Companion (minified name): a is the empty-slot marker.
package c1;

public final class m_2 {
    public static final runtime.ComposerEmpty a = runtime.ComposerCompanion.Empty;
}
