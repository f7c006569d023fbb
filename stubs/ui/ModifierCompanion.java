// Stand-in for androidx.compose.ui.Modifier.Companion.
package ui;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
