// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (no composed modifiers here).
package ui;

public final class ModifierMaterializer {
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        // The composer is ignored and the modifier comes back as given, while Compose's version
        // expands any composed elements first.
        return modifier;
    }
}
